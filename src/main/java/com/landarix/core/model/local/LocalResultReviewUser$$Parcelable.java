/*
 * Carries a LocalResultReviewUser across a Parcel. writeToParcel starts a fresh IdentityCollection
 * and calls the static write, which emits an identity int and, the first time an instance is seen,
 * its id, name and photoUrl strings. The static read consumes that same sequence and returns
 * either a new user or the instance already registered under that identity. Both static methods
 * take the caller's IdentityCollection, so LocalSearchReview$$Parcelable can pass its own table
 * down for the nested user.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for LocalResultReviewUser; read and write must consume and emit fields in the same order.
 */
public class LocalResultReviewUser$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.local.LocalResultReviewUser> {
    /**
     * The wrapped user; getParcel returns this same reference.
     */
    public final com.landarix.core.model.local.LocalResultReviewUser localResultReviewUser$$0;
    public static final Parcelable.Creator<LocalResultReviewUser$$Parcelable> CREATOR = new LocalResultReviewUser$$Parcelable$1();

    public LocalResultReviewUser$$Parcelable(com.landarix.core.model.local.LocalResultReviewUser localResultReviewUser) {
        localResultReviewUser$$0 = localResultReviewUser;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(localResultReviewUser$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.local.LocalResultReviewUser read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is still only reserved belongs to an instance whose read has not
            // finished, so the read throws instead of returning a half-built user.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.local.LocalResultReviewUser) identityCollection.get(identity);
        }
        // Registration happens in two steps: a reserved slot gets the instance before any field is
        // read, and identity gets it only after the last string. The table therefore never maps
        // identity to a half-read user.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.local.LocalResultReviewUser localResultReviewUser = new com.landarix.core.model.local.LocalResultReviewUser();
        identityCollection.put(reservation, localResultReviewUser);
        localResultReviewUser.id = parcel.readString();
        localResultReviewUser.name = parcel.readString();
        localResultReviewUser.photoUrl = parcel.readString();
        identityCollection.put(identity, localResultReviewUser);
        return localResultReviewUser;
    }

    public static void write(com.landarix.core.model.local.LocalResultReviewUser localResultReviewUser, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey answers -1 for an instance not yet written with this collection. A second write
        // of the same user object emits a single int, where the first write emitted an int and
        // three strings.
        int identity = identityCollection.getKey(localResultReviewUser);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(localResultReviewUser));
        parcel.writeString(localResultReviewUser.id);
        parcel.writeString(localResultReviewUser.name);
        parcel.writeString(localResultReviewUser.photoUrl);
    }

    public com.landarix.core.model.local.LocalResultReviewUser getParcel() {
        return localResultReviewUser$$0;
    }
}
