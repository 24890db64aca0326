/*
 * Builds DishInformationNugget wrappers for Android: createFromParcel reads one nugget with a
 * fresh IdentityCollection and wraps it, and newArray sizes wrapper arrays.
 */
package com.landarix.core.model.recipe.search;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DishInformationNugget$$Parcelable$1
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel)
  {
    return new DishInformationNugget$$Parcelable(DishInformationNugget$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public final Object[] newArray(int size)
  {
    return new DishInformationNugget$$Parcelable[size];
  }
}
