/*
 * Wraps a ResultIdentity for parceling with the same handle scheme as the nugget wrapper:
 * writeToParcel and CREATOR use a fresh IdentityCollection and delegate to the static write and
 * read. Each object appears once per parcel, and repeats are written and read as their handle
 * alone. The reader rebuilds the object from uuid and timestamp through the constructor and then
 * fills in the flags and the position, so both methods must list the fields in the same order.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for ResultIdentity (as Parceler generates it); writes uuid, timestamp, showFull,
 * expandedList and childListPosition, and reads them in the same order. The value read back is a
 * plain ResultIdentity.
 */
public class ResultIdentity$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.two.resolver.identity.ResultIdentity>
{

    private com.landarix.android.two.resolver.identity.ResultIdentity identity;

    public ResultIdentity$$Parcelable(com.landarix.android.two.resolver.identity.ResultIdentity identity) {
        this.identity = identity;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final static android.os.Parcelable.Creator<com.landarix.android.two.resolver.identity.ResultIdentity$$Parcelable> CREATOR = new Creator<com.landarix.android.two.resolver.identity.ResultIdentity$$Parcelable>() {

        public com.landarix.android.two.resolver.identity.ResultIdentity$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A fresh handle table per top-level read.
            return new com.landarix.android.two.resolver.identity.ResultIdentity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.landarix.android.two.resolver.identity.ResultIdentity$$Parcelable[] newArray(int size) {
            return new com.landarix.android.two.resolver.identity.ResultIdentity$$Parcelable[size] ;
        }

    }
    ;

    @Override
    public int describeContents() {
        // The payload holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(identity, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.two.resolver.identity.ResultIdentity resultidentity, android.os.Parcel parcel, int i, IdentityCollection identityCollection) {
        // -1 marks an object this collection has not written yet.
        int handle = identityCollection.getKey(resultidentity);
        if (handle!=(-1)) {
            parcel.writeInt(handle);
        } else {
            // The new handle comes before the fields so the reader can register the object before
            // reading them.
            parcel.writeInt(identityCollection.put(resultidentity));
            parcel.writeSerializable(resultidentity.uuid);
            parcel.writeSerializable(resultidentity.timestamp);
            // Booleans travel as the ints 1 or 0; childListPosition is written as it stands.
            parcel.writeInt(((resultidentity.showFull)?(1):(0)));
            parcel.writeInt(((resultidentity.expandedList)?(1):(0)));
            parcel.writeInt(resultidentity.childListPosition);
        }
    }

    @Override
    public com.landarix.android.two.resolver.identity.ResultIdentity getParcel() {
        return identity;
    }

    public static com.landarix.android.two.resolver.identity.ResultIdentity read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int handle = parcel.readInt();
        if (identityCollection.containsKey(handle)) {
            // A known handle that is still only reserved belongs to an object that is not finished
            // yet, so reading throws rather than return it.
            if (identityCollection.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.android.two.resolver.identity.ResultIdentity)identityCollection.get(handle));
        } else {
            int reservation = identityCollection.reserve();
            java.util.UUID uUID = ((java.util.UUID)(parcel.readSerializable())) ;
            java.util.Date date = ((java.util.Date)(parcel.readSerializable())) ;
            com.landarix.android.two.resolver.identity.ResultIdentity resultidentity = new com.landarix.android.two.resolver.identity.ResultIdentity(uUID, date);
            // Registered under the reservation as soon as it exists, before the remaining fields
            // are read.
            identityCollection.put(reservation, resultidentity);
            // Any value other than 1 reads back as false; the three values follow the write order:
            // showFull, expandedList, childListPosition.
            resultidentity.showFull = parcel.readInt()==1;
            resultidentity.expandedList = parcel.readInt()==1;
            resultidentity.childListPosition = parcel.readInt();
            // Also stored under the handle that was read, so later back-references in this parcel
            // resolve to the same instance.
            identityCollection.put(handle, resultidentity);
            return (resultidentity);
        }
    }

}
