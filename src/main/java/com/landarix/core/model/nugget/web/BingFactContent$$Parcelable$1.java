/*
 * Android Creator for BingFactContent$$Parcelable: createFromParcel reads with a new
 * IdentityCollection, and newArray makes typed arrays of the given size.
 */
package com.landarix.core.model.nugget.web;

import android.os.Parcel;

import org.parceler.IdentityCollection;

public final class BingFactContent$$Parcelable$1 implements android.os.Parcelable.Creator {
  @Override
  public Object[] newArray(int size) {
    return new BingFactContent$$Parcelable[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return new BingFactContent$$Parcelable(BingFactContent$$Parcelable.read(parcel, new IdentityCollection()));
  }
}
