/*
 * Rebuilds RankingItem wrappers for Android: createFromParcel hands all decoding to the wrapper's
 * static read and wraps the item it returns, and newArray supplies typed arrays of wrappers.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class RankingItem$$Parcelable$1
        implements Parcelable.Creator<RankingItem$$Parcelable> {

    public final RankingItem$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new RankingItem$$Parcelable(RankingItem$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Every slot of the returned array starts null.
     */
    public final RankingItem$$Parcelable[] newArray(int size) {
        return new RankingItem$$Parcelable[size];
    }
}
