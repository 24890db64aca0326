/*
 * Creator that rebuilds a BingAd$$Parcelable from a parcel, giving each read a fresh
 * IdentityCollection so keys from earlier reads never carry over.
 */
package com.landarix.core.model.nugget.web;

import android.os.Parcel;

import org.parceler.IdentityCollection;

public final class BingAd$$Parcelable$1 implements android.os.Parcelable.Creator {
  @Override
  public Object[] newArray(int size) {
    return new BingAd$$Parcelable[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return new BingAd$$Parcelable(BingAd$$Parcelable.read(parcel, new IdentityCollection()));
  }
}
