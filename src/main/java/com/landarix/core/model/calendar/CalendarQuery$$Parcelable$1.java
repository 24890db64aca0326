/*
 * Lets Android rebuild CalendarQuery$$Parcelable wrappers. Each createFromParcel begins a fresh
 * IdentityCollection so shared references resolve only inside that parcel, and newArray sizes
 * typed arrays.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class CalendarQuery$$Parcelable$1 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new CalendarQuery$$Parcelable(CalendarQuery$$Parcelable.read(parcel, new IdentityCollection()));
   }

   @Override
   public final Object[] newArray(int size) {
      return new CalendarQuery$$Parcelable[size];
   }
}
