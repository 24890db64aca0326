/*
 * Flattens an AirportLocation into an Android parcel and rebuilds it. The same write and read are
 * also called by Airport$$Parcelable, which passes its own IdentityCollection so a location
 * already written in that parcel is sent as one int. Fields go in a fixed order: the identity int,
 * four strings, then latitude and longitude. Each coordinate carries a presence int, so a null
 * Double survives the trip. getParcel returns the instance the wrapper was built with.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for AirportLocation; read and write must consume and emit fields in the same order.
 */
public class AirportLocation$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.two.flight.AirportLocation> {
    public final com.landarix.core.two.flight.AirportLocation airportLocation$$0;
    public static final Parcelable.Creator<AirportLocation$$Parcelable> CREATOR = new AirportLocation$$Parcelable$1();

    public AirportLocation$$Parcelable(com.landarix.core.two.flight.AirportLocation airportLocation) {
        airportLocation$$0 = airportLocation;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(airportLocation$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.two.flight.AirportLocation read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A known identity that is still marked reserved is rejected. Otherwise the earlier
        // instance is returned without reading more bytes.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.two.flight.AirportLocation) identityCollection.get(identity);
        }
        // The instance sits under a reserved slot until all six fields are read, and only then is
        // it stored under the parcel's identity.
        int reservation = identityCollection.reserve();
        com.landarix.core.two.flight.AirportLocation airportLocation = new com.landarix.core.two.flight.AirportLocation();
        identityCollection.put(reservation, airportLocation);
        airportLocation.cityName = parcel.readString();
        airportLocation.stateAbbreviation = parcel.readString();
        airportLocation.postalCode = parcel.readString();
        airportLocation.countryName = parcel.readString();
        // A negative marker means null with no double after it. For example, 47.45 arrives as 1
        // then 47.45 and reads back as 47.45, while a missing latitude arrives as -1 alone and
        // stays null.
        airportLocation.latitude = parcel.readInt() < 0 ? null : java.lang.Double.valueOf(parcel.readDouble());
        // Same marker scheme, read after latitude to match the write order.
        airportLocation.longitude = parcel.readInt() < 0 ? null : java.lang.Double.valueOf(parcel.readDouble());
        identityCollection.put(identity, airportLocation);
        return airportLocation;
    }

    public static void write(com.landarix.core.two.flight.AirportLocation airportLocation, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means not yet written in this parcel; any other key is written alone as a
        // back-reference.
        int identity = identityCollection.getKey(airportLocation);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(airportLocation));
        parcel.writeString(airportLocation.cityName);
        parcel.writeString(airportLocation.stateAbbreviation);
        parcel.writeString(airportLocation.postalCode);
        parcel.writeString(airportLocation.countryName);
        // The null check must come first, because unboxing a null Double for writeDouble would
        // throw a NullPointerException. The -1 or 1 marker tells read whether a double follows.
        java.lang.Double v1 = airportLocation.latitude;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(v1);
        }
        java.lang.Double v2 = airportLocation.longitude;
        if (v2 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(v2);
        }
    }

    public com.landarix.core.two.flight.AirportLocation getParcel() {
        return airportLocation$$0;
    }
}
