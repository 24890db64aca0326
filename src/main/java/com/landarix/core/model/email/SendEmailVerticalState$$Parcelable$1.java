/*
 * Android Parcelable creator that rebuilds a SendEmailVerticalState$$Parcelable wrapper from a
 * Parcel and allocates typed wrapper arrays.
 */
package com.landarix.core.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SendEmailVerticalState$$Parcelable$1 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // A new IdentityCollection for each top-level read keeps object back-references scoped to this
    // one parcel.
    return new SendEmailVerticalState$$Parcelable(SendEmailVerticalState$$Parcelable.read(parcel, new IdentityCollection()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new SendEmailVerticalState$$Parcelable[size];
  }
}
