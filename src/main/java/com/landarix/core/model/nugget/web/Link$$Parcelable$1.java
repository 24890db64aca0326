/*
 * Android Creator for Link$$Parcelable: createFromParcel reads with a new IdentityCollection, and
 * newArray makes typed arrays of the given size.
 */
package com.landarix.core.model.nugget.web;

import android.os.Parcel;

import org.parceler.IdentityCollection;

public final class Link$$Parcelable$1 implements android.os.Parcelable.Creator {
  @Override
  public Object[] newArray(int size) {
    return new Link$$Parcelable[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return new Link$$Parcelable(Link$$Parcelable.read(parcel, new IdentityCollection()));
  }
}
