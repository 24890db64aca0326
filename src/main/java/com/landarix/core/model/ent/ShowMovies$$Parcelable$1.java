/*
 * Creator that decodes a ShowMovies$$Parcelable from a parcel with a new IdentityCollection per
 * call, and makes arrays of the wrapper.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowMovies$$Parcelable$1
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel)
  {
    return new ShowMovies$$Parcelable(ShowMovies$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public final Object[] newArray(int size)
  {
    return new ShowMovies$$Parcelable[size];
  }
}
