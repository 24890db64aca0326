/*
 * Creator that Android uses to rebuild a SlimMovieModel wrapper: each createFromParcel reads with
 * a new identity table, and newArray only allocates a sized array.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SlimMovieModel$$Parcelable$1 implements Parcelable.Creator<SlimMovieModel$$Parcelable> {
    public SlimMovieModel$$Parcelable createFromParcel(Parcel parcel) {
        return new SlimMovieModel$$Parcelable(SlimMovieModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public SlimMovieModel$$Parcelable[] newArray(int size) {
        return new SlimMovieModel$$Parcelable[size];
    }
}
