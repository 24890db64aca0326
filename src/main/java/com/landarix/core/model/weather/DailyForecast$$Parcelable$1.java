/*
 * Android Parcelable.Creator for DailyForecast$$Parcelable: createFromParcel rebuilds the wrapped
 * forecast using a new IdentityCollection for each parcel, and newArray allocates typed arrays.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DailyForecast$$Parcelable$1
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel)
  {
    return new DailyForecast$$Parcelable(
      DailyForecast$$Parcelable.read(
        parcel,
        new IdentityCollection()));
  }

  public final Object[] newArray(int i)
  {
    return new DailyForecast$$Parcelable[i];
  }
}
