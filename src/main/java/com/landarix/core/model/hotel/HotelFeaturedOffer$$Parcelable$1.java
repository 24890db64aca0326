/*
 * Rebuilds a HotelFeaturedOffer wrapper from a parcel, starting a new IdentityCollection for each
 * call, and allocates arrays of the wrapper type for Android's Parcelable framework.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HotelFeaturedOffer$$Parcelable$1
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    return new HotelFeaturedOffer$$Parcelable(HotelFeaturedOffer$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public final Object[] newArray(int size)
  {
    return new HotelFeaturedOffer$$Parcelable[size];
  }
}
