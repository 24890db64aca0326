/*
 * Parcels a CommandIdentity as handle, uuid, timestamp and its showFull flag, and rebuilds it in
 * the same order. The static write and read take a caller-supplied IdentityCollection. This lets
 * MusicClauseExpandedIdentity$$Parcelable embed a command identity inside its own record and share
 * one handle table. The Parcelable entry points each begin with an empty table, and a repeated
 * instance in one table is stored as a bare key.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CommandIdentity$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.two.resolver.identity.CommandIdentity>
{

    /**
     * Instance carried by this wrapper; getParcel returns this same reference.
     */
    private com.landarix.android.two.resolver.identity.CommandIdentity identity;

    public CommandIdentity$$Parcelable(com.landarix.android.two.resolver.identity.CommandIdentity identity) {
        this.identity = identity;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final static android.os.Parcelable.Creator<com.landarix.android.two.resolver.identity.CommandIdentity$$Parcelable> CREATOR = new Creator<com.landarix.android.two.resolver.identity.CommandIdentity$$Parcelable>() {

        public com.landarix.android.two.resolver.identity.CommandIdentity$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.landarix.android.two.resolver.identity.CommandIdentity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.landarix.android.two.resolver.identity.CommandIdentity$$Parcelable[] newArray(int size) {
            return new com.landarix.android.two.resolver.identity.CommandIdentity$$Parcelable[size] ;
        }

    }
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(identity, parcel, flags, new IdentityCollection());
    }

    /**
     * An existing key (anything but -1 from getKey) is written alone. A first sighting writes the
     * new key from put, then the fields. showFull is stored as an int, so true becomes 1 and false
     * becomes 0.
     */
    public static void write(com.landarix.android.two.resolver.identity.CommandIdentity commandidentity, android.os.Parcel parcel, int i, IdentityCollection identityCollection) {
        int handle = identityCollection.getKey(commandidentity);
        if (handle!=(-1)) {
            parcel.writeInt(handle);
        } else {
            parcel.writeInt(identityCollection.put(commandidentity));
            parcel.writeSerializable(commandidentity.uuid);
            parcel.writeSerializable(commandidentity.timestamp);
            parcel.writeInt(((commandidentity.showFull)?(1):(0)));
        }
    }

    @Override
    public com.landarix.android.two.resolver.identity.CommandIdentity getParcel() {
        return identity;
    }

    public static com.landarix.android.two.resolver.identity.CommandIdentity read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        java.util.UUID uUID;
        java.util.Date date;
        com.landarix.android.two.resolver.identity.CommandIdentity commandidentity;
        // Key emitted by write; it decides between reusing an earlier object and reading a new
        // one.
        int handle = parcel.readInt();
        if (identityCollection.containsKey(handle)) {
            // Reserved but not yet filled means a loop back to an object under construction, which
            // cannot be returned, so deserialization aborts.
            if (identityCollection.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.android.two.resolver.identity.CommandIdentity)identityCollection.get(handle));
        } else {

            // The reservation marks this object as in progress while its fields are read.
            int reservation = identityCollection.reserve();
            uUID = ((java.util.UUID)(parcel.readSerializable())) ;
            date = ((java.util.Date)(parcel.readSerializable())) ;
            commandidentity = new com.landarix.android.two.resolver.identity.CommandIdentity(uUID, date);
            // Stored under the reservation before showFull is read, since that flag is set on the
            // built object rather than passed to the constructor.
            identityCollection.put(reservation, commandidentity);
            // Only exactly 1 reads as true; a stored 0, or any other int such as 2, yields false.
            boolean showFull = parcel.readInt()==1; commandidentity.showFull = showFull;
            identityCollection.put(handle, commandidentity);
            return (commandidentity);
        }
    }

}
