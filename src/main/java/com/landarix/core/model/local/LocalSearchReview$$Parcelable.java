/*
 * Moves a LocalSearchReview across a Parcel. The static write emits an identity int and, for an
 * instance not yet seen in the collection, text, a rating flag with an optional value, created,
 * language, url and then the nested user. The user goes through
 * LocalResultReviewUser$$Parcelable.write with the same IdentityCollection. The static read
 * consumes that sequence in the same order. writeToParcel and the creator each start a new
 * collection, so identities only mean something inside one parcel.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for LocalSearchReview; read and write must consume and emit fields in the same order.
 */
public class LocalSearchReview$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.local.LocalSearchReview> {
    public final com.landarix.core.model.local.LocalSearchReview localSearchReview$$0;
    public static final Parcelable.Creator<LocalSearchReview$$Parcelable> CREATOR = new LocalSearchReview$$Parcelable$1();

    public LocalSearchReview$$Parcelable(com.landarix.core.model.local.LocalSearchReview localSearchReview) {
        localSearchReview$$0 = localSearchReview;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(localSearchReview$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.local.LocalSearchReview read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.local.LocalSearchReview) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.local.LocalSearchReview localSearchReview = new com.landarix.core.model.local.LocalSearchReview();
        identityCollection.put(reservation, localSearchReview);
        localSearchReview.text = parcel.readString();
        // The first int is a presence flag, and the second is read only when the flag is not
        // negative. A rating of 4 is written as 1 then 4 and read back as 4. A null rating is
        // written as -1 alone and read back as null without consuming another int.
        localSearchReview.rating = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        localSearchReview.created = parcel.readString();
        localSearchReview.language = parcel.readString();
        localSearchReview.url = parcel.readString();
        // The user comes last in the wire format and shares this review's collection, so the write
        // side must also put it after url.
        localSearchReview.user = com.landarix.core.model.local.LocalResultReviewUser$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, localSearchReview);
        return localSearchReview;
    }

    public static void write(com.landarix.core.model.local.LocalSearchReview localSearchReview, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(localSearchReview);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(localSearchReview));
        parcel.writeString(localSearchReview.text);
        java.lang.Integer v1 = localSearchReview.rating;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v1);
        }
        parcel.writeString(localSearchReview.created);
        parcel.writeString(localSearchReview.language);
        parcel.writeString(localSearchReview.url);
        // The user is written with the same collection, so a user object already written earlier
        // in this collection becomes just its identity int.
        com.landarix.core.model.local.LocalResultReviewUser$$Parcelable.write(localSearchReview.user, parcel, flags, identityCollection);
    }

    public com.landarix.core.model.local.LocalSearchReview getParcel() {
        return localSearchReview$$0;
    }
}
