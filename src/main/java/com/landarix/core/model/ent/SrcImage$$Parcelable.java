/*
 * Moves a SrcImage through an Android Parcel as an identity int, the url string, the two nullable
 * Integer sizes, and the relativeSize string. The boxed width and height each carry a presence
 * marker so null survives the trip. write emits the full record once per instance and only its key
 * after that. read rebuilds it, or returns the instance already rebuilt for a repeated key.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for SrcImage; read and write must consume and emit fields in the same order.
 */
public class SrcImage$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.SrcImage> {
    public final com.landarix.core.model.ent.SrcImage srcImage$$0;
    public static final Parcelable.Creator<SrcImage$$Parcelable> CREATOR = new SrcImage$$Parcelable$1();

    public SrcImage$$Parcelable(com.landarix.core.model.ent.SrcImage srcImage) {
        srcImage$$0 = srcImage;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity table per top-level write, so keys match only the reader's fresh table
        // for this parcel.
        write(srcImage$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.ent.SrcImage read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A known key that is still reserved is treated as an instance loop and aborts with
            // ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.ent.SrcImage) identityCollection.get(identity);
        }
        // Stores the empty SrcImage under a reserved slot before any field is read, then fills
        // that same object.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.ent.SrcImage srcImage = new com.landarix.core.model.ent.SrcImage();
        identityCollection.put(reservation, srcImage);
        srcImage.url = parcel.readString();
        // The first readInt is the presence marker, and the value is read only when the marker is
        // not negative. Example: width 640 was written as 1, 640 and reads back as 640. A null
        // width was written as -1 alone and reads back as null without consuming a second int.
        srcImage.width = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        srcImage.height = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        srcImage.relativeSize = parcel.readString();
        // Records the finished SrcImage under the parcel's key for later back-references.
        identityCollection.put(identity, srcImage);
        return srcImage;
    }

    public static void write(com.landarix.core.model.ent.SrcImage srcImage, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for a SrcImage not yet written into this parcel. Any other value is
        // written alone as a back-reference.
        int identity = identityCollection.getKey(srcImage);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(srcImage));
        parcel.writeString(srcImage.url);
        java.lang.Integer v1 = srcImage.width;
        // Null writes only -1. A present value writes marker 1 and then the unboxed int, which is
        // the two-int shape the reader expects.
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v1);
        }
        java.lang.Integer v2 = srcImage.height;
        if (v2 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v2);
        }
        parcel.writeString(srcImage.relativeSize);
    }

    public com.landarix.core.model.ent.SrcImage getParcel() {
        return srcImage$$0;
    }
}
