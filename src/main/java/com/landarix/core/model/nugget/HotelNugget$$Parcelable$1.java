/*
 * Supplies the Parcelable creator for HotelNugget$$Parcelable: each unparcel reads the nugget with
 * a fresh IdentityCollection, and newArray returns an array whose slots all start as null.
 */
package com.landarix.core.model.nugget;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HotelNugget$$Parcelable$1 implements Parcelable.Creator<HotelNugget$$Parcelable> {
    @Override
    public HotelNugget$$Parcelable createFromParcel(Parcel input) {
        return new HotelNugget$$Parcelable(HotelNugget$$Parcelable.read(
                input,
                new IdentityCollection()));
    }

    @Override
    public HotelNugget$$Parcelable[] newArray(int size) {
        return new HotelNugget$$Parcelable[size];
    }
}
