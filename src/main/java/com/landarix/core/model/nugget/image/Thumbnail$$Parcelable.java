/*
 * Lets a Thumbnail cross Android component boundaries with the Parceler library. writeToParcel
 * starts write with a fresh IdentityCollection, and CREATOR starts read with another. Each object
 * is tagged with an int identity, so an instance seen twice in one parcel is written once and read
 * back as the same instance. The url string is the only field written and read.
 */
package com.landarix.core.model.nugget.image;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Thumbnail; read and write must consume and emit fields in the same order.
 */
public class Thumbnail$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.image.Thumbnail> {
    public final com.landarix.core.model.nugget.image.Thumbnail thumbnail$$0;
    public static final Parcelable.Creator<Thumbnail$$Parcelable> CREATOR = new Thumbnail$$Parcelable$1();

    public Thumbnail$$Parcelable(com.landarix.core.model.nugget.image.Thumbnail thumbnail) {
        thumbnail$$0 = thumbnail;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(thumbnail$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.nugget.image.Thumbnail read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // An identity that is already in the table but still only reserved names an instance not
        // yet built. There is nothing to return, so reading stops with an exception.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.nugget.image.Thumbnail) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.nugget.image.Thumbnail thumbnail = new com.landarix.core.model.nugget.image.Thumbnail();
        identityCollection.put(reservation, thumbnail);
        thumbnail.url = parcel.readString();
        // Filing the instance under the identity read from the parcel lets later back-references
        // in the same parcel return this exact object.
        identityCollection.put(identity, thumbnail);
        return thumbnail;
    }

    public static void write(com.landarix.core.model.nugget.image.Thumbnail thumbnail, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet in this table; otherwise only its identity is
        // written. For example, a Thumbnail written twice emits its identity and url the first
        // time and just the identity the second.
        int identity = identityCollection.getKey(thumbnail);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(thumbnail));
        parcel.writeString(thumbnail.url);
    }

    public com.landarix.core.model.nugget.image.Thumbnail getParcel() {
        return thumbnail$$0;
    }
}
