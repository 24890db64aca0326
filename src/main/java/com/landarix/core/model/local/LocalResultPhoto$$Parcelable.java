/*
 * Carries a LocalResultPhoto across an Android Parcel with a static write and read that share a
 * Parceler IdentityCollection. A new photo is written as an identity int followed by the url and
 * thumbUrl strings. A photo already in the collection is written as its identity alone, which read
 * resolves to the object built earlier.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for LocalResultPhoto; read and write must consume and emit fields in the same order.
 */
public class LocalResultPhoto$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.local.LocalResultPhoto> {
    /**
     * The wrapped photo, returned as-is by getParcel.
     */
    public final com.landarix.core.model.local.LocalResultPhoto localResultPhoto$$0;
    public static final Parcelable.Creator<LocalResultPhoto$$Parcelable> CREATOR = new LocalResultPhoto$$Parcelable$1();

    public LocalResultPhoto$$Parcelable(com.landarix.core.model.local.LocalResultPhoto localResultPhoto) {
        localResultPhoto$$0 = localResultPhoto;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity table per top-level write keeps numbering aligned with
        // createFromParcel.
        write(localResultPhoto$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.local.LocalResultPhoto read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // A reserved identity refers to a photo whose read is unfinished, so read throws
                // rather than return it.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.local.LocalResultPhoto) identityCollection.get(identity);
        }
        // The photo is stored under the reservation before its strings are read and under the
        // parcel's identity afterwards; url must come before thumbUrl to match write.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.local.LocalResultPhoto localResultPhoto = new com.landarix.core.model.local.LocalResultPhoto();
        identityCollection.put(reservation, localResultPhoto);
        localResultPhoto.url = parcel.readString();
        localResultPhoto.thumbUrl = parcel.readString();
        identityCollection.put(identity, localResultPhoto);
        return localResultPhoto;
    }

    public static void write(com.landarix.core.model.local.LocalResultPhoto localResultPhoto, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an unseen photo; any other value ends the write with just that
        // value.
        int identity = identityCollection.getKey(localResultPhoto);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(localResultPhoto));
        parcel.writeString(localResultPhoto.url);
        parcel.writeString(localResultPhoto.thumbUrl);
    }

    public com.landarix.core.model.local.LocalResultPhoto getParcel() {
        return localResultPhoto$$0;
    }
}
