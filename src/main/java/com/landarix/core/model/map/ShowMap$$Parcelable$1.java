/*
 * Android Parcelable.Creator for ShowMap$$Parcelable. It rebuilds the wrapped ShowMap through the
 * static read with a fresh IdentityCollection and allocates typed wrapper arrays.
 */
package com.landarix.core.model.map;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowMap$$Parcelable$1 implements Parcelable.Creator {
    public ShowMap$$Parcelable$1() {
        super();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ShowMap$$Parcelable(ShowMap$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShowMap$$Parcelable[size];
    }
}
