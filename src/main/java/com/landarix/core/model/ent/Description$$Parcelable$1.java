/*
 * Supplies the Parcelable.Creator that rebuilds a wrapped Description from a parcel using a fresh
 * identity map, and allocates arrays of the wrapper.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Description$$Parcelable$1 implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      return new Description$$Parcelable(Description$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final Object[] newArray(int size) {
      return new Description$$Parcelable[size];
   }
}
