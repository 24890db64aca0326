/*
 * Creator that Android reaches through Review$$Parcelable.CREATOR. It rebuilds a Review wrapper
 * from a Parcel by calling the wrapper's static read.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Review$$Parcelable$1
        implements Parcelable.Creator<Review$$Parcelable> {

    public final Review$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Review$$Parcelable(Review$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an array of the requested length with every slot still null.
     */
    public final Review$$Parcelable[] newArray(int size) {
        return new Review$$Parcelable[size];
    }
}
