/*
 * Parcelable.Creator for LocalPlace$$Parcelable: createFromParcel rebuilds the place through
 * LocalPlace$$Parcelable.read with a new IdentityCollection and wraps it, and newArray returns an
 * empty typed array of the requested size.
 */
package com.landarix.core.model.lpq;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalPlace$$Parcelable$1
        implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
                {
            return new LocalPlace$$Parcelable(LocalPlace$$Parcelable.read(parcel, new IdentityCollection()));
                }
            
        @Override
        public final Object[] newArray(int size)
                {
            return new LocalPlace$$Parcelable[size];
                }
    }
