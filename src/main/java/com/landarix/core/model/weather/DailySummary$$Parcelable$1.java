/*
 * Android Parcelable.Creator for DailySummary$$Parcelable: createFromParcel rebuilds the wrapped
 * summary using a new IdentityCollection for each parcel, and newArray allocates typed arrays.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DailySummary$$Parcelable$1
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel)
  {
    return new DailySummary$$Parcelable(
      DailySummary$$Parcelable.read(
        parcel,
        new IdentityCollection()));
  }

  public final Object[] newArray(int i)
  {
    return new DailySummary$$Parcelable[i];
  }
}
