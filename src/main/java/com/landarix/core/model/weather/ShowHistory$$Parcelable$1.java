/*
 * Android creator for ShowHistory$$Parcelable: reads a ShowHistory from the parcel with a fresh
 * IdentityCollection, and makes arrays of wrappers of a given size.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowHistory$$Parcelable$1
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    return new ShowHistory$$Parcelable(ShowHistory$$Parcelable.read(parcel, new IdentityCollection()));
  }
  
  public final Object[] newArray(int size)
  {
    return new ShowHistory$$Parcelable[size];
  }
}
