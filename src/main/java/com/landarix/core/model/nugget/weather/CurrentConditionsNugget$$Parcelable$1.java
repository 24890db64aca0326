/*
 * Android's creator for CurrentConditionsNugget$$Parcelable. createFromParcel rebuilds the nugget
 * through read, using a fresh IdentityCollection, and wraps it; newArray returns an empty typed
 * array.
 */
package com.landarix.core.model.nugget.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class CurrentConditionsNugget$$Parcelable$1 implements Parcelable.Creator<CurrentConditionsNugget$$Parcelable> {
  public CurrentConditionsNugget$$Parcelable$1() {
  }

  public CurrentConditionsNugget$$Parcelable createFromParcel(Parcel parcel) {
    return new CurrentConditionsNugget$$Parcelable(CurrentConditionsNugget$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public CurrentConditionsNugget$$Parcelable[] newArray(int size) {
    return new CurrentConditionsNugget$$Parcelable[size];
  }
}
