/*
 * Carries a NominatedPeople through an Android Parcel. write emits an identity int, then creditId
 * as a long, then contribution and fullName as strings, and read consumes them in that same order.
 * An instance already written in the same IdentityCollection is sent as its key alone, and read
 * returns the instance it built for that key. writeToParcel and the creator each start a fresh
 * collection.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NominatedPeople$$Parcelable implements Parcelable, ParcelWrapper<NominatedPeople> {
    public static final Parcelable.Creator<NominatedPeople$$Parcelable> CREATOR = new NominatedPeople$$Parcelable$1();
    public final NominatedPeople nominatedPeople$$0;

    public NominatedPeople$$Parcelable(NominatedPeople nominatedPeople) {
        this.nominatedPeople$$0 = nominatedPeople;
    }

    public static NominatedPeople read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A filled key returns the instance read earlier; a still-reserved key signals a reference
        // loop and stops the read with ParcelerRuntimeException.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                return (NominatedPeople) identityCollection.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The instance is registered before its fields are read so that a back reference during
        // the read resolves to it.
        int reserve = identityCollection.reserve();
        NominatedPeople nominatedPeople = new NominatedPeople();
        identityCollection.put(reserve, nominatedPeople);
        // creditId is a primitive long read with readLong, so it carries no null marker, while the
        // two strings may come back null.
        nominatedPeople.creditId = parcel.readLong();
        nominatedPeople.contribution = parcel.readString();
        nominatedPeople.fullName = parcel.readString();
        identityCollection.put(identity, nominatedPeople);
        return nominatedPeople;
    }

    public static void write(NominatedPeople nominatedPeople, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 from getKey means this instance is new to the collection; any other value is written
        // alone as a back reference.
        int key = identityCollection.getKey(nominatedPeople);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(nominatedPeople));
        parcel.writeLong(nominatedPeople.creditId);
        parcel.writeString(nominatedPeople.contribution);
        parcel.writeString(nominatedPeople.fullName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NominatedPeople getParcel() {
        return this.nominatedPeople$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.nominatedPeople$$0, parcel, flags, new IdentityCollection());
    }
}
