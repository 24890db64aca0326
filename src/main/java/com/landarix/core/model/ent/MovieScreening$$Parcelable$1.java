/*
 * Android Parcelable.Creator for MovieScreening$$Parcelable: createFromParcel decodes one
 * MovieScreening with a fresh IdentityCollection and wraps it, and newArray allocates a wrapper
 * array of the given size.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creates {@link MovieScreening$$Parcelable} instances from a {@link Parcel}.
 ***/
public final class MovieScreening$$Parcelable$1
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MovieScreening$$Parcelable(MovieScreening$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new MovieScreening$$Parcelable[size];
    }

}
