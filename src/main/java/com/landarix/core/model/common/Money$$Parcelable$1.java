/*
 * Creator that Android calls to rebuild a Money$$Parcelable from a parcel: createFromParcel reads
 * one Money through Money$$Parcelable.read and wraps it, and newArray returns an empty typed array
 * of the requested size.
 */
package com.landarix.core.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Money$$Parcelable$1
        implements Parcelable.Creator<Money$$Parcelable> {

    public final Money$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Money$$Parcelable(Money$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Money$$Parcelable[] newArray(int size) {
        return new Money$$Parcelable[size];
    }
}
