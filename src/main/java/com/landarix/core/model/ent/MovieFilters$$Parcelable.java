/*
 * Carries a MovieFilters through an Android Parcel; read and write walk the fields in the same
 * order: identity int, the theaterShowtimes list, then the inTheaters and recentRelease flags.
 * Each list element goes through EntertainmentDateTimeRangeSpec$$Parcelable with the same
 * IdentityCollection, so a shared element is sent once and comes back as one instance. Nullable
 * values carry a leading int, with -1 for null. For example, an empty showtime list, inTheaters
 * TRUE and recentRelease null write identity, 0, 1, 1, -1.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MovieFilters$$Parcelable implements Parcelable, ParcelWrapper<MovieFilters> {
    public static final Parcelable.Creator<MovieFilters$$Parcelable> CREATOR = new MovieFilters$$Parcelable$1();
    public final MovieFilters movieFilters$$0;

    public MovieFilters$$Parcelable(MovieFilters movieFilters) {
        this.movieFilters$$0 = movieFilters;
    }

    public static MovieFilters read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList showtimes;
        Boolean inTheaters;
        boolean inTheatersValue;
        Boolean recentRelease = null;
        int identity = parcel.readInt();
        // A filled key returns the instance read earlier; a reserved key means a cycle through an
        // unfinished instance and ends the read with ParcelerRuntimeException.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                return (MovieFilters) identityCollection.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // Storing the empty instance first lets showtime elements that refer back to this
        // MovieFilters resolve to it.
        int reserve = identityCollection.reserve();
        MovieFilters movieFilters = new MovieFilters();
        identityCollection.put(reserve, movieFilters);
        int showtimesSize = parcel.readInt();
        // Any negative size restores a null list, so null and empty stay distinct: -1 gives null,
        // while 0 gives an empty ArrayList.
        if (showtimesSize < 0) {
            showtimes = null;
        } else {
            showtimes = new ArrayList(showtimesSize);
            for (int i = 0; i < showtimesSize; i++) {
                // Each element consumes its own identity int and fields, or just a key if the same
                // element was written earlier in this parcel.
                showtimes.add(EntertainmentDateTimeRangeSpec$$Parcelable.read(parcel, identityCollection));
            }
        }
        movieFilters.theaterShowtimes = showtimes;
        // Only the marker's sign is checked; a non-negative marker is followed by the value int,
        // where 1 is true and anything else is false.
        int inTheatersMarker = parcel.readInt();
        if (inTheatersMarker < 0) {
            inTheaters = null;
        } else {
            if (parcel.readInt() == 1) {
                inTheatersValue = true;
            } else {
                inTheatersValue = false;
            }
            inTheaters = Boolean.valueOf(inTheatersValue);
        }
        movieFilters.inTheaters = inTheaters;
        int recentReleaseMarker = parcel.readInt();
        // Same marker rule as inTheaters; recentRelease stays null when the marker is negative.
        if (recentReleaseMarker >= 0) {
            recentRelease = Boolean.valueOf(parcel.readInt() == 1);
        }
        movieFilters.recentRelease = recentRelease;
        // The finished instance is stored under the identity the writer used, so later references
        // to it resolve here.
        identityCollection.put(identity, movieFilters);
        return movieFilters;
    }

    /**
     * Writes a MovieFilters, or only its key when this collection has already written the same
     * instance.
     */
    public static void write(MovieFilters movieFilters, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(movieFilters);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put registers the object before its list is written, so an element that refers back to
        // it is written as just this key.
        parcel.writeInt(identityCollection.put(movieFilters));
        List<EntertainmentDateTimeRangeSpec> showtimes = movieFilters.theaterShowtimes;
        // -1 marks a null list; otherwise the size comes before the elements so read knows how
        // many to consume.
        if (showtimes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(showtimes.size());
            for (EntertainmentDateTimeRangeSpec entertainmentDateTimeRangeSpec : movieFilters.theaterShowtimes) {
                EntertainmentDateTimeRangeSpec$$Parcelable.write(entertainmentDateTimeRangeSpec, parcel, flags, identityCollection);
            }
        }
        Boolean inTheaters = movieFilters.inTheaters;
        // Starts at 1 and is cleared only when recentRelease is FALSE, so a TRUE value writes 1.
        int recentReleaseValue = 1;
        if (inTheaters == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(movieFilters.inTheaters.booleanValue() ? 1 : 0);
        }
        Boolean recentRelease = movieFilters.recentRelease;
        // A null recentRelease writes just -1 and ends the method, since it is the last field.
        if (recentRelease == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        if (!movieFilters.recentRelease.booleanValue()) {
            recentReleaseValue = 0;
        }
        parcel.writeInt(recentReleaseValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MovieFilters getParcel() {
        return this.movieFilters$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call means identity sharing never reaches across separate
        // parcels.
        write(this.movieFilters$$0, parcel, flags, new IdentityCollection());
    }
}
