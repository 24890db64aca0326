/*
 * Rebuilds a TimerStartModeModel$$Parcelable by calling TimerStartModeModel$$Parcelable.read with
 * a new IdentityCollection, and provides typed wrapper arrays as the Parcelable.Creator contract
 * needs.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerStartModeModel$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TimerStartModeModel$$Parcelable(TimerStartModeModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimerStartModeModel$$Parcelable[size];
    }
}
