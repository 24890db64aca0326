/*
 * Parcelable.Creator for LocalResultHours wrappers. Each createFromParcel call reads with its own
 * new IdentityCollection, so repeated objects are matched only within that parcel.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalResultHours$$Parcelable$Creator
  implements Parcelable.Creator<LocalResultHours$$Parcelable>
{

  public LocalResultHours$$Parcelable createFromParcel(Parcel parcel)
  {
    return new LocalResultHours$$Parcelable(LocalResultHours$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public LocalResultHours$$Parcelable[] newArray(int size)
  {
    return new LocalResultHours$$Parcelable[size];
  }
}
