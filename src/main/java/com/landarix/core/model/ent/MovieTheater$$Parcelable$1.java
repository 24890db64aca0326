/*
 * Creator that Android calls to rebuild a MovieTheater$$Parcelable: createFromParcel reads one
 * MovieTheater with a fresh IdentityCollection and wraps it, and newArray allocates a typed array
 * of the requested size.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MovieTheater$$Parcelable$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MovieTheater$$Parcelable(MovieTheater$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new MovieTheater$$Parcelable[size];
    }
}
