/*
 * Wraps an ImdbRating so it can pass through an Android Parcel, and its static read and write
 * methods fix the layout: an identity int, then userRatingCount, userRating and url. writeToParcel
 * and the creator each start a new IdentityCollection. An instance seen twice is therefore written
 * once only within a single top-level write, and read gives back one shared instance for it.
 * getParcel hands back the wrapped object.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImdbRating$$Parcelable implements Parcelable, ParcelWrapper<ImdbRating> {
    public static final Parcelable.Creator<ImdbRating$$Parcelable> CREATOR = new ImdbRating$$Parcelable$1();
    public final ImdbRating imdbRating$$0;

    public ImdbRating$$Parcelable(ImdbRating imdbRating) {
        this.imdbRating$$0 = imdbRating;
    }

    /**
     * Reads one ImdbRating, or a back reference to one already read; the parcel must be positioned
     * at the identity int that write emitted.
     */
    public static ImdbRating read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A key that is present and filled means the writer sent only a key, so the earlier
        // instance is returned; a key that is still reserved means that instance is still being
        // built, and the read stops with ParcelerRuntimeException.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                return (ImdbRating) identityCollection.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The new instance is stored before its fields are read so that nested reads pointing back
        // to it can resolve it.
        int reserve = identityCollection.reserve();
        ImdbRating imdbRating = new ImdbRating();
        identityCollection.put(reserve, imdbRating);
        // Order must match write exactly: count, then rating, then url, which differs from the
        // field order declared in ImdbRating.
        imdbRating.userRatingCount = parcel.readInt();
        imdbRating.userRating = parcel.readInt();
        imdbRating.url = parcel.readString();
        identityCollection.put(identity, imdbRating);
        return imdbRating;
    }

    public static void write(ImdbRating imdbRating, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an object not yet written through this collection; otherwise only
        // its key is written.
        int key = identityCollection.getKey(imdbRating);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns the object its key, which read later uses to match repeats of the same
            // instance.
            parcel.writeInt(identityCollection.put(imdbRating));
            parcel.writeInt(imdbRating.userRatingCount);
            parcel.writeInt(imdbRating.userRating);
            parcel.writeString(imdbRating.url);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ImdbRating getParcel() {
        return this.imdbRating$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.imdbRating$$0, parcel, flags, new IdentityCollection());
    }
}
