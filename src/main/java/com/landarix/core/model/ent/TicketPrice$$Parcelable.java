/*
 * Converts a TicketPrice to and from an Android Parcel. writeToParcel opens a fresh
 * IdentityCollection and passes it to the static write. write emits an identity int, the type
 * string, and then the price behind a presence flag. read consumes that same sequence, so any
 * change to one must be mirrored in the other. Both static methods take the IdentityCollection as
 * an argument, so one table can be shared while several objects pass through the same parcel.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for TicketPrice; read and write must consume and emit fields in the same order.
 */
public class TicketPrice$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.TicketPrice> {
    /**
     * The wrapped instance, fixed at construction and returned as is by getParcel.
     */
    public final com.landarix.core.model.ent.TicketPrice ticketPrice$$0;
    public static final Parcelable.Creator<TicketPrice$$Parcelable> CREATOR = new TicketPrice$$Parcelable$1();

    public TicketPrice$$Parcelable(com.landarix.core.model.ent.TicketPrice ticketPrice) {
        ticketPrice$$0 = ticketPrice;
    }

    /**
     * 0 tells Android that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(ticketPrice$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.ent.TicketPrice read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key means this identity is still being built further up the same read, so
            // a loop is reported instead of returning an unfinished object.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.ent.TicketPrice) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.ent.TicketPrice ticketPrice = new com.landarix.core.model.ent.TicketPrice();
        identityCollection.put(reservation, ticketPrice);
        ticketPrice.type = parcel.readString();
        // A negative flag leaves price null and reads no float; otherwise the float follows. For
        // example, 1 then 12.5f gives 12.5.
        ticketPrice.price = parcel.readInt() < 0 ? null : java.lang.Float.valueOf(parcel.readFloat());
        identityCollection.put(identity, ticketPrice);
        return ticketPrice;
    }

    public static void write(com.landarix.core.model.ent.TicketPrice ticketPrice, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means the object has not yet been written through this collection; any other key
        // means only that back-reference int is written.
        int identity = identityCollection.getKey(ticketPrice);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(ticketPrice));
        parcel.writeString(ticketPrice.type);
        if (ticketPrice.price == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(ticketPrice.price);
        }
    }

    public com.landarix.core.model.ent.TicketPrice getParcel() {
        return ticketPrice$$0;
    }
}
