/*
 * Serializes an AwardInfo into a Parcel and rebuilds it in the same order: an int key, four
 * strings, a nullable year, a nullable won flag and a list of NominatedPeople. Each nested
 * NominatedPeople goes through NominatedPeople$$Parcelable with the same IdentityCollection. A
 * person object that appears twice is written once and read back as one shared instance. Boxed
 * fields put a marker int before the value so that null survives the round trip.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for AwardInfo; read and write must consume and emit fields in the same order.
 */
public class AwardInfo$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.AwardInfo> {
    public final com.landarix.core.model.ent.AwardInfo awardInfo$$0;
    public static final Parcelable.Creator<AwardInfo$$Parcelable> CREATOR = new AwardInfo$$Parcelable$1();

    public AwardInfo$$Parcelable(com.landarix.core.model.ent.AwardInfo awardInfo) {
        awardInfo$$0 = awardInfo;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(awardInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.ent.AwardInfo read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.ent.AwardInfo) identityCollection.get(identity);
        }
        // The instance is stored under a reserved key before the nested NominatedPeople are read,
        // so a nested record that points back to this award resolves to this object.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.ent.AwardInfo awardInfo = new com.landarix.core.model.ent.AwardInfo();
        identityCollection.put(reservation, awardInfo);
        awardInfo.name = parcel.readString();
        awardInfo.category = parcel.readString();
        awardInfo.title = parcel.readString();
        awardInfo.contribution = parcel.readString();
        // Reads a marker first and the value only when the marker is not negative, matching write:
        // year 1994 arrives as 1 then 1994, and null arrives as -1 alone.
        awardInfo.year = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        // Reads the marker, then 1 for true and any other int for false; for example 1,0 gives
        // false, and -1 gives null without a second read.
        awardInfo.won = parcel.readInt() < 0 ? null : java.lang.Boolean.valueOf((parcel.readInt() == 1));
        // A negative size gives a null list, 0 an empty ArrayList.
        int size5 = parcel.readInt();
        java.util.ArrayList<com.landarix.core.model.ent.NominatedPeople> list6;
        if (size5 < 0) {
            list6 = null;
        } else {
            list6 = new java.util.ArrayList<com.landarix.core.model.ent.NominatedPeople>(size5);
            for (int i7 = 0; i7 < size5; i7++) {
                com.landarix.core.model.ent.NominatedPeople item8;
                item8 = com.landarix.core.model.ent.NominatedPeople$$Parcelable.read(parcel, identityCollection);
                list6.add(item8);
            }
        }
        awardInfo.nominatedPeople = list6;
        identityCollection.put(identity, awardInfo);
        return awardInfo;
    }

    public static void write(com.landarix.core.model.ent.AwardInfo awardInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(awardInfo);
        // A key other than -1 means this award was already written in this pass, so only the key
        // is emitted and read returns the stored instance.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(awardInfo));
        parcel.writeString(awardInfo.name);
        parcel.writeString(awardInfo.category);
        parcel.writeString(awardInfo.title);
        parcel.writeString(awardInfo.contribution);
        // A null year writes -1 only; otherwise the marker 1 and the value are written, two ints
        // in all.
        java.lang.Integer v1 = awardInfo.year;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v1);
        }
        // v2 is unboxed only in the non-null branch, so a null won writes just the marker.
        java.lang.Boolean v2 = awardInfo.won;
        if (v2 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v2 ? 1 : 0);
        }
        java.util.List<com.landarix.core.model.ent.NominatedPeople> list3 = awardInfo.nominatedPeople;
        if (list3 == null) {
            parcel.writeInt(-1);
        } else {
            // Each person goes through its own wrapper with the shared collection, so a repeated
            // person collapses to a key.
            parcel.writeInt(list3.size());
            for (com.landarix.core.model.ent.NominatedPeople item4 : list3) {
                com.landarix.core.model.ent.NominatedPeople$$Parcelable.write(item4, parcel, flags, identityCollection);
            }
        }
    }

    public com.landarix.core.model.ent.AwardInfo getParcel() {
        return awardInfo$$0;
    }
}
