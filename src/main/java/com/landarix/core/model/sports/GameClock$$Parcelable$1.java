/*
 * Creator that Android calls to rebuild GameClock wrappers. createFromParcel runs the wrapper's
 * static read with a new identity table, and newArray returns an empty typed array of the given
 * size.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class GameClock$$Parcelable$1
        implements Parcelable.Creator<GameClock$$Parcelable> {

    public final GameClock$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new GameClock$$Parcelable(GameClock$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final GameClock$$Parcelable[] newArray(int size) {
        return new GameClock$$Parcelable[size];
    }
}
