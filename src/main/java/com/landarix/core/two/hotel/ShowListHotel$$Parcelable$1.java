/*
 * Rebuilds ShowListHotel$$Parcelable wrappers from a Parcel, giving each top-level read its own
 * IdentityCollection, and allocates typed arrays for the Parcelable.Creator contract.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowListHotel$$Parcelable$1 implements Parcelable.Creator {

  public final Object createFromParcel(Parcel in) {
    return new ShowListHotel$$Parcelable(ShowListHotel$$Parcelable.read(in, new IdentityCollection()));
  }

  public final Object[] newArray(int size) {
    return new ShowListHotel$$Parcelable[size];
  }
}
