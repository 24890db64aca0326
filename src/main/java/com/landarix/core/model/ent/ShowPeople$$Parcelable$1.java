/*
 * Creator that decodes a ShowPeople$$Parcelable from a parcel using a fresh IdentityCollection,
 * and makes arrays of that wrapper.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowPeople$$Parcelable$1
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel)
  {
    return new ShowPeople$$Parcelable(ShowPeople$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public final Object[] newArray(int size)
  {
    return new ShowPeople$$Parcelable[size];
  }
}
