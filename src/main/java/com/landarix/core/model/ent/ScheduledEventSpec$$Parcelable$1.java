/*
 * Creator that rebuilds a ScheduledEventSpec$$Parcelable from a parcel, starting each read with a
 * fresh IdentityCollection, and makes arrays of that wrapper type.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ScheduledEventSpec$$Parcelable$1
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel)
  {
    return new ScheduledEventSpec$$Parcelable(ScheduledEventSpec$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public final Object[] newArray(int size)
  {
    return new ScheduledEventSpec$$Parcelable[size];
  }
}
