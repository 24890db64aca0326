/*
 * Moves a GameClock through an Android Parcel as an identity int followed by minutes and seconds
 * ints. writeToParcel opens a fresh identity table for the static write, and the Creator does the
 * same for the static read. getParcel returns the clock wrapped at construction.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for GameClock; read and write must consume and emit fields in the same order.
 */
public class GameClock$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sports.GameClock> {
    public final com.landarix.core.model.sports.GameClock gameClock$$0;
    public static final Parcelable.Creator<GameClock$$Parcelable> CREATOR = new GameClock$$Parcelable$1();

    public GameClock$$Parcelable(com.landarix.core.model.sports.GameClock gameClock) {
        gameClock$$0 = gameClock;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(gameClock$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sports.GameClock read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sports.GameClock) identityCollection.get(identity);
        }
        // The clock is stored under a newly reserved key before its ints are read. It is stored
        // under the parcel's identity only after both are read, so a later back-reference returns
        // the finished clock.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sports.GameClock gameClock = new com.landarix.core.model.sports.GameClock();
        identityCollection.put(reservation, gameClock);
        // Minutes come first, then seconds, matching write. Both are plain ints with no null
        // marker, so a clock of 12:05 travels as 12, 5.
        gameClock.minutes = parcel.readInt();
        gameClock.seconds = parcel.readInt();
        identityCollection.put(identity, gameClock);
        return gameClock;
    }

    public static void write(com.landarix.core.model.sports.GameClock gameClock, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(gameClock);
        // A clock already written with this table is sent as its key alone.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(gameClock));
        parcel.writeInt(gameClock.minutes);
        parcel.writeInt(gameClock.seconds);
    }

    public com.landarix.core.model.sports.GameClock getParcel() {
        return gameClock$$0;
    }
}
