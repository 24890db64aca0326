/*
 * Android Creator for LocationAndTime$$Parcelable: each createFromParcel reads one LocationAndTime
 * with a new IdentityCollection and wraps it; newArray only allocates an empty wrapper array of
 * the given size.
 */
package com.landarix.core.model.nugget.dateandtime;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocationAndTime$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new LocationAndTime$$Parcelable(LocationAndTime$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationAndTime$$Parcelable[size];
    }
}
