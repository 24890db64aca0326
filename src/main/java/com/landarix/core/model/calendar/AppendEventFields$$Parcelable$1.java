/*
 * Lets Android rebuild AppendEventFields$$Parcelable wrappers. Each createFromParcel starts a
 * fresh IdentityCollection, and newArray makes a typed array of the given size.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class AppendEventFields$$Parcelable$1 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new AppendEventFields$$Parcelable(AppendEventFields$$Parcelable.read(parcel, new IdentityCollection()));
   }

   @Override
   public final Object[] newArray(int size) {
      return new AppendEventFields$$Parcelable[size];
   }
}
