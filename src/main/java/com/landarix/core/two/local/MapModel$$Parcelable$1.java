/*
 * Creator for MapModel$$Parcelable: createFromParcel reads one MapModel with a new
 * IdentityCollection and wraps it; newArray returns null slots.
 */
package com.landarix.core.two.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MapModel$$Parcelable$1 implements Parcelable.Creator   {
   
      @Override
      public final Object createFromParcel(Parcel parcel) {
         return new MapModel$$Parcelable(MapModel$$Parcelable.read(parcel, new IdentityCollection()));
      }
   
      @Override
      public final Object[] newArray(int size) {
         return new MapModel$$Parcelable[size];
      }
   
   }
