/*
 * Creator behind BingTime$$Parcelable.CREATOR: createFromParcel wraps the time built by the static
 * read, and newArray allocates the typed array Android asks for when unparceling arrays of these
 * wrappers.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingTime$$Parcelable$1
        implements Parcelable.Creator<BingTime$$Parcelable> {

    public final BingTime$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new BingTime$$Parcelable(BingTime$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final BingTime$$Parcelable[] newArray(int size) {
        return new BingTime$$Parcelable[size];
    }
}
