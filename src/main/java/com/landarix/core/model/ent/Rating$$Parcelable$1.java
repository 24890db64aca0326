/*
 * Creator that Android reaches through Rating$$Parcelable.CREATOR. It rebuilds a Rating wrapper
 * from a Parcel by calling the wrapper's static read.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Rating$$Parcelable$1
        implements Parcelable.Creator<Rating$$Parcelable> {

    public final Rating$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Rating$$Parcelable(Rating$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an array of the requested length with every slot still null.
     */
    public final Rating$$Parcelable[] newArray(int size) {
        return new Rating$$Parcelable[size];
    }
}
