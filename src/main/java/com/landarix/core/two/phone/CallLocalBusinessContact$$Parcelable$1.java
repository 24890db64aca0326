/*
 * Android Parcelable.Creator that rebuilds a CallLocalBusinessContact from a parcel and wraps it
 * in its Parcelable.
 */
package com.landarix.core.two.phone;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class CallLocalBusinessContact$$Parcelable$1 implements Parcelable.Creator {


  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Each top-level read starts with a fresh IdentityCollection, just as writeToParcel does, so
    // identity keys resolve only within one parcel.
    return new CallLocalBusinessContact$$Parcelable(CallLocalBusinessContact$$Parcelable.read(parcel, new IdentityCollection()));
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of nulls of the requested size, as the Creator contract expects.
    return new CallLocalBusinessContact$$Parcelable[size];
  }

}
