/*
 * Parcelable.Creator for LocalPlace$EmailEntriesItem$$Parcelable: createFromParcel rebuilds one
 * email entry with LocalPlace$EmailEntriesItem$$Parcelable.read and a new IdentityCollection, and
 * newArray returns an empty typed array.
 */
package com.landarix.core.model.lpq;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalPlace$EmailEntriesItem$$Parcelable$1
        implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
                {
            return new LocalPlace$EmailEntriesItem$$Parcelable(LocalPlace$EmailEntriesItem$$Parcelable.read(parcel, new IdentityCollection()));
                }
        
        @Override
        public final Object[] newArray(int size)
                {
            return new LocalPlace$EmailEntriesItem$$Parcelable[size];
                }
    }
