/*
 * Android creator for Amount parcels: it decodes an Amount with a new identity table, wraps it,
 * and makes wrapper arrays of the requested size.
 */
package com.landarix.core.model.generalized;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Amount$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new Amount$$Parcelable(Amount$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new Amount$$Parcelable[size];
    }
}
