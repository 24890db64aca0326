/*
 * Parcelable.Creator that reads a CallNumber with a new IdentityCollection and wraps it in
 * CallNumber$$Parcelable.
 */
package com.landarix.core.two.phone;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class CallNumber$$Parcelable$1 implements Parcelable.Creator {


  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new CallNumber$$Parcelable(CallNumber$$Parcelable.read(parcel, new IdentityCollection()));
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of nulls sized for the caller.
    return new CallNumber$$Parcelable[size];
  }

}
