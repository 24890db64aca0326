/*
 * Flattens an AmenityGroup into an Android parcel and rebuilds it. writeToParcel and the creator
 * each start a fresh IdentityCollection for the static write and read, which keep one fixed order:
 * identity int, id with its presence marker, index, then the three strings. An instance already
 * written in this parcel is sent as its identity int alone. getParcel returns the instance given
 * to the constructor.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for AmenityGroup; read and write must consume and emit fields in the same order.
 */
public class AmenityGroup$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.two.hotel.AmenityGroup> {
    public final com.landarix.core.two.hotel.AmenityGroup amenityGroup$$0;
    public static final Parcelable.Creator<AmenityGroup$$Parcelable> CREATOR = new AmenityGroup$$Parcelable$1();

    public AmenityGroup$$Parcelable(com.landarix.core.two.hotel.AmenityGroup amenityGroup) {
        amenityGroup$$0 = amenityGroup;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(amenityGroup$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.two.hotel.AmenityGroup read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A reserved identity is rejected. Any other known identity returns the earlier instance
        // and reads nothing more.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.two.hotel.AmenityGroup) identityCollection.get(identity);
        }
        // The instance stays under a reserved slot until every field is read, and only then is it
        // registered under the parcel's identity.
        int reservation = identityCollection.reserve();
        com.landarix.core.two.hotel.AmenityGroup amenityGroup = new com.landarix.core.two.hotel.AmenityGroup();
        identityCollection.put(reservation, amenityGroup);
        // A negative marker means id is null and no int follows. For example, id 12 arrives as 1
        // then 12, while a null id arrives as -1 alone. index has no marker because it is a
        // primitive int.
        amenityGroup.id = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        amenityGroup.index = parcel.readInt();
        amenityGroup.name = parcel.readString();
        amenityGroup.spokenNamePlural = parcel.readString();
        amenityGroup.spokenNameSingular = parcel.readString();
        identityCollection.put(identity, amenityGroup);
        return amenityGroup;
    }

    public static void write(com.landarix.core.two.hotel.AmenityGroup amenityGroup, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means not yet written in this parcel; any other key is written alone as a
        // back-reference.
        int identity = identityCollection.getKey(amenityGroup);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(amenityGroup));
        // id is boxed, so it needs the marker, and the null check must precede unboxing. index
        // below is written raw.
        java.lang.Integer v1 = amenityGroup.id;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v1);
        }
        parcel.writeInt(amenityGroup.index);
        parcel.writeString(amenityGroup.name);
        parcel.writeString(amenityGroup.spokenNamePlural);
        parcel.writeString(amenityGroup.spokenNameSingular);
    }

    public com.landarix.core.two.hotel.AmenityGroup getParcel() {
        return amenityGroup$$0;
    }
}
