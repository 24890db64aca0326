/*
 * Rebuilds HotelRoomType$$Parcelable wrappers from a Parcel, starting each read with a fresh
 * IdentityCollection, and allocates typed arrays for the Parcelable.Creator contract.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HotelRoomType$$Parcelable$1 implements Parcelable.Creator {

  public final Object createFromParcel(Parcel in) {
    return new HotelRoomType$$Parcelable(HotelRoomType$$Parcelable.read(in, new IdentityCollection()));
  }

  public final Object[] newArray(int size) {
    return new HotelRoomType$$Parcelable[size];
  }
}
