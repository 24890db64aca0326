/*
 * Android Parcelable.Creator for TimerStopModel$$Parcelable: it rebuilds the wrapper from a Parcel
 * and allocates typed arrays of it.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerStopModel$$Parcelable$1 implements Parcelable.Creator<TimerStopModel$$Parcelable> {
    @Override // android.os.Parcelable.Creator
    public final TimerStopModel$$Parcelable createFromParcel(Parcel parcel) {
        // A fresh IdentityCollection per call means shared references are resolved only within
        // this one parcel read.
        return new TimerStopModel$$Parcelable(TimerStopModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override // android.os.Parcelable.Creator
    public final TimerStopModel$$Parcelable[] newArray(int i) {
        return new TimerStopModel$$Parcelable[i];
    }
}
