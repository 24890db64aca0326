/*
 * Android Parcelable.Creator for HotelFilterSpec$$Parcelable: createFromParcel decodes with a
 * fresh IdentityCollection, matching the fresh one writeToParcel starts with, and newArray only
 * allocates an unfilled array.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HotelFilterSpec$$Parcelable$1 implements Parcelable.Creator<HotelFilterSpec$$Parcelable> {
    @Override
    public HotelFilterSpec$$Parcelable createFromParcel(Parcel parcel) {
        return new HotelFilterSpec$$Parcelable(HotelFilterSpec$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public HotelFilterSpec$$Parcelable[] newArray(int size) {
        return new HotelFilterSpec$$Parcelable[size];
    }
}
