/*
 * Android Parcelable.Creator for MeasuredAmount$$Parcelable: createFromParcel decodes a
 * MeasuredAmount with a fresh IdentityCollection and wraps it, and newArray allocates wrapper
 * arrays.
 */
package com.landarix.core.model.ucon;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MeasuredAmount$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new MeasuredAmount$$Parcelable(MeasuredAmount$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new MeasuredAmount$$Parcelable[size];
    }
}
