/*
 * Supplies Android's Parcelable.Creator for the Tournament wrapper: it rebuilds the object with a
 * fresh identity collection and allocates wrapper arrays.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Tournament$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new Tournament$$Parcelable(Tournament$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new Tournament$$Parcelable[size];
    }
}
