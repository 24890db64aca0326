/*
 * Lets Android recreate a TimerSetModel$$Parcelable from a parcel by calling
 * TimerSetModel$$Parcelable.read with a fresh IdentityCollection, and builds typed wrapper arrays
 * on request.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerSetModel$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TimerSetModel$$Parcelable(TimerSetModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimerSetModel$$Parcelable[size];
    }
}
