/*
 * Rebuilds a HotelRoomType wrapper from a Parcel and allocates typed wrapper arrays, as Android's
 * Parcelable.Creator contract requires.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HotelRoomTypeParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each parcel is read with a fresh IdentityCollection, matching the fresh one used by
        // writeToParcel.
        return new HotelRoomType$$Parcelable(HotelRoomType$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new HotelRoomType$$Parcelable[i];
    }
}
