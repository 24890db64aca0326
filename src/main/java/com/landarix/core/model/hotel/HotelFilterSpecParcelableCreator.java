/*
 * Android's Parcelable.Creator for HotelFilterSpec$$Parcelable: createFromParcel runs read with a
 * fresh IdentityCollection and wraps the spec, and newArray returns an array of empty slots.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HotelFilterSpecParcelableCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new HotelFilterSpec$$Parcelable(HotelFilterSpec$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new HotelFilterSpec$$Parcelable[size];
    }
}
