/*
 * Carries a MovieTheater through an Android Parcel, covering its own dailyScreenings list and the
 * fields it inherits from EntertainmentTheater. write emits an identity int, then dailyScreenings,
 * numScreens, distances, ticketPrices, temporarilyClosed and theaterId. Four strings follow, then
 * disabledAccessibility, two strings, listeningDevices, two more strings and finally mapLocation.
 * read consumes them in that same sequence, so any added or moved field must change both methods.
 * Nested lists and mapLocation go through their own wrappers with the shared IdentityCollection,
 * so an object reached twice is sent once and restored as one instance.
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

public class MovieTheater$$Parcelable implements Parcelable, ParcelWrapper<MovieTheater> {
    public static final Parcelable.Creator<MovieTheater$$Parcelable> CREATOR = new MovieTheater$$Parcelable$1();
    public final MovieTheater movieTheater$$0;

    public MovieTheater$$Parcelable(MovieTheater movieTheater) {
        this.movieTheater$$0 = movieTheater;
    }

    /**
     * Returns a MovieTheater rebuilt from the parcel, or the instance already read for a repeated
     * identity.
     */
    public static MovieTheater read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList screenings;
        ArrayList distances;
        ArrayList ticketPrices;
        Boolean temporarilyClosed;
        boolean temporarilyClosedValue;
        Integer theaterId;
        Integer numScreens;
        Boolean disabledAccessibility = null;
        Boolean listeningDevices = null;
        int identity = parcel.readInt();
        // A filled key returns the earlier instance; a reserved key means this theater is
        // referenced from inside its own unfinished read, which is reported with
        // ParcelerRuntimeException.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                return (MovieTheater) identityCollection.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // Registering before the nested reads lets screenings, distances, prices or mapLocation
        // that point back to this theater receive this same object.
        int reserve = identityCollection.reserve();
        MovieTheater movieTheater = new MovieTheater();
        identityCollection.put(reserve, movieTheater);
        int screeningsSize = parcel.readInt();
        // A negative size gives a null list rather than an empty one, matching the -1 that write
        // emits for null.
        if (screeningsSize < 0) {
            screenings = null;
        } else {
            screenings = new ArrayList(screeningsSize);
            for (int i = 0; i < screeningsSize; i++) {
                screenings.add(DailyScreening$$Parcelable.read(parcel, identityCollection));
            }
        }
        movieTheater.dailyScreenings = screenings;
        // Nullable Integer: a negative marker means null, otherwise the next int is the value; for
        // numScreens 8 the parcel holds 1 then 8.
        int numScreensMarker = parcel.readInt();
        if (numScreensMarker < 0) {
            numScreens = null;
        } else {
            numScreens = Integer.valueOf(parcel.readInt());
        }
        movieTheater.numScreens = numScreens;
        int distancesSize = parcel.readInt();
        if (distancesSize < 0) {
            distances = null;
        } else {
            distances = new ArrayList(distancesSize);
            for (int i = 0; i < distancesSize; i++) {
                distances.add(EntertainmentDistance$$Parcelable.read(parcel, identityCollection));
            }
        }
        movieTheater.distances = distances;
        int ticketPricesSize = parcel.readInt();
        if (ticketPricesSize < 0) {
            ticketPrices = null;
        } else {
            ticketPrices = new ArrayList(ticketPricesSize);
            for (int i = 0; i < ticketPricesSize; i++) {
                ticketPrices.add(TicketPrice$$Parcelable.read(parcel, identityCollection));
            }
        }
        movieTheater.ticketPrices = ticketPrices;
        // Nullable Boolean: after a non-negative marker, 1 reads as true and any other int reads
        // as false.
        int temporarilyClosedMarker = parcel.readInt();
        if (temporarilyClosedMarker < 0) {
            temporarilyClosed = null;
        } else {
            if (parcel.readInt() == 1) {
                temporarilyClosedValue = true;
            } else {
                temporarilyClosedValue = false;
            }
            temporarilyClosed = Boolean.valueOf(temporarilyClosedValue);
        }
        movieTheater.temporarilyClosed = temporarilyClosed;
        int theaterIdMarker = parcel.readInt();
        if (theaterIdMarker < 0) {
            theaterId = null;
        } else {
            theaterId = Integer.valueOf(parcel.readInt());
        }
        movieTheater.theaterId = theaterId;
        // Strings are read with readString, which restores null as well as text, so no marker is
        // needed here.
        movieTheater.displayName = parcel.readString();
        movieTheater.dmaName = parcel.readString();
        movieTheater.temporarilyClosedReason = parcel.readString();
        movieTheater.specialSeating = parcel.readString();
        // Same marker rule; disabledAccessibility and listeningDevices start as null above and are
        // set only when their marker is non-negative.
        int disabledAccessibilityMarker = parcel.readInt();
        if (disabledAccessibilityMarker >= 0) {
            disabledAccessibility = Boolean.valueOf(parcel.readInt() == 1);
        }
        movieTheater.disabledAccessibility = disabledAccessibility;
        movieTheater.phoneNumber = parcel.readString();
        movieTheater.spokenName = parcel.readString();
        int listeningDevicesMarker = parcel.readInt();
        if (listeningDevicesMarker >= 0) {
            listeningDevices = Boolean.valueOf(parcel.readInt() == 1);
        }
        movieTheater.listeningDevices = listeningDevices;
        movieTheater.name = parcel.readString();
        movieTheater.locationHint = parcel.readString();
        // mapLocation comes last and is read with the same IdentityCollection, so a location
        // shared with an earlier object comes back as the same instance.
        movieTheater.mapLocation = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
        // Stored under the writer's identity only after every field has been read.
        identityCollection.put(identity, movieTheater);
        return movieTheater;
    }

    /**
     * Writes this theater's fields in read's order, or only its key if the collection has already
     * written this instance.
     */
    public static void write(MovieTheater movieTheater, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int listeningDevicesValue;
        int key = identityCollection.getKey(movieTheater);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put registers the theater before any nested write, so a nested object referring back to
        // it is written as a key.
        parcel.writeInt(identityCollection.put(movieTheater));
        List<DailyScreening> screenings = movieTheater.dailyScreenings;
        if (screenings == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(screenings.size());
            // Iterates the field rather than the local; both refer to the same list, so the size
            // written above matches the number of elements.
            for (DailyScreening dailyScreening : movieTheater.dailyScreenings) {
                DailyScreening$$Parcelable.write(dailyScreening, parcel, flags, identityCollection);
            }
        }
        // -1 for null, else 1 followed by the value; read checks only the marker's sign.
        if (movieTheater.numScreens == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(movieTheater.numScreens.intValue());
        }
        List<EntertainmentDistance> distances = movieTheater.distances;
        if (distances == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(distances.size());
            for (EntertainmentDistance entertainmentDistance : movieTheater.distances) {
                EntertainmentDistance$$Parcelable.write(entertainmentDistance, parcel, flags, identityCollection);
            }
        }
        List<TicketPrice> ticketPrices = movieTheater.ticketPrices;
        if (ticketPrices == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(ticketPrices.size());
            for (TicketPrice ticketPrice : movieTheater.ticketPrices) {
                TicketPrice$$Parcelable.write(ticketPrice, parcel, flags, identityCollection);
            }
        }
        Boolean temporarilyClosed = movieTheater.temporarilyClosed;
        if (temporarilyClosed == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Booleans travel as 1 for true and 0 for false after the marker.
            parcel.writeInt(movieTheater.temporarilyClosed.booleanValue() ? 1 : 0);
        }
        if (movieTheater.theaterId == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(movieTheater.theaterId.intValue());
        }
        // writeString also writes null strings, so these need no marker.
        parcel.writeString(movieTheater.displayName);
        parcel.writeString(movieTheater.dmaName);
        parcel.writeString(movieTheater.temporarilyClosedReason);
        parcel.writeString(movieTheater.specialSeating);
        Boolean disabledAccessibility = movieTheater.disabledAccessibility;
        if (disabledAccessibility == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(movieTheater.disabledAccessibility.booleanValue() ? 1 : 0);
        }
        parcel.writeString(movieTheater.phoneNumber);
        parcel.writeString(movieTheater.spokenName);
        Boolean listeningDevices = movieTheater.listeningDevices;
        if (listeningDevices == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // TRUE writes 1 and FALSE writes 0, matching read's test for 1.
            if (movieTheater.listeningDevices.booleanValue()) {
                listeningDevicesValue = 1;
            } else {
                listeningDevicesValue = 0;
            }
            parcel.writeInt(listeningDevicesValue);
        }
        parcel.writeString(movieTheater.name);
        parcel.writeString(movieTheater.locationHint);
        // Written last to match read; MapLocationSpec$$Parcelable.write receives the same
        // collection, so a shared location is written once.
        MapLocationSpec$$Parcelable.write(movieTheater.mapLocation, parcel, flags, identityCollection);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MovieTheater getParcel() {
        return this.movieTheater$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.movieTheater$$0, parcel, flags, new IdentityCollection());
    }
}
