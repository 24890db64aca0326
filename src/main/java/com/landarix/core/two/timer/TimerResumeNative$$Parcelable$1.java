/*
 * Rebuilds a TimerResumeNative$$Parcelable from a parcel by calling
 * TimerResumeNative$$Parcelable.read with a new IdentityCollection, and creates typed wrapper
 * arrays as the Parcelable.Creator contract requires.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerResumeNative$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TimerResumeNative$$Parcelable(TimerResumeNative$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimerResumeNative$$Parcelable[size];
    }
}
