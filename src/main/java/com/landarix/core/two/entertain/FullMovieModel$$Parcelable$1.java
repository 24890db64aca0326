/*
 * Creator that Android uses to rebuild a FullMovieModel wrapper from a Parcel: each
 * createFromParcel starts its own fresh identity table, and newArray only allocates a sized array.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class FullMovieModel$$Parcelable$1 implements Parcelable.Creator<FullMovieModel$$Parcelable> {
    public FullMovieModel$$Parcelable createFromParcel(Parcel parcel) {
        return new FullMovieModel$$Parcelable(FullMovieModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public FullMovieModel$$Parcelable[] newArray(int size) {
        return new FullMovieModel$$Parcelable[size];
    }
}
