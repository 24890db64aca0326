/*
 * Moves a Team through an Android Parcel as an identity int, then three name strings, then the
 * league's constant name. writeToParcel and the Creator each open a fresh identity table for the
 * static write and read. Those two methods must keep the field order teamName, teamNameShort,
 * alias, league. getParcel returns the team wrapped at construction.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Team; read and write must consume and emit fields in the same order.
 */
public class Team$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sports.Team> {
    public final com.landarix.core.model.sports.Team team$$0;
    public static final Parcelable.Creator<Team$$Parcelable> CREATOR = new Team$$Parcelable$1();

    public Team$$Parcelable(com.landarix.core.model.sports.Team team) {
        team$$0 = team;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(team$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sports.Team read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sports.Team) identityCollection.get(identity);
        }
        // The team is stored under a reserved key before its fields are read, and under the
        // parcel's identity only after all four are consumed.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sports.Team team = new com.landarix.core.model.sports.Team();
        identityCollection.put(reservation, team);
        team.teamName = parcel.readString();
        team.teamNameShort = parcel.readString();
        team.alias = parcel.readString();
        // The league travels as its constant name. A null string restores a null league, and an
        // unknown name makes Enum.valueOf throw IllegalArgumentException.
        String name2 = parcel.readString();
        team.league = name2 == null ? null : Enum.valueOf(com.landarix.core.model.sports.League.class, name2);
        identityCollection.put(identity, team);
        return team;
    }

    public static void write(com.landarix.core.model.sports.Team team, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(team);
        // A team already written with this table is sent as its key only.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(team));
        parcel.writeString(team.teamName);
        parcel.writeString(team.teamNameShort);
        parcel.writeString(team.alias);
        com.landarix.core.model.sports.League e1 = team.league;
        // Writing name() rather than the ordinal keeps parcels readable if League constants are
        // reordered.
        parcel.writeString(e1 == null ? null : e1.name());
    }

    public com.landarix.core.model.sports.Team getParcel() {
        return team$$0;
    }
}
