/*
 * Rebuilds a TvProviderModel$$Parcelable from a Parcel by reading the provider with a new
 * IdentityCollection, and allocates typed wrapper arrays on request.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TvProviderModel$$Parcelable$1 implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      return new TvProviderModel$$Parcelable(TvProviderModel$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final Object[] newArray(int size) {
      return new TvProviderModel$$Parcelable[size];
   }
}
