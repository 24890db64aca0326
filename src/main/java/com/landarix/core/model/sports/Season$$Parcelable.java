/*
 * Moves a Season through an Android Parcel as an identity int, a year encoded with a null flag,
 * and the season type's constant name. writeToParcel and the Creator each start a fresh identity
 * table. The static write and read must emit and consume this sequence in the same order.
 * getParcel returns the season wrapped at construction.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Season; read and write must consume and emit fields in the same order.
 */
public class Season$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sports.Season> {
    public final com.landarix.core.model.sports.Season season$$0;
    public static final Parcelable.Creator<Season$$Parcelable> CREATOR = new Season$$Parcelable$1();

    public Season$$Parcelable(com.landarix.core.model.sports.Season season) {
        season$$0 = season;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(season$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sports.Season read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sports.Season) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sports.Season season = new com.landarix.core.model.sports.Season();
        identityCollection.put(reservation, season);
        // The flag int is read first, and the value int is read only when the flag is not
        // negative. A non-null year N arrives as 1, N, and a null year as the single int -1.
        season.year = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        String name3 = parcel.readString();
        // A null string restores a null type. A name matching no SeasonType constant makes
        // Enum.valueOf throw IllegalArgumentException.
        season.seasonType = name3 == null ? null : Enum.valueOf(com.landarix.core.model.sports.SeasonType.class, name3);
        identityCollection.put(identity, season);
        return season;
    }

    public static void write(com.landarix.core.model.sports.Season season, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(season);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(season));
        java.lang.Integer v1 = season.year;
        // The -1 or 1 flag comes before the value, because a bare int could not carry null.
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v1);
        }
        com.landarix.core.model.sports.SeasonType e2 = season.seasonType;
        // The constant's name is stored rather than its ordinal, so reordering SeasonType
        // constants does not change what read restores.
        parcel.writeString(e2 == null ? null : e2.name());
    }

    public com.landarix.core.model.sports.Season getParcel() {
        return season$$0;
    }
}
