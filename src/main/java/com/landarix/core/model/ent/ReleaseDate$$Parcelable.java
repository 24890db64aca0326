/*
 * Moves a ReleaseDate through an Android Parcel as an identity int followed by country and date as
 * strings. write sends the full record the first time an instance is seen and only its key
 * afterwards. read turns a known key back into the instance it already built and otherwise creates
 * and fills a new ReleaseDate. The IdentityCollection is new per top-level parcel, but shared with
 * any containing wrapper that passes its own table, which keeps repeated references to one
 * ReleaseDate as a single object.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for ReleaseDate; read and write must consume and emit fields in the same order.
 */
public class ReleaseDate$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.ReleaseDate> {
    public final com.landarix.core.model.ent.ReleaseDate releaseDate$$0;
    public static final Parcelable.Creator<ReleaseDate$$Parcelable> CREATOR = new ReleaseDate$$Parcelable$1();

    public ReleaseDate$$Parcelable(com.landarix.core.model.ent.ReleaseDate releaseDate) {
        releaseDate$$0 = releaseDate;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity table per top-level write, so keys only match the reader's fresh table
        // for this parcel.
        write(releaseDate$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.ent.ReleaseDate read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A known key still marked reserved is treated as an instance loop and stops
            // unparcelling with ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.ent.ReleaseDate) identityCollection.get(identity);
        }
        // Stores the empty ReleaseDate under a reserved slot before reading its strings, then
        // fills that same object.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.ent.ReleaseDate releaseDate = new com.landarix.core.model.ent.ReleaseDate();
        identityCollection.put(reservation, releaseDate);
        releaseDate.country = parcel.readString();
        releaseDate.date = parcel.readString();
        // Records the finished instance under the parcel's key for later back-references.
        identityCollection.put(identity, releaseDate);
        return releaseDate;
    }

    public static void write(com.landarix.core.model.ent.ReleaseDate releaseDate, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for a ReleaseDate not yet written into this parcel. Any other value is
        // written alone as a back-reference, with no fields after it.
        int identity = identityCollection.getKey(releaseDate);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(releaseDate));
        parcel.writeString(releaseDate.country);
        parcel.writeString(releaseDate.date);
    }

    public com.landarix.core.model.ent.ReleaseDate getParcel() {
        return releaseDate$$0;
    }
}
