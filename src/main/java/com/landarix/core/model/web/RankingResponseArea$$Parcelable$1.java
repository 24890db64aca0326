/*
 * Rebuilds RankingResponseArea wrappers for Android: createFromParcel passes the parcel to the
 * wrapper's static read with a fresh table and wraps the result, while newArray makes typed
 * wrapper arrays whose slots start null.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class RankingResponseArea$$Parcelable$1
        implements Parcelable.Creator<RankingResponseArea$$Parcelable> {

    public final RankingResponseArea$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new RankingResponseArea$$Parcelable(RankingResponseArea$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final RankingResponseArea$$Parcelable[] newArray(int size) {
        return new RankingResponseArea$$Parcelable[size];
    }
}
