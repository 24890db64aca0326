/*
 * Carries a LocalResultLinks across an Android Parcel using a static write and read that share a
 * Parceler IdentityCollection. A new link is written as an identity int and then the label, type
 * and url strings. A link already in the collection is written as its identity alone, which read
 * maps back to the same object.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for LocalResultLinks; read and write must consume and emit fields in the same order.
 */
public class LocalResultLinks$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.local.LocalResultLinks> {
    /**
     * The wrapped link, returned unchanged by getParcel; its strings are captured only when
     * writeToParcel runs.
     */
    public final com.landarix.core.model.local.LocalResultLinks localResultLinks$$0;
    public static final Parcelable.Creator<LocalResultLinks$$Parcelable> CREATOR = new LocalResultLinks$$Parcelable$1();

    public LocalResultLinks$$Parcelable(com.landarix.core.model.local.LocalResultLinks localResultLinks) {
        localResultLinks$$0 = localResultLinks;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Identity numbering restarts for every top-level write, which matches the fresh table
        // createFromParcel uses.
        write(localResultLinks$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.local.LocalResultLinks read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // A reserved identity points at an object whose read has not completed, so there
                // is nothing whole to return and read throws.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.local.LocalResultLinks) identityCollection.get(identity);
        }
        // The link is stored under the reservation at once and under the parcel's identity after
        // its three strings are read.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.local.LocalResultLinks localResultLinks = new com.landarix.core.model.local.LocalResultLinks();
        identityCollection.put(reservation, localResultLinks);
        // The order label, type, url must match write exactly, or the strings land in the wrong
        // fields.
        localResultLinks.label = parcel.readString();
        localResultLinks.type = parcel.readString();
        localResultLinks.url = parcel.readString();
        identityCollection.put(identity, localResultLinks);
        return localResultLinks;
    }

    public static void write(com.landarix.core.model.local.LocalResultLinks localResultLinks, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 from getKey means the link is new to this table; any other key ends the write with
        // only that key.
        int identity = identityCollection.getKey(localResultLinks);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(localResultLinks));
        parcel.writeString(localResultLinks.label);
        parcel.writeString(localResultLinks.type);
        parcel.writeString(localResultLinks.url);
    }

    public com.landarix.core.model.local.LocalResultLinks getParcel() {
        return localResultLinks$$0;
    }
}
