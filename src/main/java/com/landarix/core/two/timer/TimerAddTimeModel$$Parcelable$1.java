/*
 * Rebuilds TimerAddTimeModel$$Parcelable wrappers when Android unparcels them, and allocates typed
 * arrays of them. Each createFromParcel call starts a fresh IdentityCollection, so shared
 * references are resolved only within that one parcel.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerAddTimeModel$$Parcelable$1 implements Parcelable.Creator<TimerAddTimeModel$$Parcelable> {
    @Override
    public TimerAddTimeModel$$Parcelable createFromParcel(Parcel parcel$$1) {
        return new TimerAddTimeModel$$Parcelable(TimerAddTimeModel$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public TimerAddTimeModel$$Parcelable[] newArray(int size$$1) {
        return new TimerAddTimeModel$$Parcelable[size$$1];
    }
}
