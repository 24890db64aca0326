/*
 * Parcels an ImageSet through Parceler. It sends an identity key and, the first time a set is seen
 * in a pass, the list of Image entries, the nullable image id, four strings and the nullable
 * number of people. The list goes out as its size, or -1 for null, and each element is written by
 * Image$$Parcelable with the same IdentityCollection. read consumes the same sequence and returns
 * the earlier instance when a key repeats.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageSet$$Parcelable
    implements Parcelable, ParcelWrapper {

    public static final Parcelable.Creator<ImageSet$$Parcelable> CREATOR = new ImageSet$$Parcelable$1();
    public final ImageSet imageSet$$0;

    public ImageSet$$Parcelable(ImageSet imageSet) {
        imageSet$$0 = imageSet;
    }

    public int describeContents() {
        return 0;
    }

    public ImageSet getParcel() {
        return imageSet$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(imageSet$$0, parcel, flags, new IdentityCollection());
    }

    public static ImageSet read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if(!identityCollection.containsKey(id)) {
            // The slot is reserved and filled before the nested images are read, so images that
            // refer back to this set resolve to it.
            int reservation = identityCollection.reserve();
            ImageSet imageSet = new ImageSet();
            identityCollection.put(reservation, imageSet);
            int imageCount = parcel.readInt();

            // A negative count means the list was null, while 0 gives an empty list, so the two
            // cases stay distinct after a round trip.
            if(imageCount < 0) {
                imageSet.srcImages = null;
            } else {
                List<Image> srcImages = new ArrayList<Image>(imageCount);
                for(int index = 0; index < imageCount; index++) {
                    srcImages.add(Image$$Parcelable.read(parcel, identityCollection));
                }
                imageSet.srcImages = srcImages;
            }
            // -1 marks a null id; otherwise the int after the marker is the id.
            if(parcel.readInt() < 0) {
                imageSet.imageId = null;
            } else {
                imageSet.imageId = parcel.readInt();
            }
            imageSet.primaryImage = parcel.readString();
            imageSet.caption = parcel.readString();
            imageSet.credit = parcel.readString();
            imageSet.imageTypeName = parcel.readString();
            // The null and non-null branches each store the set under its key before returning;
            // both must do so, or a later occurrence of this key in the parcel would not be found.
            if(parcel.readInt() < 0) {
                imageSet.numberOfPeople = null;

                identityCollection.put(id, imageSet);
                return imageSet;
            }
            imageSet.numberOfPeople = parcel.readInt();
            identityCollection.put(id, imageSet);

            return imageSet;
        } else {
            if(identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ImageSet) identityCollection.get(id);
        }
    }

    public static void write(ImageSet imageSet, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(imageSet);
        // A set already written in this pass is sent as its key only, with none of its fields.
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(imageSet));

            if(imageSet.srcImages == null) {
                parcel.writeInt(-1);
            } else {
                // For example, two images send 2 and then each image's own key and fields; an
                // empty list sends just 0.
                parcel.writeInt(imageSet.srcImages.size());
                for(Image image : imageSet.srcImages) {
                    Image$$Parcelable.write(image, parcel, flags, identityCollection);
                }
            }
            if(imageSet.imageId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(imageSet.imageId);
            }
            parcel.writeString(imageSet.primaryImage);
            parcel.writeString(imageSet.caption);
            parcel.writeString(imageSet.credit);
            parcel.writeString(imageSet.imageTypeName);
            // Number of people goes last: a value of 3 sends 1, 3 and returns early, while null
            // falls through and sends -1.
            if(imageSet.numberOfPeople != null) {
                parcel.writeInt(1);
                parcel.writeInt(imageSet.numberOfPeople);
                return;
            }
            parcel.writeInt(-1);
        }
    }
}
