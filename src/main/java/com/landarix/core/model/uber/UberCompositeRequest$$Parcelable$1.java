/*
 * Creator that Android calls to rebuild an UberCompositeRequest$$Parcelable from a parcel, giving
 * each top-level read a new IdentityCollection, and to allocate typed wrapper arrays.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberCompositeRequest$$Parcelable$1
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UberCompositeRequest$$Parcelable(UberCompositeRequest$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UberCompositeRequest$$Parcelable[size];
    }
}
