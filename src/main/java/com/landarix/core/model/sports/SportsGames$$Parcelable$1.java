/*
 * The creator for SportsGames$$Parcelable. Each createFromParcel call reads with a fresh
 * IdentityCollection, so keys never carry over from another parcel. newArray only sizes an empty
 * array.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SportsGames$$Parcelable$1
implements Parcelable.Creator<SportsGames$$Parcelable> {
    @Override
    public final SportsGames$$Parcelable createFromParcel(Parcel parcel) {
        return new SportsGames$$Parcelable(SportsGames$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final SportsGames$$Parcelable[] newArray(int size) {
        return new SportsGames$$Parcelable[size];
    }
}
