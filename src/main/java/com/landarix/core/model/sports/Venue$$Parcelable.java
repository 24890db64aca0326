/*
 * Moves a Venue through an Android Parcel as an identity int followed by name, city and state
 * strings. writeToParcel and the Creator each open a fresh identity table and delegate to the
 * static write and read, which must keep the same field order. getParcel returns the venue wrapped
 * at construction.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Venue; read and write must consume and emit fields in the same order.
 */
public class Venue$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sports.Venue> {
    public final com.landarix.core.model.sports.Venue venue$$0;
    public static final Parcelable.Creator<Venue$$Parcelable> CREATOR = new Venue$$Parcelable$1();

    public Venue$$Parcelable(com.landarix.core.model.sports.Venue venue) {
        venue$$0 = venue;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(venue$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sports.Venue read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sports.Venue) identityCollection.get(identity);
        }
        // The venue is stored under a reserved key before its strings are read, and under the
        // parcel's identity only after all three.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sports.Venue venue = new com.landarix.core.model.sports.Venue();
        identityCollection.put(reservation, venue);
        // The order name, city, state must match write. Swapping any two would silently swap those
        // fields, since all are strings.
        venue.name = parcel.readString();
        venue.city = parcel.readString();
        venue.state = parcel.readString();
        identityCollection.put(identity, venue);
        return venue;
    }

    public static void write(com.landarix.core.model.sports.Venue venue, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(venue);
        // A venue already written with this table is emitted as its key alone.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(venue));
        parcel.writeString(venue.name);
        parcel.writeString(venue.city);
        parcel.writeString(venue.state);
    }

    public com.landarix.core.model.sports.Venue getParcel() {
        return venue$$0;
    }
}
