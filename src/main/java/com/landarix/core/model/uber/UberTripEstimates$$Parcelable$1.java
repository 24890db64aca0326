/*
 * Serves as CREATOR for UberTripEstimates$$Parcelable, rebuilding each wrapper from a Parcel with
 * a fresh IdentityCollection, so shared-reference keys resolve only within that one parcel.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberTripEstimates$$Parcelable$1 implements Parcelable.Creator {
   public final Object[] newArray(int size) {
      return new UberTripEstimates$$Parcelable[size];
   }

   public final Object createFromParcel(Parcel parcel) {
      return new UberTripEstimates$$Parcelable(UberTripEstimates$$Parcelable.read(parcel, new IdentityCollection()));
   }
}
