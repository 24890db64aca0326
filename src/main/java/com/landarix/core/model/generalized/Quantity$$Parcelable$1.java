/*
 * Android creator for Quantity parcels: it decodes with a new IdentityCollection, wraps the
 * result, and allocates wrapper arrays.
 */
package com.landarix.core.model.generalized;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Quantity$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new Quantity$$Parcelable(Quantity$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new Quantity$$Parcelable[size];
    }
}
