/*
 * Moves an Aircraft through an Android Parcel as an identity int followed by five strings: IATA
 * code, ICAO code, manufacturer, type and description. writeToParcel and the Creator each start a
 * fresh identity table. The static write and read also accept a caller's table, so a containing
 * wrapper can send one aircraft object once and refer back to it after that.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Aircraft; read and write must consume and emit fields in the same order.
 */
public class Aircraft$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.two.flight.Aircraft> {
    /**
     * The wrapped aircraft, which getParcel returns unchanged.
     */
    public final com.landarix.core.two.flight.Aircraft aircraft$$0;
    public static final Parcelable.Creator<Aircraft$$Parcelable> CREATOR = new Aircraft$$Parcelable$1();

    public Aircraft$$Parcelable(com.landarix.core.two.flight.Aircraft aircraft) {
        aircraft$$0 = aircraft;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(aircraft$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.two.flight.Aircraft read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.two.flight.Aircraft) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.two.flight.Aircraft aircraft = new com.landarix.core.two.flight.Aircraft();
        identityCollection.put(reservation, aircraft);
        // The five strings are read in the same order that write emits them. Because every slot is
        // a string, moving one line on either side would put every later value into the wrong
        // field without raising any error.
        aircraft.iataCode = parcel.readString();
        aircraft.icaoCode = parcel.readString();
        aircraft.manufacturer = parcel.readString();
        aircraft.type = parcel.readString();
        aircraft.description = parcel.readString();
        identityCollection.put(identity, aircraft);
        return aircraft;
    }

    public static void write(com.landarix.core.two.flight.Aircraft aircraft, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // For example, with a shared table the second write of the same aircraft emits only its
        // identity int, and read returns the object it already built for that identity.
        int identity = identityCollection.getKey(aircraft);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(aircraft));
        parcel.writeString(aircraft.iataCode);
        parcel.writeString(aircraft.icaoCode);
        parcel.writeString(aircraft.manufacturer);
        parcel.writeString(aircraft.type);
        parcel.writeString(aircraft.description);
    }

    public com.landarix.core.two.flight.Aircraft getParcel() {
        return aircraft$$0;
    }
}
