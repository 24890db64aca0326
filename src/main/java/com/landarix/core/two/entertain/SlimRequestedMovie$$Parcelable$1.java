/*
 * Android Parcelable creator for SlimRequestedMovie$$Parcelable. createFromParcel reads one
 * SlimRequestedMovie using a new identity map, and newArray allocates typed wrapper arrays of the
 * given size.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SlimRequestedMovie$$Parcelable$1 implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      return new SlimRequestedMovie$$Parcelable(SlimRequestedMovie$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final Object[] newArray(int size) {
      return new SlimRequestedMovie$$Parcelable[size];
   }
}
