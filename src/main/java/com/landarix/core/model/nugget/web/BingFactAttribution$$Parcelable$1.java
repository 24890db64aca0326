/*
 * Android Creator for BingFactAttribution$$Parcelable: createFromParcel reads with a new
 * IdentityCollection, and newArray makes typed arrays of the given size.
 */
package com.landarix.core.model.nugget.web;

import android.os.Parcel;

import org.parceler.IdentityCollection;

public final class BingFactAttribution$$Parcelable$1 implements android.os.Parcelable.Creator {
  @Override
  public Object[] newArray(int size) {
    return new BingFactAttribution$$Parcelable[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return new BingFactAttribution$$Parcelable(BingFactAttribution$$Parcelable.read(parcel, new IdentityCollection()));
  }
}
