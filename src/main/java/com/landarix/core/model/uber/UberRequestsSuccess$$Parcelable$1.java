/*
 * Acts as CREATOR for UberRequestsSuccess$$Parcelable, rebuilding each wrapper from a Parcel with
 * a fresh IdentityCollection, so shared-reference keys resolve only within that one parcel.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberRequestsSuccess$$Parcelable$1 implements Parcelable.Creator {
   public final Object[] newArray(int size) {
      return new UberRequestsSuccess$$Parcelable[size];
   }

   public final Object createFromParcel(Parcel parcel) {
      return new UberRequestsSuccess$$Parcelable(UberRequestsSuccess$$Parcelable.read(parcel, new IdentityCollection()));
   }
}
