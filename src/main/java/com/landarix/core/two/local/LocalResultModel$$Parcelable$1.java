/*
 * Creator that rebuilds a LocalResultModel from a Parcel into a LocalResultModel$$Parcelable,
 * starting a fresh IdentityCollection per read; newArray returns an array of null slots.
 */
package com.landarix.core.two.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalResultModel$$Parcelable$1 implements Parcelable.Creator   {
   
      @Override
      public final Object createFromParcel(Parcel parcel) {
         return new LocalResultModel$$Parcelable(LocalResultModel$$Parcelable.read(parcel, new IdentityCollection()));
      }
   
      @Override
      public final Object[] newArray(int size) {
         return new LocalResultModel$$Parcelable[size];
      }
   
   }
