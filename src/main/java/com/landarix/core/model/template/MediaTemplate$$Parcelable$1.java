/*
 * Creator for the MediaTemplate wrapper. createFromParcel reads a MediaTemplate with a new
 * identity collection and wraps it, and newArray allocates wrapper arrays.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MediaTemplate$$Parcelable$1
  implements Parcelable.Creator
{
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new MediaTemplate$$Parcelable(MediaTemplate$$Parcelable.read(parcel, new IdentityCollection()));
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new MediaTemplate$$Parcelable[size];
  }
}
