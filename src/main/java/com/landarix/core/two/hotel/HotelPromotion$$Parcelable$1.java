/*
 * Android creator for HotelPromotion$$Parcelable: it rebuilds a wrapper from a parcel with a fresh
 * IdentityCollection for each top-level read, and allocates typed wrapper arrays.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HotelPromotion$$Parcelable$1 implements Parcelable.Creator {
  public final Object createFromParcel(Parcel in) {
    return new HotelPromotion$$Parcelable(HotelPromotion$$Parcelable.read(in, new IdentityCollection()));
  }

  public final Object[] newArray(int size) {
    return new HotelPromotion$$Parcelable[size];
  }
}
