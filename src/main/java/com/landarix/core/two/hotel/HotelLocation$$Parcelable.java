/*
 * Flattens a HotelLocation into an Android parcel and rebuilds it. writeToParcel and the creator
 * each start a fresh IdentityCollection for the static write and read. Those keep one fixed order:
 * identity int, four strings, latitude, longitude. Unlike AirportLocation, the coordinates are
 * primitive doubles written with no presence marker. An instance already written in this parcel is
 * sent as its identity int alone.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for HotelLocation; read and write must consume and emit fields in the same order.
 */
public class HotelLocation$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.two.hotel.HotelLocation> {
    public final com.landarix.core.two.hotel.HotelLocation hotelLocation$$0;
    public static final Parcelable.Creator<HotelLocation$$Parcelable> CREATOR = new HotelLocation$$Parcelable$1();

    public HotelLocation$$Parcelable(com.landarix.core.two.hotel.HotelLocation hotelLocation) {
        hotelLocation$$0 = hotelLocation;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(hotelLocation$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.two.hotel.HotelLocation read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A reserved identity is rejected. Any other known identity returns the earlier instance
        // without reading further.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.two.hotel.HotelLocation) identityCollection.get(identity);
        }
        // The instance stays under a reserved slot until all fields are read, and only then is it
        // registered under the parcel's identity.
        int reservation = identityCollection.reserve();
        com.landarix.core.two.hotel.HotelLocation hotelLocation = new com.landarix.core.two.hotel.HotelLocation();
        identityCollection.put(reservation, hotelLocation);
        // Must mirror write exactly: street address, city, province, country, then the two
        // doubles.
        hotelLocation.streetAddress = parcel.readString();
        hotelLocation.city = parcel.readString();
        hotelLocation.province = parcel.readString();
        hotelLocation.country = parcel.readString();
        // Read straight with no marker. A 0.0 here may simply mean the coordinate was never set.
        hotelLocation.latitude = parcel.readDouble();
        hotelLocation.longitude = parcel.readDouble();
        identityCollection.put(identity, hotelLocation);
        return hotelLocation;
    }

    public static void write(com.landarix.core.two.hotel.HotelLocation hotelLocation, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means not yet written in this parcel; any other key is written alone as a
        // back-reference.
        int identity = identityCollection.getKey(hotelLocation);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(hotelLocation));
        parcel.writeString(hotelLocation.streetAddress);
        parcel.writeString(hotelLocation.city);
        parcel.writeString(hotelLocation.province);
        parcel.writeString(hotelLocation.country);
        // Primitive doubles cannot be null, so they need no marker, unlike the boxed coordinates
        // in AirportLocation$$Parcelable.
        parcel.writeDouble(hotelLocation.latitude);
        parcel.writeDouble(hotelLocation.longitude);
    }

    public com.landarix.core.two.hotel.HotelLocation getParcel() {
        return hotelLocation$$0;
    }
}
