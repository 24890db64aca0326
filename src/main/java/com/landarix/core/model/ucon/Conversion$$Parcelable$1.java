/*
 * Serves as CREATOR for Conversion$$Parcelable, rebuilding each wrapper from a Parcel with a new
 * IdentityCollection, so reference keys resolve only within that one parcel.
 */
package com.landarix.core.model.ucon;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Conversion$$Parcelable$1 implements Parcelable.Creator {
   public final Object[] newArray(int size) {
      return new Conversion$$Parcelable[size];
   }

   public final Object createFromParcel(Parcel parcel) {
      return new Conversion$$Parcelable(Conversion$$Parcelable.read(parcel, new IdentityCollection()));
   }
}
