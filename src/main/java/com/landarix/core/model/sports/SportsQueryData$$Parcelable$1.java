/*
 * Supplies Android's Parcelable.Creator for the SportsQueryData wrapper: each call rebuilds the
 * object from a parcel with a fresh identity collection, and newArray allocates wrapper arrays of
 * the requested size.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SportsQueryData$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new SportsQueryData$$Parcelable(SportsQueryData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new SportsQueryData$$Parcelable[size];
    }
}
