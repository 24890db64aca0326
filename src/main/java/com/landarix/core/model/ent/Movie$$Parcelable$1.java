/*
 * Android Parcelable.Creator for Movie$$Parcelable: createFromParcel reads one Movie with a fresh
 * IdentityCollection and wraps it, and newArray allocates an empty wrapper array of the requested
 * size.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creates {@link Movie$$Parcelable} instances from a {@link Parcel}.
 ***/
public final class Movie$$Parcelable$1
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Movie$$Parcelable(Movie$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new Movie$$Parcelable[size];
    }

}
