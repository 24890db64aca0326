/*
 * Parcelable.Creator for MapLocationSpec$$Parcelable, held by that class's CREATOR field; it
 * rebuilds a wrapper from parcel data through the static read.
 */
package com.landarix.core.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MapLocationSpec$$Parcelable$1
        implements Parcelable.Creator<MapLocationSpec$$Parcelable> {

    public final MapLocationSpec$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new MapLocationSpec$$Parcelable(MapLocationSpec$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an array of nulls of the given size, which Android uses when unparcelling arrays of
     * this wrapper.
     */
    public final MapLocationSpec$$Parcelable[] newArray(int size) {
        return new MapLocationSpec$$Parcelable[size];
    }
}
