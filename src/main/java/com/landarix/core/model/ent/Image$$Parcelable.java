/*
 * Parcels an Image through Parceler. It sends an identity key and, the first time an image is seen
 * in a pass, its large, small and medium SrcImage entries followed by the type name. Nested images
 * go through the same IdentityCollection as the image itself.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Image$$Parcelable
    implements Parcelable, ParcelWrapper {

    public static final Parcelable.Creator<Image$$Parcelable> CREATOR = new Image$$Parcelable$1();
    public final Image image$$0;

    public Image$$Parcelable(Image image) {
        image$$0 = image;
    }

    public int describeContents() {
        return 0;
    }

    public Image getParcel() {
        return image$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(image$$0, parcel, flags, new IdentityCollection());
    }

    public static Image read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if(!identityCollection.containsKey(id)) {
            // The slot is reserved before the nested images are read, so references back to this
            // image resolve to the same instance.
            int reservation = identityCollection.reserve();
            Image image = new Image();
            identityCollection.put(reservation, image);
            // The order large, small, medium must match write and differs from the field order in
            // Image; changing only one side would put images in the wrong fields.
            image.largeImage = SrcImage$$Parcelable.read(parcel, identityCollection);
            image.smallImage = SrcImage$$Parcelable.read(parcel, identityCollection);
            image.mediumImage = SrcImage$$Parcelable.read(parcel, identityCollection);
            image.imageTypeName = parcel.readString();

            // Storing the image under the parcel's key lets repeats of that key in this read
            // return this instance.
            identityCollection.put(id, image);

            return image;
        } else {
            if(identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Image) identityCollection.get(id);
        }
    }

    public static void write(Image image, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(image);
        // An image already written in this pass is sent as its key only.
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(image));
            SrcImage$$Parcelable.write(image.largeImage, parcel, flags, identityCollection);
            SrcImage$$Parcelable.write(image.smallImage, parcel, flags, identityCollection);
            SrcImage$$Parcelable.write(image.mediumImage, parcel, flags, identityCollection);
            parcel.writeString(image.imageTypeName);
        }
    }
}
