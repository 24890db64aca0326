/*
 * Moves a Rating through an Android Parcel as an identity int followed by ratedBy and code as
 * strings. write emits a new key with both strings, or only the old key for a Rating already in
 * the table. read mirrors this, returning the known instance for a repeated key or building a new
 * Rating otherwise. The CREATOR starts each unparcel with a fresh IdentityCollection. A containing
 * wrapper instead passes its own table, so a Rating shared within one parcel is stored once.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Rating; read and write must consume and emit fields in the same order.
 */
public class Rating$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.Rating> {
    public final com.landarix.core.model.ent.Rating rating$$0;
    public static final Parcelable.Creator<Rating$$Parcelable> CREATOR = new Rating$$Parcelable$1();

    public Rating$$Parcelable(com.landarix.core.model.ent.Rating rating) {
        rating$$0 = rating;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write uses a new key space, matching the fresh table created on the
        // reading side.
        write(rating$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.ent.Rating read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A known key that is still reserved is treated as an instance loop and aborts with
            // ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.ent.Rating) identityCollection.get(identity);
        }
        // The empty Rating is stored under a reserved slot before its strings are read, then
        // filled in place.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.ent.Rating rating = new com.landarix.core.model.ent.Rating();
        identityCollection.put(reservation, rating);
        rating.ratedBy = parcel.readString();
        rating.code = parcel.readString();
        // Records the finished Rating under the key read from the parcel, so later occurrences of
        // that key return it.
        identityCollection.put(identity, rating);
        return rating;
    }

    public static void write(com.landarix.core.model.ent.Rating rating, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this Rating has not been written into the parcel yet. Otherwise only its key
        // goes out. Example: the same Rating written twice emits key, ratedBy, code the first time
        // and just the key the second time.
        int identity = identityCollection.getKey(rating);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(rating));
        parcel.writeString(rating.ratedBy);
        parcel.writeString(rating.code);
    }

    public com.landarix.core.model.ent.Rating getParcel() {
        return rating$$0;
    }
}
