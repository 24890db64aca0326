/*
 * Creates TimerDeleteNative$$Parcelable wrappers from a Parcel and allocates arrays of them. A new
 * IdentityCollection per createFromParcel call confines identity matching to that parcel.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerDeleteNative$$Parcelable$1 implements Parcelable.Creator<TimerDeleteNative$$Parcelable> {
    @Override
    public TimerDeleteNative$$Parcelable createFromParcel(Parcel parcel$$1) {
        return new TimerDeleteNative$$Parcelable(TimerDeleteNative$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public TimerDeleteNative$$Parcelable[] newArray(int size$$1) {
        return new TimerDeleteNative$$Parcelable[size$$1];
    }
}
