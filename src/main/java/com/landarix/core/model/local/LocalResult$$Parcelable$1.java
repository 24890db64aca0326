/*
 * Android Parcelable.Creator that rebuilds a LocalResult$$Parcelable from a parcel, with
 * LocalResult$$Parcelable.read doing all of the decoding.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalResult$$Parcelable$1
    implements Parcelable.Creator {

  public LocalResult$$Parcelable$1() {
  }

  public final Object createFromParcel(Parcel source) {
    // A new IdentityCollection per call limits instance keys to this one parcel.
    return new LocalResult$$Parcelable(LocalResult$$Parcelable.read(source, new IdentityCollection()));
  }

  public final Object[] newArray(int size) {
    return new LocalResult$$Parcelable[size];
  }
}
