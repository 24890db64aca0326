/*
 * Parcelable.Creator for HoundDynResponse$$Parcelable. createFromParcel rebuilds one wrapped
 * instance through read, starting each rebuild with a fresh IdentityCollection, and newArray makes
 * typed arrays of the given size.
 */
package com.landarix.core.two.command;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final  class HoundDynResponse$$Parcelable$1
 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    return new HoundDynResponse$$Parcelable(HoundDynResponse$$Parcelable.read(in, new IdentityCollection()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new HoundDynResponse$$Parcelable[size];
  }
}
