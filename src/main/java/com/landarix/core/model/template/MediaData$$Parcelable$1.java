/*
 * Creator for the MediaData wrapper. createFromParcel reads a MediaData with a new identity
 * collection and wraps it, and newArray allocates wrapper arrays.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MediaData$$Parcelable$1
  implements Parcelable.Creator
{
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new MediaData$$Parcelable(MediaData$$Parcelable.read(parcel, new IdentityCollection()));
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new MediaData$$Parcelable[size];
  }
}
