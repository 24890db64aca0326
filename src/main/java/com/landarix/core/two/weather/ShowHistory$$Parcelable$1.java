/*
 * Android's CREATOR for ShowHistory$$Parcelable: it rebuilds the model from a Parcel and wraps it.
 */
package com.landarix.core.two.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowHistory$$Parcelable$1
        implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // A fresh IdentityCollection per parcel keeps back-reference keys from leaking between
        // reads.
        return new ShowHistory$$Parcelable(ShowHistory$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ShowHistory$$Parcelable[i];
    }
}
