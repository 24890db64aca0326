/*
 * Android Parcelable creator for SlimMovies$$Parcelable. createFromParcel rebuilds the wrapped
 * SlimMovies with a fresh identity map, and newArray allocates typed wrapper arrays.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SlimMovies$$Parcelable$1 implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      return new SlimMovies$$Parcelable(SlimMovies$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final Object[] newArray(int size) {
      return new SlimMovies$$Parcelable[size];
   }
}
