/*
 * Wraps an EntertainmentTheater for Android parceling through Parceler and holds the static read
 * and write routines that turn its fields into a flat run of ints and strings. write sends an
 * identity key first. A theater already written in the same pass is sent as that key alone.
 * Otherwise every field follows, and the distances, ticket prices and map location are handed to
 * their own wrappers with the same IdentityCollection. read consumes exactly the same sequence in
 * the same order, so any change to one method must be made to the other, or every later field
 * shifts.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EntertainmentTheater$$Parcelable
    implements Parcelable, ParcelWrapper {

    /**
     * Android looks up this static field by name when unparceling; it leads to read with a new
     * IdentityCollection.
     */
    public static final Parcelable.Creator<EntertainmentTheater$$Parcelable> CREATOR = new EntertainmentTheater$$Parcelable$1();
    public final EntertainmentTheater entertainmentTheater$$0;

    public EntertainmentTheater$$Parcelable(EntertainmentTheater theater) {
        entertainmentTheater$$0 = theater;
    }

    public int describeContents() {
        // Nothing here is a file descriptor, so no content flags are reported.
        return 0;
    }

    public EntertainmentTheater getParcel() {
        return entertainmentTheater$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts its own identity map, so duplicates are detected only inside
        // this one parcel.
        write(entertainmentTheater$$0, parcel, flags, new IdentityCollection());
    }

    public static EntertainmentTheater read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is the identity key that write sent; a key already seen in this read means
        // the object was decoded earlier and is returned as the same instance.
        int id = parcel.readInt();
        if(identityCollection.containsKey(id)) {
            // A key that is known but still reserved points back at an object whose construction
            // has not finished, and this path cannot resolve that, so the read aborts.
            if(identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EntertainmentTheater) identityCollection.get(id);
        }
        // The new theater is registered under a reservation before any field is read, so nested
        // reads that refer back to it find this same object.
        int reservation = identityCollection.reserve();
        EntertainmentTheater theater = new EntertainmentTheater();
        identityCollection.put(reservation, theater);

        // Nullable Integer: a marker below zero means null, otherwise the value follows; for
        // example the pair -1 yields null, while 1, 8 yields 8 screens.
        if(parcel.readInt() < 0) {
            theater.numScreens = null;
        } else {
            theater.numScreens = parcel.readInt();
        }

        // For lists the size is the marker: -1 means null, which keeps it apart from an empty
        // list, which arrives as 0 and yields an empty ArrayList.
        int distanceCount = parcel.readInt();
        if(distanceCount < 0) {
            theater.distances = null;
        } else {
            List<EntertainmentDistance> distances = new ArrayList<EntertainmentDistance>(distanceCount);
            for(int index = 0; index < distanceCount; index++) {
                // Each element reads its own identity key, so a distance that appears elsewhere in
                // this parcel comes back as the same instance.
                distances.add(EntertainmentDistance$$Parcelable.read(parcel, identityCollection));
            }
            theater.distances = distances;
        }

        int ticketPriceCount = parcel.readInt();
        if(ticketPriceCount < 0) {
            theater.ticketPrices = null;
        } else {
            List<TicketPrice> ticketPrices = new ArrayList<TicketPrice>(ticketPriceCount);
            for(int index = 0; index < ticketPriceCount; index++) {
                ticketPrices.add(TicketPrice$$Parcelable.read(parcel, identityCollection));
            }
            theater.ticketPrices = ticketPrices;
        }

        if(parcel.readInt() < 0) {
            theater.temporarilyClosed = null;
        } else {
            // Only the value 1 reads as true; write always sends 1 or 0 after the presence marker.
            theater.temporarilyClosed = Boolean.valueOf(parcel.readInt() == 1);
        }
        if(parcel.readInt() < 0) {
            theater.theaterId = null;
        } else {
            theater.theaterId = parcel.readInt();
        }
        // Strings carry no marker because Parcel.writeString and readString keep null on their
        // own.
        theater.displayName = parcel.readString();
        theater.dmaName = parcel.readString();
        theater.temporarilyClosedReason = parcel.readString();
        theater.specialSeating = parcel.readString();
        if(parcel.readInt() < 0) {
            theater.disabledAccessibility = null;
        } else {
            theater.disabledAccessibility = Boolean.valueOf(parcel.readInt() == 1);
        }
        theater.phoneNumber = parcel.readString();
        theater.spokenName = parcel.readString();
        if(parcel.readInt() < 0) {
            theater.listeningDevices = null;
        } else {
            theater.listeningDevices = Boolean.valueOf(parcel.readInt() == 1);
        }
        theater.name = parcel.readString();
        theater.locationHint = parcel.readString();
        // The map location comes last and reads its own identity key and fields from the same
        // collection.
        theater.mapLocation = MapLocationSpec$$Parcelable.read(parcel, identityCollection);

        // Storing the theater under the key from the parcel lets later occurrences of that key in
        // this read return this instance.
        identityCollection.put(id, theater);
        return theater;
    }

    public static void write(EntertainmentTheater theater, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 when this theater has not yet been written in the current pass.
        int key = identityCollection.getKey(theater);
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            // put gives the theater the next key and returns it; sending the key first lets read
            // register the instance under the same number.
            parcel.writeInt(identityCollection.put(theater));
            // The field order from here on must match read exactly. A present number is sent as 1
            // and then the value, and an absent one as -1 alone.
            if(theater.numScreens == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(theater.numScreens);
            }

            if(theater.distances == null) {
                parcel.writeInt(-1);
            } else {
                // The size doubles as the presence marker, so an empty list sends 0 and no
                // elements.
                parcel.writeInt(theater.distances.size());
                for(EntertainmentDistance distance : theater.distances) {
                    EntertainmentDistance$$Parcelable.write(distance, parcel, flags, identityCollection);
                }
            }

            if(theater.ticketPrices == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(theater.ticketPrices.size());
                for(TicketPrice ticketPrice : theater.ticketPrices) {
                    TicketPrice$$Parcelable.write(ticketPrice, parcel, flags, identityCollection);
                }
            }

            if(theater.temporarilyClosed == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // For example, a closed theater sends 1, 1 here, an open one 1, 0, and an unknown
                // state -1.
                parcel.writeInt(theater.temporarilyClosed.booleanValue() ? 1 : 0);
            }
            if(theater.theaterId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(theater.theaterId);
            }
            parcel.writeString(theater.displayName);
            parcel.writeString(theater.dmaName);
            parcel.writeString(theater.temporarilyClosedReason);
            parcel.writeString(theater.specialSeating);

            if(theater.disabledAccessibility == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(theater.disabledAccessibility.booleanValue() ? 1 : 0);
            }
            parcel.writeString(theater.phoneNumber);
            parcel.writeString(theater.spokenName);
            if(theater.listeningDevices == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(theater.listeningDevices.booleanValue() ? 1 : 0);
            }
            parcel.writeString(theater.name);
            parcel.writeString(theater.locationHint);

            // The same identity map is passed down so the key numbering stays consistent across
            // the whole parcel.
            MapLocationSpec$$Parcelable.write(theater.mapLocation, parcel, flags, identityCollection);
        }
    }
}
