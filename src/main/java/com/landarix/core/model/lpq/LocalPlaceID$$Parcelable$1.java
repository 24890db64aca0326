/*
 * Parcelable.Creator for LocalPlaceID$$Parcelable: createFromParcel reads an id with a new
 * IdentityCollection and wraps it, and newArray returns an empty typed array.
 */
package com.landarix.core.model.lpq;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalPlaceID$$Parcelable$1
        implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
                {
            return new LocalPlaceID$$Parcelable(LocalPlaceID$$Parcelable.read(parcel, new IdentityCollection()));
                }
        
        @Override
        public final Object[] newArray(int size)
                {
            return new LocalPlaceID$$Parcelable[size];
                }
    }
