/*
 * Android Parcelable creator for SmallTalkModel$$Parcelable: it rebuilds the wrapped
 * SmallTalkModel from a parcel and allocates wrapper arrays.
 */
package com.landarix.core.two;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SmallTalkModel$$Parcelable$1 implements Parcelable.Creator<SmallTalkModel$$Parcelable> {
    public SmallTalkModel$$Parcelable$1() {
    }

    @Override
    public final SmallTalkModel$$Parcelable createFromParcel(Parcel parcel) {
        // The fresh IdentityCollection keeps identity keys local to this one parcel.
        return new SmallTalkModel$$Parcelable(SmallTalkModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final SmallTalkModel$$Parcelable[] newArray(int size) {
        return new SmallTalkModel$$Parcelable[size];
    }
}
