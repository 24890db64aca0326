/*
 * Moves a SportImage through an Android Parcel as an identity int followed by its URL string.
 * writeToParcel and the Creator each begin with a fresh identity table and delegate to the static
 * write and read. Those static methods take the table as a parameter, so a repeated instance in
 * one parcel is sent once in full and afterwards as its key. getParcel returns the image wrapped
 * at construction.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for SportImage; read and write must consume and emit fields in the same order.
 */
public class SportImage$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sports.SportImage> {
    public final com.landarix.core.model.sports.SportImage sportImage$$0;
    public static final Parcelable.Creator<SportImage$$Parcelable> CREATOR = new SportImage$$Parcelable$1();

    public SportImage$$Parcelable(com.landarix.core.model.sports.SportImage sportImage) {
        sportImage$$0 = sportImage;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(sportImage$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sports.SportImage read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sports.SportImage) identityCollection.get(identity);
        }
        // The image is stored under a reserved key before its URL is read, and under the parcel's
        // identity only after.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sports.SportImage sportImage = new com.landarix.core.model.sports.SportImage();
        identityCollection.put(reservation, sportImage);
        sportImage.url = parcel.readString();
        identityCollection.put(identity, sportImage);
        return sportImage;
    }

    public static void write(com.landarix.core.model.sports.SportImage sportImage, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(sportImage);
        // An image already written with this table goes out as its key alone, and no URL string
        // follows.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(sportImage));
        parcel.writeString(sportImage.url);
    }

    public com.landarix.core.model.sports.SportImage getParcel() {
        return sportImage$$0;
    }
}
