/*
 * Recreates a TimerSetNative$$Parcelable by passing the parcel and a fresh IdentityCollection to
 * TimerSetNative$$Parcelable.read, and allocates typed wrapper arrays for Android.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerSetNative$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TimerSetNative$$Parcelable(TimerSetNative$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimerSetNative$$Parcelable[size];
    }
}
