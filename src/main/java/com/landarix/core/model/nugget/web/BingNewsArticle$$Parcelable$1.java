/*
 * Android Creator for BingNewsArticle$$Parcelable: createFromParcel reads with a new
 * IdentityCollection, and newArray makes typed arrays of the given size.
 */
package com.landarix.core.model.nugget.web;

import android.os.Parcel;

import org.parceler.IdentityCollection;

public final class BingNewsArticle$$Parcelable$1 implements android.os.Parcelable.Creator {
  @Override
  public Object[] newArray(int size) {
    return new BingNewsArticle$$Parcelable[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return new BingNewsArticle$$Parcelable(BingNewsArticle$$Parcelable.read(parcel, new IdentityCollection()));
  }
}
