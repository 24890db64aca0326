/*
 * Creator that rebuilds a RequestedMovieData$$Parcelable by calling its static read with a new
 * IdentityCollection, so keys from other parcels never mix in; newArray returns a typed array of
 * the given length.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class RequestedMovieData$$Parcelable$1 implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new RequestedMovieData$$Parcelable(RequestedMovieData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new RequestedMovieData$$Parcelable[i];
    }

    public RequestedMovieData$$Parcelable$1()
    {
    }
}
