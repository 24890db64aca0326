/*
 * Android's Parcelable.Creator for SmallTalkNugget$$Parcelable: each createFromParcel call reads
 * one SmallTalkNugget with a fresh IdentityCollection, so ids from earlier parcels never carry
 * over, and wraps the result.
 */
package com.landarix.core.model.nugget;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SmallTalkNugget$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SmallTalkNugget$$Parcelable(SmallTalkNugget$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new SmallTalkNugget$$Parcelable[size];
    }
}
