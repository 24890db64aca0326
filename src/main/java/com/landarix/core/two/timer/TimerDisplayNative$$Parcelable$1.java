/*
 * Android Parcelable.Creator for TimerDisplayNative$$Parcelable: each createFromParcel reads one
 * TimerDisplayNative with its own new IdentityCollection, and newArray allocates typed wrapper
 * arrays.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerDisplayNative$$Parcelable$1
implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new TimerDisplayNative$$Parcelable(TimerDisplayNative$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new TimerDisplayNative$$Parcelable[size];
    }
}
