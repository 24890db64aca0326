/*
 * Creates TimerDeleteModel$$Parcelable wrappers from a Parcel and allocates arrays of them. Each
 * createFromParcel call begins with an empty IdentityCollection, scoping identity matching to that
 * single parcel.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimerDeleteModel$$Parcelable$1 implements Parcelable.Creator<TimerDeleteModel$$Parcelable> {
    @Override
    public TimerDeleteModel$$Parcelable createFromParcel(Parcel parcel$$1) {
        return new TimerDeleteModel$$Parcelable(TimerDeleteModel$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public TimerDeleteModel$$Parcelable[] newArray(int size$$1) {
        return new TimerDeleteModel$$Parcelable[size$$1];
    }
}
