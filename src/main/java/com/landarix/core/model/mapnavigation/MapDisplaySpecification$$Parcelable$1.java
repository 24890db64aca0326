/*
 * Android Parcelable.Creator for MapDisplaySpecification$$Parcelable. createFromParcel rebuilds
 * the wrapped object through the static read with a new IdentityCollection; newArray allocates
 * typed wrapper arrays.
 */
package com.landarix.core.model.mapnavigation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MapDisplaySpecification$$Parcelable$1 implements Parcelable.Creator {
    public MapDisplaySpecification$$Parcelable$1() {
        super();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MapDisplaySpecification$$Parcelable(MapDisplaySpecification$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new MapDisplaySpecification$$Parcelable[size];
    }
}
