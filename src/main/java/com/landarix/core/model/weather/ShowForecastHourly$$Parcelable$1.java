/*
 * Android creator for ShowForecastHourly$$Parcelable: rebuilds the wrapped ShowForecastHourly from
 * a parcel with a fresh IdentityCollection, and makes arrays of wrappers of a given size.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowForecastHourly$$Parcelable$1
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    return new ShowForecastHourly$$Parcelable(ShowForecastHourly$$Parcelable.read(parcel, new IdentityCollection()));
  }
  
  public final Object[] newArray(int size)
  {
    return new ShowForecastHourly$$Parcelable[size];
  }
}
