/*
 * Parcelable.Creator for Precipitation$$Parcelable. Each createFromParcel call reads one
 * Precipitation with its own new IdentityCollection, and newArray only allocates an array of null
 * slots.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Precipitation$$Parcelable$1 implements Parcelable.Creator<Precipitation$$Parcelable> {
    public Precipitation$$Parcelable$1() {
    }

    public Precipitation$$Parcelable createFromParcel(Parcel parcel) {
        return new Precipitation$$Parcelable(Precipitation$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Precipitation$$Parcelable[] newArray(int size) {
        return new Precipitation$$Parcelable[size];
    }
}
