/*
 * Moves an UberDeepLinks across Android Parcels with the Parceler runtime. writeToParcel, and the
 * CREATOR in UberDeepLinks$$Parcelable$1, each start a fresh IdentityCollection. The static write
 * and read pass that table down so an instance met twice in one parcel is written once and
 * restored as one object. On the wire the record is an identity int, then appUrl, then webUrl.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for UberDeepLinks; read and write must consume and emit fields in the same order.
 */
public class UberDeepLinks$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.uber.UberDeepLinks> {
    public final com.landarix.core.model.uber.UberDeepLinks uberDeepLinks$$0;
    /**
     * Android looks this field up by name to rebuild the wrapper from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<UberDeepLinks$$Parcelable> CREATOR = new UberDeepLinks$$Parcelable$1();

    public UberDeepLinks$$Parcelable(com.landarix.core.model.uber.UberDeepLinks uberDeepLinks) {
        uberDeepLinks$$0 = uberDeepLinks;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(uberDeepLinks$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.uber.UberDeepLinks read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.uber.UberDeepLinks) identityCollection.get(identity);
        }
        // The empty instance is registered under a reservation before any field is read; it goes
        // under the parcel's own identity only after both strings are in place.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.uber.UberDeepLinks uberDeepLinks = new com.landarix.core.model.uber.UberDeepLinks();
        identityCollection.put(reservation, uberDeepLinks);
        uberDeepLinks.appUrl = parcel.readString();
        uberDeepLinks.webUrl = parcel.readString();
        identityCollection.put(identity, uberDeepLinks);
        return uberDeepLinks;
    }

    public static void write(com.landarix.core.model.uber.UberDeepLinks uberDeepLinks, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 when this instance has not been written yet in this pass. Any other
        // key means it already went out, so only that key is written and read resolves it with
        // identityCollection.get.
        int identity = identityCollection.getKey(uberDeepLinks);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put hands out the key that read will later register the rebuilt object under; the
        // strings must follow in the order read consumes them.
        parcel.writeInt(identityCollection.put(uberDeepLinks));
        parcel.writeString(uberDeepLinks.appUrl);
        parcel.writeString(uberDeepLinks.webUrl);
    }

    public com.landarix.core.model.uber.UberDeepLinks getParcel() {
        return uberDeepLinks$$0;
    }
}
