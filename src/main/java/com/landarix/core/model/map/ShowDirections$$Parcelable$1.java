/*
 * Android Parcelable.Creator for ShowDirections$$Parcelable. createFromParcel rebuilds the wrapped
 * ShowDirections through the static read, giving each top-level read its own IdentityCollection;
 * newArray allocates typed wrapper arrays.
 */
package com.landarix.core.model.map;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowDirections$$Parcelable$1 implements Parcelable.Creator {
    public ShowDirections$$Parcelable$1() {
        super();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ShowDirections$$Parcelable(ShowDirections$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShowDirections$$Parcelable[size];
    }
}
