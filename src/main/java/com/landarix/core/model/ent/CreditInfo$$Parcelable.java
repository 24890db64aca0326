/*
 * Writes a CreditInfo to a Parcel and reads it back in exactly the same sequence: an int key, two
 * nullable integers, three name strings, two string lists and a nested Person. The Person is
 * handed to Person$$Parcelable with the same IdentityCollection. One Person shared by several
 * credits in a single parcel is written once and comes back as one object. Null boxed values and
 * null lists are encoded as -1, which keeps them distinct from zero and from empty lists.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for CreditInfo; read and write must consume and emit fields in the same order.
 */
public class CreditInfo$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.CreditInfo> {
    public final com.landarix.core.model.ent.CreditInfo creditInfo$$0;
    public static final Parcelable.Creator<CreditInfo$$Parcelable> CREATOR = new CreditInfo$$Parcelable$1();

    public CreditInfo$$Parcelable(com.landarix.core.model.ent.CreditInfo creditInfo) {
        creditInfo$$0 = creditInfo;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(creditInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.ent.CreditInfo read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.ent.CreditInfo) identityCollection.get(identity);
        }
        // Storing the bare instance before the nested Person is read lets a back-reference inside
        // that Person resolve to this credit rather than build a second copy.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.ent.CreditInfo creditInfo = new com.landarix.core.model.ent.CreditInfo();
        identityCollection.put(reservation, creditInfo);
        // Each boxed int is a marker and then the value: creditId 42 reads as 1, 42, while null
        // reads as the single -1.
        creditInfo.creditId = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        creditInfo.sequenceNumber = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        creditInfo.fullName = parcel.readString();
        creditInfo.firstName = parcel.readString();
        creditInfo.lastName = parcel.readString();
        // For the contributions list, a negative size gives null; otherwise that many strings
        // follow, for example 2 and then two strings.
        int size5 = parcel.readInt();
        java.util.ArrayList<java.lang.String> list6;
        if (size5 < 0) {
            list6 = null;
        } else {
            list6 = new java.util.ArrayList<java.lang.String>(size5);
            for (int i7 = 0; i7 < size5; i7++) {
                java.lang.String item8;
                item8 = parcel.readString();
                list6.add(item8);
            }
        }
        creditInfo.contributions = list6;
        // The second string list, for character names, uses the same size-then-items layout and
        // must stay after contributions.
        int size11 = parcel.readInt();
        java.util.ArrayList<java.lang.String> list12;
        if (size11 < 0) {
            list12 = null;
        } else {
            list12 = new java.util.ArrayList<java.lang.String>(size11);
            for (int i13 = 0; i13 < size11; i13++) {
                java.lang.String item14;
                item14 = parcel.readString();
                list12.add(item14);
            }
        }
        creditInfo.characterName = list12;
        // The Person is read last, after both lists, matching write.
        creditInfo.details = com.landarix.core.model.ent.Person$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, creditInfo);
        return creditInfo;
    }

    public static void write(com.landarix.core.model.ent.CreditInfo creditInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(creditInfo);
        // A credit already keyed in this pass is written as its key only, and read returns the
        // stored instance.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(creditInfo));
        // A null creditId writes -1 alone, and a value writes 1 then the value, so a real -1 is
        // not taken for null.
        java.lang.Integer v1 = creditInfo.creditId;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v1);
        }
        java.lang.Integer v2 = creditInfo.sequenceNumber;
        if (v2 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v2);
        }
        parcel.writeString(creditInfo.fullName);
        parcel.writeString(creditInfo.firstName);
        parcel.writeString(creditInfo.lastName);
        java.util.List<java.lang.String> list3 = creditInfo.contributions;
        if (list3 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list3.size());
            for (java.lang.String item4 : list3) {
                parcel.writeString(item4);
            }
        }
        // A null list writes -1, while an empty list writes 0 and read returns an empty ArrayList.
        java.util.List<java.lang.String> list9 = creditInfo.characterName;
        if (list9 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list9.size());
            for (java.lang.String item10 : list9) {
                parcel.writeString(item10);
            }
        }
        // Passes the shared collection on, so the Person's keys share one numbering with this
        // credit.
        com.landarix.core.model.ent.Person$$Parcelable.write(creditInfo.details, parcel, flags, identityCollection);
    }

    public com.landarix.core.model.ent.CreditInfo getParcel() {
        return creditInfo$$0;
    }
}
