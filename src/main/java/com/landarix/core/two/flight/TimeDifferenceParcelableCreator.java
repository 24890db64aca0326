/*
 * Rebuilds a TimeDifference$$Parcelable from a Parcel with a fresh IdentityCollection for that one
 * read, and allocates arrays of the wrapper type.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimeDifferenceParcelableCreator implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel in) {
    return new TimeDifference$$Parcelable(TimeDifference$$Parcelable.read(in, new IdentityCollection()));
  }

  public final Object[] newArray(int size) {
    return new TimeDifference$$Parcelable[size];
  }

}
