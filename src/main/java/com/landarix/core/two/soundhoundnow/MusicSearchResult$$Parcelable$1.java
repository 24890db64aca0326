/*
 * Recreates MusicSearchResult$$Parcelable objects for Android by reading the wrapped
 * MusicSearchResult with a new IdentityCollection, and returns correctly typed empty arrays for
 * newArray.
 */
package com.landarix.core.two.soundhoundnow;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MusicSearchResult$$Parcelable$1 implements Parcelable.Creator<MusicSearchResult$$Parcelable> {
    @Override
    public final MusicSearchResult$$Parcelable createFromParcel(Parcel parcel) {
        return new MusicSearchResult$$Parcelable(
                MusicSearchResult$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final MusicSearchResult$$Parcelable[] newArray(int size) {
        return new MusicSearchResult$$Parcelable[size];
    }
}
