/*
 * Creator that Android calls to rebuild an UberClientDevSettings$$Parcelable from a parcel,
 * starting a new IdentityCollection for each read, and to allocate typed wrapper arrays.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberClientDevSettings$$Parcelable$1
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UberClientDevSettings$$Parcelable(UberClientDevSettings$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UberClientDevSettings$$Parcelable[size];
    }
}
