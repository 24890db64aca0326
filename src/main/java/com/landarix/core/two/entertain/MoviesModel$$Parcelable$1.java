/*
 * Creator that Android calls to rebuild a MoviesModel wrapper: every createFromParcel reads with
 * its own new identity table, and newArray only allocates.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MoviesModel$$Parcelable$1 implements Parcelable.Creator<MoviesModel$$Parcelable> {
    public MoviesModel$$Parcelable createFromParcel(Parcel parcel) {
        return new MoviesModel$$Parcelable(MoviesModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public MoviesModel$$Parcelable[] newArray(int size) {
        return new MoviesModel$$Parcelable[size];
    }
}
