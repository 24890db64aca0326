/*
 * Creator for the KeyValueTableItem wrapper. createFromParcel reads the item with a new identity
 * collection and wraps it, and newArray allocates wrapper arrays of the requested size.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class KeyValueTableItem$$Parcelable$1
  implements Parcelable.Creator
{
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new KeyValueTableItem$$Parcelable(KeyValueTableItem$$Parcelable.read(parcel, new IdentityCollection()));
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new KeyValueTableItem$$Parcelable[size];
  }
}
