/*
 * Android Parcelable creator that reads a Credits object with a new identity collection, wraps it
 * in Credits$$Parcelable, and allocates typed wrapper arrays.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Credits$$Parcelable$1 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new Credits$$Parcelable(Credits$$Parcelable.read(parcel, new IdentityCollection()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new Credits$$Parcelable[size];
  }
}
