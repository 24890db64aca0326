/*
 * Creator for the KeyValueTableTemplate wrapper. createFromParcel reads the template using a new
 * identity collection and wraps it, and newArray returns a wrapper array of the given size.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class KeyValueTableTemplate$$Parcelable$1
  implements Parcelable.Creator
{
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new KeyValueTableTemplate$$Parcelable(KeyValueTableTemplate$$Parcelable.read(parcel, new IdentityCollection()));
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new KeyValueTableTemplate$$Parcelable[size];
  }
}
