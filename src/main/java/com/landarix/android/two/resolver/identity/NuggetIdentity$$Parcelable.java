/*
 * Wraps a NuggetIdentity for Android parceling. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and delegate to the static write and read, which other wrappers can also call
 * with a shared collection. The collection maps objects to integer handles, so an object reached
 * twice in one parcel is written once and read back as the same instance. Write and read must keep
 * the same field order, because the parcel carries no field names.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for NuggetIdentity (as Parceler generates it); writes uuid, nuggetPosition,
 * timestamp and showFull, and reads them in the same order.
 */
public class NuggetIdentity$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.two.resolver.identity.NuggetIdentity>
{

    /**
     * Returned as it is by getParcel.
     */
    private com.landarix.android.two.resolver.identity.NuggetIdentity identity;

    public NuggetIdentity$$Parcelable(com.landarix.android.two.resolver.identity.NuggetIdentity identity) {
        this.identity = identity;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final static android.os.Parcelable.Creator<com.landarix.android.two.resolver.identity.NuggetIdentity$$Parcelable> CREATOR = new Creator<com.landarix.android.two.resolver.identity.NuggetIdentity$$Parcelable>() {

        public com.landarix.android.two.resolver.identity.NuggetIdentity$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each top-level read starts a fresh handle table, so handles never refer to anything
            // outside this parcel.
            return new com.landarix.android.two.resolver.identity.NuggetIdentity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.landarix.android.two.resolver.identity.NuggetIdentity$$Parcelable[] newArray(int size) {
            return new com.landarix.android.two.resolver.identity.NuggetIdentity$$Parcelable[size] ;
        }

    }
    ;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(identity, parcel, flags, new IdentityCollection());
    }

    /**
     * New instances get a fresh handle followed by their fields; repeats are written as the handle
     * only.
     */
    public static void write(com.landarix.android.two.resolver.identity.NuggetIdentity nuggetidentity, android.os.Parcel parcel, int i, IdentityCollection identityCollection) {
        // getKey gives -1 for an object this collection has not written yet.
        int handle = identityCollection.getKey(nuggetidentity);
        if (handle!=(-1)) {
            parcel.writeInt(handle);
        } else {
            // put registers the object and returns its new handle, which the reader sees first.
            parcel.writeInt(identityCollection.put(nuggetidentity));
            // uuid and timestamp go through Java serialization; nuggetPosition is written as a
            // plain int.
            parcel.writeSerializable(nuggetidentity.uuid);
            parcel.writeInt(nuggetidentity.nuggetPosition);
            parcel.writeSerializable(nuggetidentity.timestamp);
            // showFull is stored as an int, 1 for true and 0 for false.
            parcel.writeInt(((nuggetidentity.showFull)?(1):(0)));
        }
    }

    @Override
    public com.landarix.android.two.resolver.identity.NuggetIdentity getParcel() {
        return identity;
    }

    /**
     * Returns the cached instance for a known handle, otherwise builds one and registers it.
     */
    public static com.landarix.android.two.resolver.identity.NuggetIdentity read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        java.util.UUID uUID;
        int nuggetPosition;
        java.util.Date date;
        com.landarix.android.two.resolver.identity.NuggetIdentity nuggetidentity;
        // Every record starts with its handle, whether or not fields follow it.
        int handle = parcel.readInt();
        if (identityCollection.containsKey(handle)) {
            // A handle that is still reserved means a cycle through the constructor, so reading
            // stops.
            if (identityCollection.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A known handle means this object was already read from this parcel, so the same
            // instance is returned.
            return ((com.landarix.android.two.resolver.identity.NuggetIdentity)identityCollection.get(handle));
        } else {

            // Reserved before the fields are read so nested reads can detect a loop back to this
            // object.
            int reservation = identityCollection.reserve();
            uUID = ((java.util.UUID)(parcel.readSerializable())) ;
            nuggetPosition = parcel.readInt();
            date = ((java.util.Date)(parcel.readSerializable())) ;
            // showFull is not a constructor argument, so it is set after the object is built and
            // registered.
            nuggetidentity = new com.landarix.android.two.resolver.identity.NuggetIdentity(uUID, nuggetPosition, date);
            identityCollection.put(reservation, nuggetidentity);
            // Any value other than 1 reads back as false.
            boolean showFull = parcel.readInt()==1; nuggetidentity.showFull = showFull;
            // Also stored under the handle that was read, so later records carrying that handle
            // resolve to this instance.
            identityCollection.put(handle, nuggetidentity);
            return (nuggetidentity);
        }
    }

}
