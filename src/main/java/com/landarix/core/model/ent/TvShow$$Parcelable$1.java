/*
 * Creator for TvShow$$Parcelable: createFromParcel rebuilds the show through
 * TvShow$$Parcelable.read with a new IdentityCollection and wraps it, while newArray allocates
 * wrapper arrays of the requested size.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TvShow$$Parcelable$1 implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new TvShow$$Parcelable(TvShow$$Parcelable.read(parcel, new IdentityCollection()));
   }

   @Override
   public final Object[] newArray(int size) {
      return new TvShow$$Parcelable[size];
   }
}
