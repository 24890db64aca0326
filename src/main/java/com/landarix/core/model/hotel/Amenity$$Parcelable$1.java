/*
 * The Creator behind Amenity$$Parcelable.CREATOR. createFromParcel rebuilds the wrapper by running
 * Amenity$$Parcelable.read, and newArray returns an empty typed array of the requested size.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Amenity$$Parcelable$1
        implements Parcelable.Creator<Amenity$$Parcelable> {

    public final Amenity$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Amenity$$Parcelable(Amenity$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Amenity$$Parcelable[] newArray(int size) {
        return new Amenity$$Parcelable[size];
    }
}
