/*
 * Wraps a BloodHoundIdentity so Android can pass it in a Parcel, writing and reading its uuid and
 * timestamp. writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and
 * hand it to the static write and read. Other wrappers can call write and read with a shared
 * collection, so an instance met twice is written once and read back as one object. The read side
 * must consume values in exactly the order the write side emits them: handle, uuid, timestamp.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BloodHoundIdentity$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.two.resolver.identity.BloodHoundIdentity>
{

    /**
     * The instance written out by writeToParcel and returned by getParcel; only the constructor
     * sets it.
     */
    private com.landarix.android.two.resolver.identity.BloodHoundIdentity identity;

    public BloodHoundIdentity$$Parcelable(com.landarix.android.two.resolver.identity.BloodHoundIdentity identity) {
        this.identity = identity;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final static android.os.Parcelable.Creator<com.landarix.android.two.resolver.identity.BloodHoundIdentity$$Parcelable> CREATOR = new Creator<com.landarix.android.two.resolver.identity.BloodHoundIdentity$$Parcelable>() {

        public com.landarix.android.two.resolver.identity.BloodHoundIdentity$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.landarix.android.two.resolver.identity.BloodHoundIdentity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.landarix.android.two.resolver.identity.BloodHoundIdentity$$Parcelable[] newArray(int size) {
            return new com.landarix.android.two.resolver.identity.BloodHoundIdentity$$Parcelable[size] ;
        }

    }
    ;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(identity, parcel, flags, new IdentityCollection());
    }

    /**
     * Emits an int handle first. If the collection already knows this exact instance, getKey
     * returns its key and only that key is written. Otherwise put assigns a new key, which is
     * written followed by the two fields. Writing the same object twice through one collection
     * therefore costs only one int the second time.
     */
    public static void write(com.landarix.android.two.resolver.identity.BloodHoundIdentity bloodhoundidentity, android.os.Parcel parcel, int i, IdentityCollection identityCollection) {
        int handle = identityCollection.getKey(bloodhoundidentity);
        if (handle!=(-1)) {
            parcel.writeInt(handle);
        } else {
            parcel.writeInt(identityCollection.put(bloodhoundidentity));
            parcel.writeSerializable(bloodhoundidentity.uuid);
            parcel.writeSerializable(bloodhoundidentity.timestamp);
        }
    }

    @Override
    public com.landarix.android.two.resolver.identity.BloodHoundIdentity getParcel() {
        return identity;
    }

    public static com.landarix.android.two.resolver.identity.BloodHoundIdentity read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        java.util.UUID uUID;
        java.util.Date date;
        com.landarix.android.two.resolver.identity.BloodHoundIdentity bloodhoundidentity;
        // Reverses write: the leading int is either a key seen earlier in this collection,
        // answered with the stored object, or a new key whose fields follow.
        int handle = parcel.readInt();
        if (identityCollection.containsKey(handle)) {
            // A key that is only reserved means its object is still being built further up the
            // call chain, so reading stops with an exception instead of returning it.
            if (identityCollection.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.android.two.resolver.identity.BloodHoundIdentity)identityCollection.get(handle));
        } else {

            // Reserve a slot before reading the fields, so the object counts as in progress until
            // it is stored.
            int reservation = identityCollection.reserve();
            uUID = ((java.util.UUID)(parcel.readSerializable())) ;
            date = ((java.util.Date)(parcel.readSerializable())) ;
            bloodhoundidentity = new com.landarix.android.two.resolver.identity.BloodHoundIdentity(uUID, date);
            // Registering under both the reservation and the written handle lets later references
            // to that handle resolve to this same instance.
            identityCollection.put(reservation, bloodhoundidentity);
            identityCollection.put(handle, bloodhoundidentity);
            return (bloodhoundidentity);
        }
    }

}
