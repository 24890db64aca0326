/*
 * Creator that reads a ShowTvShows$$Parcelable from a parcel using a fresh IdentityCollection, and
 * makes arrays of the wrapper.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowTvShows$$Parcelable$1
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel)
  {
    return new ShowTvShows$$Parcelable(ShowTvShows$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public final Object[] newArray(int size)
  {
    return new ShowTvShows$$Parcelable[size];
  }
}
