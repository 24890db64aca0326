/*
 * Lets Android rebuild CancelItem$$Parcelable wrappers. createFromParcel reads with a new
 * IdentityCollection per parcel, and newArray returns a typed array of the given size.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class CancelItem$$Parcelable$1 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new CancelItem$$Parcelable(CancelItem$$Parcelable.read(parcel, new IdentityCollection()));
   }

   @Override
   public final Object[] newArray(int size) {
      return new CancelItem$$Parcelable[size];
   }
}
