/*
 * Lets Android rebuild a ForecastDailyNugget wrapper from a Parcel, giving each read a fresh
 * identity collection so shared references resolve only within that one parcel.
 */
package com.landarix.core.model.nugget.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ForecastDailyNugget$$Parcelable$1 implements Parcelable.Creator<ForecastDailyNugget$$Parcelable> {
   public final ForecastDailyNugget$$Parcelable createFromParcel(Parcel parcel) {
      return new ForecastDailyNugget$$Parcelable(ForecastDailyNugget$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final ForecastDailyNugget$$Parcelable[] newArray(int size) {
      return new ForecastDailyNugget$$Parcelable[size];
   }
}
