/*
 * Android Parcelable creator for TvShowsModel$$Parcelable. createFromParcel rebuilds the wrapped
 * TvShowsModel with a fresh identity map, and newArray allocates typed wrapper arrays.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TvShowsModel$$Parcelable$1 implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      return new TvShowsModel$$Parcelable(TvShowsModel$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final Object[] newArray(int size) {
      return new TvShowsModel$$Parcelable[size];
   }
}
