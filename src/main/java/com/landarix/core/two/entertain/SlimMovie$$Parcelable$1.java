/*
 * Rebuilds a SlimMovie$$Parcelable from a Parcel by reading the movie with a fresh
 * IdentityCollection, and makes typed arrays of the wrapper on request.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SlimMovie$$Parcelable$1 implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      return new SlimMovie$$Parcelable(SlimMovie$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final Object[] newArray(int size) {
      return new SlimMovie$$Parcelable[size];
   }
}
