/*
 * Wraps a CodeShare so it can travel through an Android Parcel, writing its nested
 * AirlineFlightNumber and Airline field by field. Writing runs writeToParcel, writeCodeShare,
 * writeAirlineFlightNumber, writeAirline, and reading mirrors that chain from the Parcel
 * constructor through readCodeShare, readAirlineFlightNumber and readAirline, so both chains must
 * keep the same field order. Each nullable object or Integer is preceded by an int marker: -1 for
 * null, 1 for present. CREATOR rebuilds a wrapper from a Parcel, and getParcel returns the held
 * CodeShare.
 */
package com.landarix.core.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeShare$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.landarix.core.model.flight.CodeShare> {

    /**
     * The wrapped object; it may be null, which is written as a lone -1 marker.
     */
    private com.landarix.core.model.flight.CodeShare codeShare;

    /**
     * Reads the outer marker that writeToParcel wrote: -1 gives a null CodeShare, and any other
     * value means the object's fields follow.
     */
    public CodeShare$$Parcelable(Parcel parcel) {
        com.landarix.core.model.flight.CodeShare value = null;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readCodeShare(parcel);
        }
        codeShare = value;
    }

    public CodeShare$$Parcelable(com.landarix.core.model.flight.CodeShare codeShare) {
        this.codeShare = codeShare;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Example: a CodeShare whose AirlineFlightNumber has a null airline and flight number 42
        // is written as the ints 1, 1, -1, 1, 42.
        if (this.codeShare == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCodeShare(this.codeShare, parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private com.landarix.core.model.flight.CodeShare readCodeShare(Parcel parcel) {
        com.landarix.core.model.flight.AirlineFlightNumber airlineFlightNumber = null;
        com.landarix.core.model.flight.CodeShare codeShare = new com.landarix.core.model.flight.CodeShare();
        if (parcel.readInt() == -1) {
            airlineFlightNumber = null;
        } else {
            airlineFlightNumber = readAirlineFlightNumber(parcel);
        }
        codeShare.airlineFlightNumber = airlineFlightNumber;
        return codeShare;
    }

    private com.landarix.core.model.flight.AirlineFlightNumber readAirlineFlightNumber(Parcel parcel) {
        com.landarix.core.model.flight.Airline airline = null;
        com.landarix.core.model.flight.AirlineFlightNumber airlineFlightNumber = new com.landarix.core.model.flight.AirlineFlightNumber();
        if (parcel.readInt() == -1) {
            airline = null;
        } else {
            airline = readAirline(parcel);
        }
        airlineFlightNumber.airline = airline;
        Integer flightNumber;
        // Here any negative marker means null. The value int is present only after a non-negative
        // marker, so reading it without the marker would shift every later field.
        if (parcel.readInt() < 0) {
            flightNumber = null;
        } else {
            flightNumber = parcel.readInt();
        }
        airlineFlightNumber.flightNumber = flightNumber;
        return airlineFlightNumber;
    }

    /**
     * Reads the four strings in the exact order writeAirline writes them; reordering either side
     * puts values into the wrong fields.
     */
    private com.landarix.core.model.flight.Airline readAirline(Parcel parcel) {
        com.landarix.core.model.flight.Airline airline = new com.landarix.core.model.flight.Airline();
        airline.iataCode = parcel.readString();
        airline.icaoCode = parcel.readString();
        airline.spokenName = parcel.readString();
        airline.name = parcel.readString();
        return airline;
    }

    private void writeCodeShare(com.landarix.core.model.flight.CodeShare codeShare, Parcel parcel, int flags) {
        if (codeShare.airlineFlightNumber == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirlineFlightNumber(codeShare.airlineFlightNumber, parcel, flags);
        }
    }

    private void writeAirlineFlightNumber(com.landarix.core.model.flight.AirlineFlightNumber airlineFlightNumber, Parcel parcel, int flags) {
        if (airlineFlightNumber.airline == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirline(airlineFlightNumber.airline, parcel, flags);
        }
        if (airlineFlightNumber.flightNumber == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // The preceding null check is what makes unboxing here possible without a null
            // Integer.
            parcel.writeInt(airlineFlightNumber.flightNumber.intValue());
        }
    }

    private void writeAirline(com.landarix.core.model.flight.Airline airline, Parcel parcel, int flags) {
        parcel.writeString(airline.iataCode);
        parcel.writeString(airline.icaoCode);
        parcel.writeString(airline.spokenName);
        parcel.writeString(airline.name);
    }

    /**
     * Android looks up this static field to rebuild wrappers; createFromParcel delegates to the
     * Parcel constructor, which consumes the outer marker.
     */
    public static final Creator<com.landarix.core.model.flight.CodeShare$$Parcelable> CREATOR = new Creator<com.landarix.core.model.flight.CodeShare$$Parcelable>() {

        @Override
        public com.landarix.core.model.flight.CodeShare$$Parcelable createFromParcel(Parcel parcel) {
            return new com.landarix.core.model.flight.CodeShare$$Parcelable(parcel);
        }

        @Override
        public com.landarix.core.model.flight.CodeShare$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.flight.CodeShare$$Parcelable[size];
        }

    };

    /**
     * Returns the wrapped CodeShare, which is null when a null was written.
     */
    @Override
    public com.landarix.core.model.flight.CodeShare getParcel() {
        return codeShare;
    }

}
