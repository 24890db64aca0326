/*
 * Supplies the Parcelable.Creator that rebuilds a wrapped EntertainmentDateTimeRangeSpec from a
 * parcel using a fresh identity map, and allocates arrays of the wrapper.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class EntertainmentDateTimeRangeSpec$$Parcelable$1 implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      return new EntertainmentDateTimeRangeSpec$$Parcelable(EntertainmentDateTimeRangeSpec$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final Object[] newArray(int size) {
      return new EntertainmentDateTimeRangeSpec$$Parcelable[size];
   }
}
