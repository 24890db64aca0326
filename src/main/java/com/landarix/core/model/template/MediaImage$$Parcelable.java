/*
 * Carries a MediaImage through an Android Parcel as an identity int, three strings and a nullable
 * Boolean. writeToParcel and CREATOR start a new IdentityCollection and call the static write and
 * read. Those methods can also run with a collection passed in, so a repeated instance is written
 * once as its identity and read back as the same object. write and read must use the same field
 * order and the same number of ints.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for MediaImage; read and write must consume and emit fields in the same order.
 */
public class MediaImage$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.template.MediaImage> {
    /**
     * Final reference to the instance this wrapper writes; getParcel returns it.
     */
    public final com.landarix.core.model.template.MediaImage mediaImage$$0;
    public static final Parcelable.Creator<MediaImage$$Parcelable> CREATOR = new MediaImage$$Parcelable$1();

    public MediaImage$$Parcelable(com.landarix.core.model.template.MediaImage mediaImage) {
        mediaImage$$0 = mediaImage;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A new collection per top-level write restarts identity numbering, which matches the new
     * collection used on read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(mediaImage$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.template.MediaImage read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A known key is a back-reference to an instance already decoded from this parcel.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.template.MediaImage) identityCollection.get(identity);
        }
        // Registering the empty instance before reading its fields lets nested reads in the same
        // collection reach it.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.template.MediaImage mediaImage = new com.landarix.core.model.template.MediaImage();
        identityCollection.put(reservation, mediaImage);
        // url, size and shape are read in the same order write emits them.
        mediaImage.url = parcel.readString();
        mediaImage.size = parcel.readString();
        mediaImage.shape = parcel.readString();
        // centerCrop takes one int when null and two otherwise. The flag -1 gives null with no
        // second read; true arrives as 1 then 1 and false as 1 then 0, so false is never taken for
        // absent.
        mediaImage.centerCrop = parcel.readInt() < 0 ? null : java.lang.Boolean.valueOf((parcel.readInt() == 1));
        // The finished instance is stored under its parcel identity so later back-references
        // resolve to it.
        identityCollection.put(identity, mediaImage);
        return mediaImage;
    }

    public static void write(com.landarix.core.model.template.MediaImage mediaImage, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(mediaImage);
        // The instance was already written in this pass, so only its identity goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put returns the new identity, which starts this record.
        parcel.writeInt(identityCollection.put(mediaImage));
        parcel.writeString(mediaImage.url);
        parcel.writeString(mediaImage.size);
        parcel.writeString(mediaImage.shape);
        // Null writes the single int -1. The reader must consume the same number of ints, or every
        // record after this one shifts out of line.
        java.lang.Boolean v1 = mediaImage.centerCrop;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v1 ? 1 : 0);
        }
    }

    public com.landarix.core.model.template.MediaImage getParcel() {
        return mediaImage$$0;
    }
}
