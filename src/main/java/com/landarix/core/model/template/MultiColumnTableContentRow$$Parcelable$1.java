/*
 * Creator for the MultiColumnTableContentRow wrapper. createFromParcel reads a row using a new
 * identity collection and wraps it, and newArray allocates wrapper arrays of the given size.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MultiColumnTableContentRow$$Parcelable$1
  implements Parcelable.Creator
{
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new MultiColumnTableContentRow$$Parcelable(MultiColumnTableContentRow$$Parcelable.read(parcel, new IdentityCollection()));
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new MultiColumnTableContentRow$$Parcelable[size];
  }
}
