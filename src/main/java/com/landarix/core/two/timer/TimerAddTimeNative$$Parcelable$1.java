/*
 * Rebuilds TimerAddTimeNative$$Parcelable wrappers when Android unparcels them, and allocates
 * arrays of them. Each createFromParcel call uses a new IdentityCollection, so references are
 * matched only within that parcel.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerAddTimeNative$$Parcelable$1 implements Parcelable.Creator<TimerAddTimeNative$$Parcelable> {
    @Override
    public TimerAddTimeNative$$Parcelable createFromParcel(Parcel parcel$$1) {
        return new TimerAddTimeNative$$Parcelable(TimerAddTimeNative$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public TimerAddTimeNative$$Parcelable[] newArray(int size$$1) {
        return new TimerAddTimeNative$$Parcelable[size$$1];
    }
}
