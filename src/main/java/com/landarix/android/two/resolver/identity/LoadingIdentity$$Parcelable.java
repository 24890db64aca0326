/*
 * Moves a LoadingIdentity through a Parcel as handle, timestamp and then uuid, and rebuilds it in
 * that order. The LoadingIdentity constructor takes only a timestamp and picks a random uuid. read
 * therefore builds from the timestamp and then overwrites uuid with the written one, so the copy
 * keeps the sender's uuid. The static write and read share an IdentityCollection so repeated
 * instances become bare keys, and the Parcelable entry points each start a new one.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoadingIdentity$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.two.resolver.identity.LoadingIdentity>
{

    /**
     * Instance wrapped for transport and returned by getParcel.
     */
    private com.landarix.android.two.resolver.identity.LoadingIdentity identity;

    public LoadingIdentity$$Parcelable(com.landarix.android.two.resolver.identity.LoadingIdentity identity) {
        this.identity = identity;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final static android.os.Parcelable.Creator<com.landarix.android.two.resolver.identity.LoadingIdentity$$Parcelable> CREATOR = new Creator<com.landarix.android.two.resolver.identity.LoadingIdentity$$Parcelable>() {

        public com.landarix.android.two.resolver.identity.LoadingIdentity$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.landarix.android.two.resolver.identity.LoadingIdentity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.landarix.android.two.resolver.identity.LoadingIdentity$$Parcelable[] newArray(int size) {
            return new com.landarix.android.two.resolver.identity.LoadingIdentity$$Parcelable[size] ;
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
     * A key already in the collection is written alone. Unlike the other identity wrappers here,
     * timestamp precedes uuid, and read must match this order.
     */
    public static void write(com.landarix.android.two.resolver.identity.LoadingIdentity loadingidentity, android.os.Parcel parcel, int i, IdentityCollection identityCollection) {
        int handle = identityCollection.getKey(loadingidentity);
        if (handle!=(-1)) {
            parcel.writeInt(handle);
        } else {
            parcel.writeInt(identityCollection.put(loadingidentity));
            parcel.writeSerializable(loadingidentity.timestamp);
            parcel.writeSerializable(loadingidentity.uuid);
        }
    }

    @Override
    public com.landarix.android.two.resolver.identity.LoadingIdentity getParcel() {
        return identity;
    }

    public static com.landarix.android.two.resolver.identity.LoadingIdentity read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        java.util.Date date;
        com.landarix.android.two.resolver.identity.LoadingIdentity loadingidentity;
        int handle = parcel.readInt();
        if (identityCollection.containsKey(handle)) {
            // A reserved-only key means the object is mid-construction, so it cannot be returned.
            if (identityCollection.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.android.two.resolver.identity.LoadingIdentity)identityCollection.get(handle));
        } else {

            // Reserve before reading so the object counts as in progress.
            int reservation = identityCollection.reserve();
            date = ((java.util.Date)(parcel.readSerializable())) ;
            // The uuid picked by the constructor is temporary; the next lines replace it.
            loadingidentity = new com.landarix.android.two.resolver.identity.LoadingIdentity(date);
            identityCollection.put(reservation, loadingidentity);
            java.util.UUID uUID;
            uUID = ((java.util.UUID)(parcel.readSerializable())) ;
            loadingidentity.uuid = uUID;
            // Final registration under the written handle, so later back references resolve to
            // this object.
            identityCollection.put(handle, loadingidentity);
            return (loadingidentity);
        }
    }

}
