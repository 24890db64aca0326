/*
 * Wraps a SportsHeader as an Android Parcelable, writing only its string resource id behind an
 * IdentityCollection key. Each top-level write or createFromParcel starts a new collection, so
 * repeated references are shared only within one parcel operation. read must consume the key and
 * then the id, in the order write produced them.
 */
package com.landarix.android.domain.sports.helper;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class SportsHeader$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.domain.sports.helper.SportsHeader> {

    private SportsHeader sportsHeader$$0;

    public SportsHeader$$Parcelable(SportsHeader sportsHeader$$2) {
        sportsHeader$$0 = sportsHeader$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(sportsHeader$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(SportsHeader sportsHeader$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(sportsHeader$$1);
        // A header already written in this collection is stored as just its key. Otherwise put
        // assigns a new key, which is written ahead of the resource id.
        if (identity$$0 != -1) {
            parcel$$2.writeInt(identity$$0);
        } else {
            parcel$$2.writeInt(identityMap$$0.put(sportsHeader$$1));
            parcel$$2.writeInt(sportsHeader$$1.headerRes);
        }
    }

    @Override
    public SportsHeader getParcel() {
        return sportsHeader$$0;
    }

    public static final Parcelable.Creator<SportsHeader$$Parcelable> CREATOR = new Parcelable.Creator<SportsHeader$$Parcelable>() {
        @Override
        public SportsHeader$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new SportsHeader$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public SportsHeader$$Parcelable[] newArray(int size) {
            return new SportsHeader$$Parcelable[size];
        }
    };

    public static SportsHeader read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        SportsHeader sportsHeader$$3;
        int identity$$0 = parcel$$1.readInt();
        if (identityMap$$0.containsKey(identity$$0)) {
            // A reserved key belongs to an object still under construction, so resolving it would
            // need an unfinished instance and reading fails.
            if (identityMap$$0.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
                        " likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            sportsHeader$$3 = (SportsHeader) identityMap$$0.get(identity$$0);
        } else {
            SportsHeader sportsHeader$$2;
            // The reserved slot is filled as soon as the header exists. The same object is also
            // recorded under the parcel's key so later occurrences resolve to it.
            int i$$0 = identityMap$$0.reserve();
            int headerRes$$1 = parcel$$1.readInt();
            sportsHeader$$2 = new SportsHeader(headerRes$$1);
            identityMap$$0.put(i$$0, sportsHeader$$2);
            identityMap$$0.put(identity$$0, sportsHeader$$2);
            sportsHeader$$3 = sportsHeader$$2;
        }
        return sportsHeader$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
