/*
 * Creator that rebuilds a ShowTheaters$$Parcelable from a parcel, with a new IdentityCollection
 * per read, and makes arrays of the wrapper type.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowTheaters$$Parcelable$1
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel)
  {
    return new ShowTheaters$$Parcelable(ShowTheaters$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public final Object[] newArray(int size)
  {
    return new ShowTheaters$$Parcelable[size];
  }
}
