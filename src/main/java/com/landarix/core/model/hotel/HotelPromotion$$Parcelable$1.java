/*
 * Rebuilds a HotelPromotion wrapper from a parcel with a new IdentityCollection per call and
 * allocates arrays of the wrapper type for Android's Parcelable framework.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HotelPromotion$$Parcelable$1
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    return new HotelPromotion$$Parcelable(HotelPromotion$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public final Object[] newArray(int size)
  {
    return new HotelPromotion$$Parcelable[size];
  }
}
