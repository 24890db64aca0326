/*
 * Recreates BingRankingResponse$$Parcelable wrappers from a parcel and sizes arrays of them for
 * the platform.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingRankingResponse$$Parcelable$1
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(
            Parcel parcel) {
        // A new identity collection per read means ids refer only to objects within this one
        // parcel.
        return new BingRankingResponse$$Parcelable(BingRankingResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(
            int i) {
        return new BingRankingResponse$$Parcelable[i];
    }
}
