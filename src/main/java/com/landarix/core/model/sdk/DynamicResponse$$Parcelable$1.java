/*
 * Android's creator for DynamicResponse parcels: createFromParcel reads one DynamicResponse
 * through the wrapper's static read and wraps it, and newArray returns an array of nulls of the
 * requested length.
 */
package com.landarix.core.model.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DynamicResponse$$Parcelable$1
        implements Parcelable.Creator<DynamicResponse$$Parcelable> {

    public final DynamicResponse$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new DynamicResponse$$Parcelable(DynamicResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final DynamicResponse$$Parcelable[] newArray(int size) {
        return new DynamicResponse$$Parcelable[size];
    }
}
