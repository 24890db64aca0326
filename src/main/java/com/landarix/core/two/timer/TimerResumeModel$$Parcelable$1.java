/*
 * Rebuilds a TimerResumeModel$$Parcelable from a parcel through TimerResumeModel$$Parcelable.read,
 * starting each top-level read with a fresh IdentityCollection, and makes typed arrays of wrappers
 * for the Creator contract.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerResumeModel$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TimerResumeModel$$Parcelable(TimerResumeModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimerResumeModel$$Parcelable[size];
    }
}
