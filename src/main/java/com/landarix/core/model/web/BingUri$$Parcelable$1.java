/*
 * Creator behind BingUri$$Parcelable.CREATOR: createFromParcel wraps the URL object from the
 * static read, and newArray allocates the typed array Android asks for with arrays of these
 * wrappers.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingUri$$Parcelable$1
        implements Parcelable.Creator<BingUri$$Parcelable> {

    public final BingUri$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new BingUri$$Parcelable(BingUri$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final BingUri$$Parcelable[] newArray(int size) {
        return new BingUri$$Parcelable[size];
    }
}
