/*
 * Wraps a SportsExpandedIdentity so it can travel as an Android Parcelable, using Parceler's
 * IdentityCollection so each instance is written once per parcel and later references to it become
 * a key. writeToParcel and CREATOR each start a fresh collection and delegate to the static write
 * and read methods. Those two methods must handle the fields in the same order: result type, uuid,
 * nugget position, timestamp, then showFull. read rebuilds the object with the four-argument
 * constructor and sets showFull afterwards.
 */
package com.landarix.android.domain.sports.convoresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.two.resolver.identity.NuggetIdentity$$PackageHelper;

import java.io.Serializable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class SportsExpandedIdentity$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.android.domain.sports.convoresponse.SportsExpandedIdentity> {

    private SportsExpandedIdentity sportsExpandedIdentity$$0;

    public SportsExpandedIdentity$$Parcelable(SportsExpandedIdentity sportsExpandedIdentity$$2) {
        sportsExpandedIdentity$$0 = sportsExpandedIdentity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(sportsExpandedIdentity$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(SportsExpandedIdentity sportsExpandedIdentity$$1, Parcel parcel$$2,
                             int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet seen in this collection. An object already seen
        // is written as its key alone, so a second write of the same identity adds one value
        // instead of six.
        int identity$$0 = identityMap$$0.getKey(sportsExpandedIdentity$$1);
        if (identity$$0 != -1) {
            parcel$$2.writeInt(identity$$0);
        } else {
            parcel$$2.writeInt(identityMap$$0.put(sportsExpandedIdentity$$1));
            parcel$$2.writeInt(sportsExpandedIdentity$$1.resultType);
            Object uuid$$0 = sportsExpandedIdentity$$1.uuid;
            parcel$$2.writeSerializable((Serializable) uuid$$0);
            // The nugget position is read through the package helper rather than as a field.
            parcel$$2.writeInt(NuggetIdentity$$PackageHelper
                    .accessNuggetIdentity$FG$nuggetPosition(sportsExpandedIdentity$$1));
            parcel$$2.writeSerializable(sportsExpandedIdentity$$1.timestamp);
            // Booleans travel as 1 or 0, which matches the == 1 test in read.
            parcel$$2.writeInt(sportsExpandedIdentity$$1.showFull ? 1 : 0);
        }
    }

    public SportsExpandedIdentity getParcel() {
        return sportsExpandedIdentity$$0;
    }

    public static final Parcelable.Creator<SportsExpandedIdentity$$Parcelable> CREATOR =
            new Parcelable.Creator<SportsExpandedIdentity$$Parcelable>() {
                public SportsExpandedIdentity$$Parcelable createFromParcel(Parcel parcel$$0) {
                    return new SportsExpandedIdentity$$Parcelable(read(parcel$$0,
                            new IdentityCollection()));
                }

                public SportsExpandedIdentity$$Parcelable[] newArray(int size) {
                    return new SportsExpandedIdentity$$Parcelable[size];
                }
            };

    public static SportsExpandedIdentity read(Parcel parcel$$1,
                                              IdentityCollection identityMap$$0) {
        SportsExpandedIdentity sportsExpandedIdentity$$3;
        int identity$$0 = parcel$$1.readInt();
        if (identityMap$$0.containsKey(identity$$0)) {
            // A reserved key means that instance is still being built, so a reference back to it
            // cannot be resolved and reading stops with an exception.
            if (identityMap$$0.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"
                                + " likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            sportsExpandedIdentity$$3 = (SportsExpandedIdentity) identityMap$$0.get(identity$$0);
        } else {
            SportsExpandedIdentity sportsExpandedIdentity$$2;
            // The slot is reserved before any field is read, so a reference to this instance met
            // while it is being read falls into the reserved check above.
            int i$$0 = identityMap$$0.reserve();
            int resultType$$1 = parcel$$1.readInt();
            Object uuid$$3 = parcel$$1.readSerializable();
            int nuggetPosition$$3 = parcel$$1.readInt();
            Object timestamp$$0 = parcel$$1.readSerializable();
            sportsExpandedIdentity$$2 =
                    new SportsExpandedIdentity(resultType$$1, (java.util.UUID) uuid$$3,
                            nuggetPosition$$3, (java.util.Date) timestamp$$0);
            // The finished object is stored under both the reserved slot and the key read from the
            // parcel, so later occurrences of that key return this same instance.
            identityMap$$0.put(i$$0, sportsExpandedIdentity$$2);
            boolean showFull$$1 = parcel$$1.readInt() == 1;
            sportsExpandedIdentity$$2.showFull = showFull$$1;
            identityMap$$0.put(identity$$0, sportsExpandedIdentity$$2);
            sportsExpandedIdentity$$3 = sportsExpandedIdentity$$2;
        }
        return sportsExpandedIdentity$$3;
    }


    public int describeContents() {
        return 0;
    }

}
