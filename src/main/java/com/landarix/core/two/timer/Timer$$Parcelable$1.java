/*
 * Parcelable.Creator for the Timer wrapper: createFromParcel reads one Timer with a fresh
 * IdentityCollection, and newArray makes arrays of wrappers.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Timer$$Parcelable$1 implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        return new Timer$$Parcelable(Timer$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int i) {
        return new Timer$$Parcelable[i];
    }
}
