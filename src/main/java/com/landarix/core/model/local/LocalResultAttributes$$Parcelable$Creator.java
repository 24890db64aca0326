/*
 * Parcelable.Creator that rebuilds a LocalResultAttributes wrapper from a Parcel. Each read starts
 * with a fresh IdentityCollection, so identity keys are resolved only within that one parcel.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalResultAttributes$$Parcelable$Creator
  implements Parcelable.Creator<LocalResultAttributes$$Parcelable>
{

  public LocalResultAttributes$$Parcelable createFromParcel(Parcel parcel)
  {
    return new LocalResultAttributes$$Parcelable(LocalResultAttributes$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public LocalResultAttributes$$Parcelable[] newArray(int size)
  {
    return new LocalResultAttributes$$Parcelable[size];
  }
}
