/*
 * Supplies the Android Creator for AmenityGroup$$Parcelable. createFromParcel wraps the result of
 * AmenityGroup$$Parcelable.read, and newArray allocates an empty typed array of the given size.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class AmenityGroup$$Parcelable$1
        implements Parcelable.Creator<AmenityGroup$$Parcelable> {

    public final AmenityGroup$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new AmenityGroup$$Parcelable(AmenityGroup$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final AmenityGroup$$Parcelable[] newArray(int size) {
        return new AmenityGroup$$Parcelable[size];
    }
}
