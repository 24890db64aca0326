/*
 * Moves a Review through an Android Parcel as an identity int, then the review text and the
 * reviewer as strings. write checks the identity table first and emits only the old key for a
 * Review already written. read does the reverse, returning the stored instance for a known key or
 * building a new one. Each CREATOR call starts a fresh table, while a containing wrapper shares
 * its own.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Review; read and write must consume and emit fields in the same order.
 */
public class Review$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.Review> {
    public final com.landarix.core.model.ent.Review review$$0;
    public static final Parcelable.Creator<Review$$Parcelable> CREATOR = new Review$$Parcelable$1();

    public Review$$Parcelable(com.landarix.core.model.ent.Review review) {
        review$$0 = review;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity table per top-level write, matching the fresh table on the reading side.
        write(review$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.ent.Review read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A known but still reserved key is treated as an instance loop and raises
            // ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.ent.Review) identityCollection.get(identity);
        }
        // The empty Review is stored under a reserved slot before its strings are read, then
        // filled in place.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.ent.Review review = new com.landarix.core.model.ent.Review();
        identityCollection.put(reservation, review);
        review.review = parcel.readString();
        review.reviewer = parcel.readString();
        // Records the finished Review under the parcel's key for later back-references.
        identityCollection.put(identity, review);
        return review;
    }

    public static void write(com.landarix.core.model.ent.Review review, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this Review is new to the parcel. Any other key is written alone, and its two
        // strings are not repeated.
        int identity = identityCollection.getKey(review);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(review));
        parcel.writeString(review.review);
        parcel.writeString(review.reviewer);
    }

    public com.landarix.core.model.ent.Review getParcel() {
        return review$$0;
    }
}
