/*
 * Moves an Airline through an Android Parcel as an identity int followed by IATA code, ICAO code,
 * name and spoken name. The flight number wrapper also calls the static write and read with its
 * own table. In that case the airline record sits inside that parcel and follows the same identity
 * rules there.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Airline; read and write must consume and emit fields in the same order.
 */
public class Airline$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.two.flight.Airline> {
    /**
     * The wrapped airline, which getParcel returns unchanged.
     */
    public final com.landarix.core.two.flight.Airline airline$$0;
    public static final Parcelable.Creator<Airline$$Parcelable> CREATOR = new Airline$$Parcelable$1();

    public Airline$$Parcelable(com.landarix.core.two.flight.Airline airline) {
        airline$$0 = airline;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(airline$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.two.flight.Airline read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.two.flight.Airline) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.two.flight.Airline airline = new com.landarix.core.two.flight.Airline();
        identityCollection.put(reservation, airline);
        // All four fields are strings, so a read out of step with write still succeeds but fills
        // the wrong fields; keep this order identical to write.
        airline.iataCode = parcel.readString();
        airline.icaoCode = parcel.readString();
        airline.name = parcel.readString();
        airline.spokenName = parcel.readString();
        identityCollection.put(identity, airline);
        return airline;
    }

    public static void write(com.landarix.core.two.flight.Airline airline, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this airline has not yet been written with this table. Any other key writes
        // only a back-reference, for example when two flight numbers written with one shared table
        // name the same airline object.
        int identity = identityCollection.getKey(airline);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(airline));
        parcel.writeString(airline.iataCode);
        parcel.writeString(airline.icaoCode);
        parcel.writeString(airline.name);
        parcel.writeString(airline.spokenName);
    }

    public com.landarix.core.two.flight.Airline getParcel() {
        return airline$$0;
    }
}
