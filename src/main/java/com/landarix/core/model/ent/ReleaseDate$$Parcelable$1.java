/*
 * Creator that Android reaches through ReleaseDate$$Parcelable.CREATOR. It rebuilds a ReleaseDate
 * wrapper from a Parcel by calling the wrapper's static read.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ReleaseDate$$Parcelable$1
        implements Parcelable.Creator<ReleaseDate$$Parcelable> {

    public final ReleaseDate$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new ReleaseDate$$Parcelable(ReleaseDate$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an array of the requested length with every slot still null.
     */
    public final ReleaseDate$$Parcelable[] newArray(int size) {
        return new ReleaseDate$$Parcelable[size];
    }
}
