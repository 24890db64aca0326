/*
 * Carries a SportsGame through an Android Parcel. write emits an identity key and then every field
 * in a fixed order, and read consumes the same order to fill a new SportsGame. Nested Venue, Team,
 * SportImage, GameClock, Tournament, CricketInning and Season values go through their own wrappers
 * with the same IdentityCollection, so an object shared within one graph is written once and read
 * back as one instance. Lists use a size prefix with -1 for null, and nullable numbers use a -1/1
 * flag. Enums travel as their constant names, and startTime goes through the platform Parcelable
 * mechanism.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SportsGame$$Parcelable
implements Parcelable,
ParcelWrapper<SportsGame> {
    /**
     * Android finds this field by name when unparceling. It delegates to read with a fresh
     * IdentityCollection.
     */
    public static final Parcelable.Creator<SportsGame$$Parcelable> CREATOR = new SportsGame$$Parcelable$1();
    public final SportsGame sportsGame$$0;

    public SportsGame$$Parcelable(SportsGame sportsGame) {
        this.sportsGame$$0 = sportsGame;
    }

    /**
     * Reads the identity key first. A key already completed returns the existing SportsGame, and a
     * key still reserved throws, because that object is referenced while it is being built.
     * Otherwise it builds a new game field by field.
     */
    public static SportsGame read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SportsGame) identityCollection.get(identity);
        }
        // The empty game is stored under a reservation before the nested reads run. It is
        // registered under its own identity only after the last field.
        int reservation = identityCollection.reserve();
        SportsGame sportsGame = new SportsGame();
        identityCollection.put(reservation, sportsGame);
        // Each delegated read consumes exactly what the matching write produced, so this sequence
        // of calls mirrors write step by step.
        sportsGame.venue = Venue$$Parcelable.read(parcel, identityCollection);
        sportsGame.gameType = parcel.readString();
        int size = parcel.readInt();
        ArrayList<Team> teams;
        if (size < 0) {
            teams = null;
        } else {
            teams = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                teams.add(Team$$Parcelable.read(parcel, identityCollection));
            }
        }
        sportsGame.teams = teams;
        size = parcel.readInt();
        ArrayList<Integer> scores;
        if (size < 0) {
            scores = null;
        } else {
            scores = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                // Each score has its own flag: -1 is null, otherwise 1 and then the value. So [3,
                // null] arrives as 2, 1, 3, -1.
                scores.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        sportsGame.scores = scores;
        sportsGame.sportImage = SportImage$$Parcelable.read(parcel, identityCollection);
        // Written as 1 or 0. Only 1 reads back as true.
        sportsGame.cricketGameDraw = parcel.readInt() == 1;
        String leagueName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException when the string names no League constant.
        // Renaming a constant therefore breaks reading parcels written with the old name.
        sportsGame.league = leagueName == null ? null : Enum.valueOf(League.class, leagueName);
        sportsGame.clock = GameClock$$Parcelable.read(parcel, identityCollection);
        sportsGame.tournament = Tournament$$Parcelable.read(parcel, identityCollection);
        String inningHalfName = parcel.readString();
        sportsGame.baseballInningHalf = inningHalfName == null ? null : Enum.valueOf(BaseballInningHalf.class, inningHalfName);
        // Primitive ints have no null case and are copied as they are.
        sportsGame.playingPeriod = parcel.readInt();
        sportsGame.cricketGameFormat = parcel.readString();
        size = parcel.readInt();
        ArrayList<String> homeAway;
        if (size < 0) {
            homeAway = null;
        } else {
            homeAway = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                // List elements may be null. Parcel string writes carry null themselves, so no
                // per-element flag is used here, unlike the Integer lists.
                homeAway.add(parcel.readString());
            }
        }
        sportsGame.homeAway = homeAway;
        sportsGame.cricketWinningTeamIndex = parcel.readInt();
        sportsGame.cricketWinningTeamRunDifference = parcel.readInt();
        size = parcel.readInt();
        ArrayList<String> broadcastNetworks;
        if (size < 0) {
            broadcastNetworks = null;
        } else {
            broadcastNetworks = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                broadcastNetworks.add(parcel.readString());
            }
        }
        sportsGame.broadcastNetworks = broadcastNetworks;
        size = parcel.readInt();
        ArrayList<CricketInning> innings;
        if (size < 0) {
            innings = null;
        } else {
            innings = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                innings.add(CricketInning$$Parcelable.read(parcel, identityCollection));
            }
        }
        sportsGame.innings = innings;
        sportsGame.season = Season$$Parcelable.read(parcel, identityCollection);
        // Uses the same flag scheme as scores: game 3 is written as 1, 3, and null as -1 alone.
        sportsGame.seriesGameNumber = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // readParcelable needs a class loader to find DateAndTime's creator. It uses the loader
        // that loaded this wrapper class.
        sportsGame.startTime = (DateAndTime)parcel.readParcelable(SportsGame$$Parcelable.class.getClassLoader());
        sportsGame.id = parcel.readString();
        String statusName = parcel.readString();
        sportsGame.status = statusName == null ? null : Enum.valueOf(GameStatus.class, statusName);
        // Registers the finished game under the key read at the start, so later references to that
        // key in the same parcel return this object.
        identityCollection.put(identity, sportsGame);
        return sportsGame;
    }

    /**
     * Writes the game's key, then, only on first sight in this IdentityCollection, all fields in
     * the order read expects.
     */
    public static void write(SportsGame sportsGame, Parcel parcel, int flags, IdentityCollection identityCollection) {
        String name;
        // getKey returns -1 for an object not yet written. A game repeated within one parcel costs
        // only its key.
        int key = identityCollection.getKey(sportsGame);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(sportsGame));
            Venue$$Parcelable.write(sportsGame.venue, parcel, flags, identityCollection);
            parcel.writeString(sportsGame.gameType);
            if (sportsGame.teams == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sportsGame.teams.size());
                Iterator<Team> iterator = sportsGame.teams.iterator();
                while (iterator.hasNext()) {
                    Team$$Parcelable.write(iterator.next(), parcel, flags, identityCollection);
                }
            }
            if (sportsGame.scores == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sportsGame.scores.size());
                for (Integer score : sportsGame.scores) {
                    if (score == null) {
                        parcel.writeInt(-1);
                        continue;
                    }
                    parcel.writeInt(1);
                    parcel.writeInt(score.intValue());
                }
            }
            SportImage$$Parcelable.write(sportsGame.sportImage, parcel, flags, identityCollection);
            parcel.writeInt(sportsGame.cricketGameDraw ? 1 : 0);
            // name is reused for each enum. A null enum becomes a null string, which read turns
            // back into null.
            name = sportsGame.league == null ? null : sportsGame.league.name();
            parcel.writeString(name);
            GameClock$$Parcelable.write(sportsGame.clock, parcel, flags, identityCollection);
            Tournament$$Parcelable.write(sportsGame.tournament, parcel, flags, identityCollection);
            name = sportsGame.baseballInningHalf == null ? null : sportsGame.baseballInningHalf.name();
            parcel.writeString(name);
            parcel.writeInt(sportsGame.playingPeriod);
            parcel.writeString(sportsGame.cricketGameFormat);
            if (sportsGame.homeAway == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sportsGame.homeAway.size());
                for (String homeAway : sportsGame.homeAway) {
                    parcel.writeString(homeAway);
                }
            }
            parcel.writeInt(sportsGame.cricketWinningTeamIndex);
            parcel.writeInt(sportsGame.cricketWinningTeamRunDifference);
            if (sportsGame.broadcastNetworks == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sportsGame.broadcastNetworks.size());
                for (String network : sportsGame.broadcastNetworks) {
                    parcel.writeString(network);
                }
            }
            if (sportsGame.innings == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sportsGame.innings.size());
                for (CricketInning cricketInning : sportsGame.innings) {
                    CricketInning$$Parcelable.write(cricketInning, parcel, flags, identityCollection);
                }
            }
            Season$$Parcelable.write(sportsGame.season, parcel, flags, identityCollection);
            if (sportsGame.seriesGameNumber == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(sportsGame.seriesGameNumber.intValue());
            }
            // The flags are passed through unchanged. The matching readParcelable in read expects
            // this exact position in the sequence.
            parcel.writeParcelable(sportsGame.startTime, flags);
            parcel.writeString(sportsGame.id);
            name = sportsGame.status == null ? null : sportsGame.status.name();
            parcel.writeString(name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SportsGame getParcel() {
        return this.sportsGame$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write uses a new IdentityCollection, so keys restart for every parcel.
        SportsGame$$Parcelable.write(this.sportsGame$$0, parcel, flags, new IdentityCollection());
    }
}
