/*
 * Android creator for Unit parcels: it reads a Unit with a new IdentityCollection and wraps it,
 * and allocates wrapper arrays.
 */
package com.landarix.core.model.generalized;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Unit$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new Unit$$Parcelable(Unit$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new Unit$$Parcelable[size];
    }
}
