/*
 * Flattens an Amenity into an Android parcel and rebuilds it. writeToParcel and the creator each
 * start a fresh IdentityCollection. The static write then emits an identity int, the id and the
 * name, and read consumes them in that same order. A repeat of an instance already written in this
 * parcel is sent as its identity int alone.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Amenity; read and write must consume and emit fields in the same order.
 */
public class Amenity$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.two.hotel.Amenity> {
    public final com.landarix.core.two.hotel.Amenity amenity$$0;
    public static final Parcelable.Creator<Amenity$$Parcelable> CREATOR = new Amenity$$Parcelable$1();

    public Amenity$$Parcelable(com.landarix.core.two.hotel.Amenity amenity) {
        amenity$$0 = amenity;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(amenity$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.two.hotel.Amenity read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A reserved identity is rejected. Any other known identity returns the earlier instance
        // without reading further.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.two.hotel.Amenity) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.two.hotel.Amenity amenity = new com.landarix.core.two.hotel.Amenity();
        identityCollection.put(reservation, amenity);
        // id is a primitive int, so it is read raw with no presence marker, before the name,
        // matching write.
        amenity.id = parcel.readInt();
        amenity.name = parcel.readString();
        identityCollection.put(identity, amenity);
        return amenity;
    }

    public static void write(com.landarix.core.two.hotel.Amenity amenity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means the amenity is not yet in this parcel; any other key is written alone as a
        // back-reference.
        int identity = identityCollection.getKey(amenity);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(amenity));
        parcel.writeInt(amenity.id);
        parcel.writeString(amenity.name);
    }

    public com.landarix.core.two.hotel.Amenity getParcel() {
        return amenity$$0;
    }
}
