/*
 * Creator that rebuilds a RequestedPersonData$$Parcelable by calling its static read with a new
 * IdentityCollection, so keys from other parcels never mix in; newArray returns a typed array of
 * the given length.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class RequestedPersonData$$Parcelable$1 implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new RequestedPersonData$$Parcelable(RequestedPersonData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new RequestedPersonData$$Parcelable[i];
    }

    public RequestedPersonData$$Parcelable$1()
    {
    }
}
