/*
 * Android creator for ShowPlanner$$Parcelable: rebuilds a ShowPlanner with a new
 * IdentityCollection and makes wrapper arrays of the requested size.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowPlanner$$Parcelable$1
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    return new ShowPlanner$$Parcelable(ShowPlanner$$Parcelable.read(parcel, new IdentityCollection()));
  }
  
  public final Object[] newArray(int size)
  {
    return new ShowPlanner$$Parcelable[size];
  }
}
