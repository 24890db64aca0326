/*
 * Android Parcelable creator for ValidEmail$$Parcelable: createFromParcel reads a ValidEmail with
 * a new identity collection and wraps it, and newArray allocates typed arrays.
 */
package com.landarix.core.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ValidEmail$$Parcelable$1 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ValidEmail$$Parcelable(ValidEmail$$Parcelable.read(parcel, new IdentityCollection()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new ValidEmail$$Parcelable[size];
  }
}
