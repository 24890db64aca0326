/*
 * Builds wrappers for Android's Parcel system: each createFromParcel reads one nugget with a new
 * IdentityCollection and wraps it, and newArray sizes a wrapper array.
 */
package com.landarix.core.model.nugget;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class InformationNuggetParcelableCreator 
    implements Parcelable.Creator {

  public final Object createFromParcel(Parcel parcel) {
    return new InformationNugget$$Parcelable(InformationNugget$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public final Object[] newArray(int size) {
    return new InformationNugget$$Parcelable[size];
  }

}
