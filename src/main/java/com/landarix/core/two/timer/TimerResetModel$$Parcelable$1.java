/*
 * Android Parcelable.Creator for TimerResetModel$$Parcelable: each createFromParcel reads one
 * model with its own new IdentityCollection, and newArray allocates typed wrapper arrays.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerResetModel$$Parcelable$1
implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new TimerResetModel$$Parcelable(TimerResetModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new TimerResetModel$$Parcelable[size];
    }
}
