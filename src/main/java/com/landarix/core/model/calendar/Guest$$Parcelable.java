/*
 * Writes and reads a Guest through an Android parcel using Parceler's identity table. The first
 * int is the guest's identity, and only a first appearance is followed by its long id and two
 * strings. writeToParcel starts a fresh table, as the creator does for reading, so identities
 * begin anew with each top-level object. Changing the field order on one side but not the other
 * shifts every value that follows.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Guest; read and write must consume and emit fields in the same order.
 */
public class Guest$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.calendar.Guest> {
    public final com.landarix.core.model.calendar.Guest guest$$0;
    public static final Parcelable.Creator<Guest$$Parcelable> CREATOR = new Guest$$Parcelable$1();

    public Guest$$Parcelable(com.landarix.core.model.calendar.Guest guest) {
        guest$$0 = guest;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(guest$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.calendar.Guest read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // An identity seen before means this guest was already read, so the same instance is
        // returned and shared guests stay shared after unparceling.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.calendar.Guest) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.calendar.Guest guest = new com.landarix.core.model.calendar.Guest();
        // Holding the reserved slot while the fields are read lets isReserved catch a reference
        // back to a guest still being built.
        identityCollection.put(reservation, guest);
        guest.id = parcel.readLong();
        guest.name = parcel.readString();
        guest.email = parcel.readString();
        // Stored under the parcel's identity, so later back-references in the same parcel return
        // this instance.
        identityCollection.put(identity, guest);
        return guest;
    }

    public static void write(com.landarix.core.model.calendar.Guest guest, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(guest);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the guest and returns its identity, which is written before the fields so
        // read can key the instance by it.
        parcel.writeInt(identityCollection.put(guest));
        parcel.writeLong(guest.id);
        parcel.writeString(guest.name);
        parcel.writeString(guest.email);
    }

    public com.landarix.core.model.calendar.Guest getParcel() {
        return guest$$0;
    }
}
