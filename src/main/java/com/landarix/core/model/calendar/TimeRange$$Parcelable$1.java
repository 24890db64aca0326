/*
 * Recreates a TimeRange$$Parcelable from a Parcel using a fresh IdentityCollection, and creates
 * wrapper arrays, as Android's Parcelable.Creator requires.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimeRange$$Parcelable$1 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel _in) {
        return new TimeRange$$Parcelable(TimeRange$$Parcelable.read(_in, new IdentityCollection()));
    }

    public final Object[] newArray(int _size) {
        return new TimeRange$$Parcelable[_size];
    }
}
