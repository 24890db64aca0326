/*
 * Android creator for DirectionsModel$$Parcelable: each createFromParcel reads with a fresh
 * IdentityCollection, so instance tracking covers one parcel read; newArray returns null slots.
 */
package com.landarix.core.two.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DirectionsModel$$Parcelable$1 implements Parcelable.Creator   {
   
      @Override
      public final Object createFromParcel(Parcel parcel) {
         return new DirectionsModel$$Parcelable(DirectionsModel$$Parcelable.read(parcel, new IdentityCollection()));
      }
   
      @Override
      public final Object[] newArray(int size) {
         return new DirectionsModel$$Parcelable[size];
      }
   
   }
