/*
 * Writes a LocalIdentity into a Parcel as a handle followed by uuid and timestamp, and reads it
 * back by passing both to the constructor. An IdentityCollection passed through write and read
 * maps instances to int keys. An identity reached twice within one parcel is therefore stored once
 * and comes back as a single object. Each top-level writeToParcel or createFromParcel call uses
 * its own empty collection.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalIdentity$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.two.resolver.identity.LocalIdentity>
{

    /**
     * Held for writeToParcel and getParcel.
     */
    private com.landarix.android.two.resolver.identity.LocalIdentity identity;

    public LocalIdentity$$Parcelable(com.landarix.android.two.resolver.identity.LocalIdentity identity) {
        this.identity = identity;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final static android.os.Parcelable.Creator<com.landarix.android.two.resolver.identity.LocalIdentity$$Parcelable> CREATOR = new Creator<com.landarix.android.two.resolver.identity.LocalIdentity$$Parcelable>() {

        public com.landarix.android.two.resolver.identity.LocalIdentity$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.landarix.android.two.resolver.identity.LocalIdentity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.landarix.android.two.resolver.identity.LocalIdentity$$Parcelable[] newArray(int size) {
            return new com.landarix.android.two.resolver.identity.LocalIdentity$$Parcelable[size] ;
        }

    }
    ;

    @Override
    public int describeContents() {
        // Reports no special contents.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(identity, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an unseen instance; put then registers it and its new key is written
     * ahead of the fields. A seen instance writes only its key, so the second of two references to
     * one identity adds a single int.
     */
    public static void write(com.landarix.android.two.resolver.identity.LocalIdentity localidentity, android.os.Parcel parcel, int i, IdentityCollection identityCollection) {
        int handle = identityCollection.getKey(localidentity);
        if (handle!=(-1)) {
            parcel.writeInt(handle);
        } else {
            parcel.writeInt(identityCollection.put(localidentity));
            parcel.writeSerializable(localidentity.uuid);
            parcel.writeSerializable(localidentity.timestamp);
        }
    }

    @Override
    public com.landarix.android.two.resolver.identity.LocalIdentity getParcel() {
        return identity;
    }

    public static com.landarix.android.two.resolver.identity.LocalIdentity read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        java.util.UUID uUID;
        java.util.Date date;
        com.landarix.android.two.resolver.identity.LocalIdentity localidentity;
        int handle = parcel.readInt();
        if (identityCollection.containsKey(handle)) {
            // A key that exists only as a reservation is still being read, so an exception is
            // thrown instead of returning a partial result.
            if (identityCollection.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.android.two.resolver.identity.LocalIdentity)identityCollection.get(handle));
        } else {

            // Reserving first keeps the in-progress state visible until the object is stored.
            int reservation = identityCollection.reserve();
            uUID = ((java.util.UUID)(parcel.readSerializable())) ;
            date = ((java.util.Date)(parcel.readSerializable())) ;
            localidentity = new com.landarix.android.two.resolver.identity.LocalIdentity(uUID, date);
            identityCollection.put(reservation, localidentity);
            // Also stored under the parcel's key, which is what later back references use.
            identityCollection.put(handle, localidentity);
            return (localidentity);
        }
    }

}
