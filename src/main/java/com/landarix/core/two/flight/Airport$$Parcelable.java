/*
 * Flattens an Airport into an Android parcel and rebuilds it, so it can pass between components.
 * writeToParcel and the creator each start a fresh IdentityCollection and hand it to the static
 * write and read. Those walk the fields in one fixed order and pass the same collection on to
 * AirportLocation$$Parcelable for the nested location. An instance already seen in this parcel is
 * sent as its identity int alone. getParcel returns the airport given to the constructor,
 * unchanged.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Airport; read and write must consume and emit fields in the same order.
 */
public class Airport$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.two.flight.Airport> {
    public final com.landarix.core.two.flight.Airport airport$$0;
    public static final Parcelable.Creator<Airport$$Parcelable> CREATOR = new Airport$$Parcelable$1();

    public Airport$$Parcelable(com.landarix.core.two.flight.Airport airport) {
        airport$$0 = airport;
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(airport$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.two.flight.Airport read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A known identity that is still marked reserved is rejected. Otherwise the earlier
        // instance is returned and no further bytes are read for it.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.two.flight.Airport) identityCollection.get(identity);
        }
        // The instance is stored under a reserved slot first, and under the parcel's identity only
        // after every field, the nested location included, has been read.
        int reservation = identityCollection.reserve();
        com.landarix.core.two.flight.Airport airport = new com.landarix.core.two.flight.Airport();
        identityCollection.put(reservation, airport);
        // Same order as write: four strings, then the location. Swapping two of these lines would
        // silently swap the values.
        airport.iataCode = parcel.readString();
        airport.icaoCode = parcel.readString();
        airport.name = parcel.readString();
        airport.timeZone = parcel.readString();
        airport.location = com.landarix.core.two.flight.AirportLocation$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, airport);
        return airport;
    }

    public static void write(com.landarix.core.two.flight.Airport airport, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means the airport is not yet written in this parcel. Any other key is written alone,
        // as a back-reference that read resolves to the earlier instance.
        int identity = identityCollection.getKey(airport);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(airport));
        parcel.writeString(airport.iataCode);
        parcel.writeString(airport.icaoCode);
        parcel.writeString(airport.name);
        parcel.writeString(airport.timeZone);
        com.landarix.core.two.flight.AirportLocation$$Parcelable.write(airport.location, parcel, flags, identityCollection);
    }

    public com.landarix.core.two.flight.Airport getParcel() {
        return airport$$0;
    }
}
