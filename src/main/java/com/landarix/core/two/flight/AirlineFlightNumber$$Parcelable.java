/*
 * Moves an AirlineFlightNumber through an Android Parcel as its identity int, then the nested
 * airline record, then the flight number. The airline goes through the airline wrapper using the
 * same identity table. The boxed number is sent as a presence marker, followed by the value only
 * when the number is present. Read and write must agree on both the order and the marker.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for AirlineFlightNumber; read and write must consume and emit fields in the same order.
 */
public class AirlineFlightNumber$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.two.flight.AirlineFlightNumber> {
    /**
     * The wrapped flight number, which getParcel returns unchanged.
     */
    public final com.landarix.core.two.flight.AirlineFlightNumber airlineFlightNumber$$0;
    public static final Parcelable.Creator<AirlineFlightNumber$$Parcelable> CREATOR = new AirlineFlightNumber$$Parcelable$1();

    public AirlineFlightNumber$$Parcelable(com.landarix.core.two.flight.AirlineFlightNumber airlineFlightNumber) {
        airlineFlightNumber$$0 = airlineFlightNumber;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(airlineFlightNumber$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.two.flight.AirlineFlightNumber read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.two.flight.AirlineFlightNumber) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.two.flight.AirlineFlightNumber airlineFlightNumber = new com.landarix.core.two.flight.AirlineFlightNumber();
        identityCollection.put(reservation, airlineFlightNumber);
        airlineFlightNumber.airline = com.landarix.core.two.flight.Airline$$Parcelable.read(parcel, identityCollection);
        // The ternary reads the marker first and evaluates the second readInt only when the marker
        // is 0 or more. A null number therefore consumes one int, and a present one consumes two.
        airlineFlightNumber.flightNumber = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        identityCollection.put(identity, airlineFlightNumber);
        return airlineFlightNumber;
    }

    public static void write(com.landarix.core.two.flight.AirlineFlightNumber airlineFlightNumber, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(airlineFlightNumber);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(airlineFlightNumber));
        com.landarix.core.two.flight.Airline$$Parcelable.write(airlineFlightNumber.airline, parcel, flags, identityCollection);
        // Example: flight number 42 is written as 1 then 42, and null as the single int -1; read
        // turns 1, 42 back into 42 and -1 into null.
        java.lang.Integer v1 = airlineFlightNumber.flightNumber;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Unboxes v1, which the null branch above guarantees is non-null here.
            parcel.writeInt(v1);
        }
    }

    public com.landarix.core.two.flight.AirlineFlightNumber getParcel() {
        return airlineFlightNumber$$0;
    }
}
