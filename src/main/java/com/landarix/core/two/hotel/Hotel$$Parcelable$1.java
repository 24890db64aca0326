/*
 * Rebuilds a Hotel wrapper from a Parcel for Android's Parcelable machinery. It starts each read
 * with a fresh IdentityCollection scoped to that parcel.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Hotel$$Parcelable$1 implements Parcelable.Creator<Hotel$$Parcelable> {
    @Override
    public Hotel$$Parcelable createFromParcel(Parcel parcel) {
        return new Hotel$$Parcelable(Hotel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Hotel$$Parcelable[] newArray(int size) {
        return new Hotel$$Parcelable[size];
    }
}
