/*
 * Android Parcelable.Creator that rebuilds an Information$$Parcelable from a parcel, with
 * Information$$Parcelable.read doing all of the decoding.
 */
package com.landarix.core.model.information;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Information$$Parcelable$1
    implements Parcelable.Creator {

  public Information$$Parcelable$1() {
  }

  public final Object createFromParcel(Parcel source) {
    // A new IdentityCollection per call limits instance keys to this one parcel.
    return new Information$$Parcelable(Information$$Parcelable.read(source, new IdentityCollection()));
  }

  public final Object[] newArray(int size) {
    return new Information$$Parcelable[size];
  }
}
