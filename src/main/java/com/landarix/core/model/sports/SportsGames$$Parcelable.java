/*
 * Carries a SportsGames list through an Android Parcel using the same identity-key protocol as the
 * per-game wrapper. write emits a key, then a size (-1 for null), then each game through
 * SportsGame$$Parcelable.write, and read mirrors that order. All games share one
 * IdentityCollection, so a game or nested object appearing twice is stored once and comes back as
 * one instance.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SportsGames$$Parcelable
implements Parcelable,
ParcelWrapper<SportsGames> {
    public static final Parcelable.Creator<SportsGames$$Parcelable> CREATOR = new SportsGames$$Parcelable$1();
    public final SportsGames sportsGames$$0;

    public SportsGames$$Parcelable(SportsGames sportsGames) {
        this.sportsGames$$0 = sportsGames;
    }

    public static SportsGames read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SportsGames) identityCollection.get(identity);
        }
        // The object is stored under a reservation before its games are read. It is registered
        // under its own identity only after the list is complete.
        int reservation = identityCollection.reserve();
        SportsGames sportsGames = new SportsGames();
        identityCollection.put(reservation, sportsGames);
        int size = parcel.readInt();
        ArrayList<SportsGame> games;
        // A size of -1 gives null and 0 gives an empty list. Two games, for example, are written
        // as key, 2, then each game's data in turn.
        if (size < 0) {
            games = null;
        } else {
            games = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                games.add(SportsGame$$Parcelable.read(parcel, identityCollection));
            }
        }
        sportsGames.games = games;
        identityCollection.put(identity, sportsGames);
        return sportsGames;
    }

    public static void write(SportsGames sportsGames, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(sportsGames);
        // -1 from getKey means this object has not been written into this parcel yet. Otherwise
        // only its key is emitted.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(sportsGames));
            if (sportsGames.games == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sportsGames.games.size());
                Iterator<SportsGame> iterator = sportsGames.games.iterator();
                while (iterator.hasNext()) {
                    SportsGame$$Parcelable.write(iterator.next(), parcel, flags, identityCollection);
                }
            }
            return;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SportsGames getParcel() {
        return this.sportsGames$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so keys begin afresh per parcel.
        SportsGames$$Parcelable.write(this.sportsGames$$0, parcel, flags, new IdentityCollection());
    }
}
