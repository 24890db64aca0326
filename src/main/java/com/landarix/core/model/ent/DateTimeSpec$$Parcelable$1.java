/*
 * Supplies the Android Parcelable.Creator for DateTimeSpec$$Parcelable: it rebuilds a wrapped
 * DateTimeSpec from a parcel using a fresh identity map and allocates arrays of the wrapper.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DateTimeSpec$$Parcelable$1 implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      return new DateTimeSpec$$Parcelable(DateTimeSpec$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final Object[] newArray(int size) {
      return new DateTimeSpec$$Parcelable[size];
   }
}
