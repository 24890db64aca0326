/*
 * Android Parcelable.Creator for TimerDisplayModel$$Parcelable: each createFromParcel reads one
 * model with its own new IdentityCollection, and newArray allocates typed wrapper arrays.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerDisplayModel$$Parcelable$1
implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new TimerDisplayModel$$Parcelable(TimerDisplayModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new TimerDisplayModel$$Parcelable[size];
    }
}
