/*
 * Android Parcelable.Creator for TimerStopNative$$Parcelable: rebuilds the wrapper from a Parcel
 * and allocates typed arrays of it.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerStopNative$$Parcelable$1 implements Parcelable.Creator<TimerStopNative$$Parcelable> {
    @Override // android.os.Parcelable.Creator
    public final TimerStopNative$$Parcelable createFromParcel(Parcel parcel) {
        // Each call starts a new IdentityCollection, so shared instances are matched only within
        // this one parcel.
        return new TimerStopNative$$Parcelable(TimerStopNative$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override // android.os.Parcelable.Creator
    public final TimerStopNative$$Parcelable[] newArray(int i) {
        return new TimerStopNative$$Parcelable[i];
    }
}
