/*
 * The Android Creator for HotelLocation$$Parcelable. createFromParcel rebuilds the wrapper from
 * HotelLocation$$Parcelable.read, and newArray gives an empty typed array of the requested size.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HotelLocation$$Parcelable$1
        implements Parcelable.Creator<HotelLocation$$Parcelable> {

    public final HotelLocation$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new HotelLocation$$Parcelable(HotelLocation$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * The returned array's elements start out null.
     */
    public final HotelLocation$$Parcelable[] newArray(int size) {
        return new HotelLocation$$Parcelable[size];
    }
}
