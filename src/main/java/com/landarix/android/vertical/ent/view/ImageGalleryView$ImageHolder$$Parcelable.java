/*
 * Writes an ImageGalleryView.ImageHolder into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an instance met twice is written once and later referred to by key. write
 * emits the holder's key and, for a new holder, the image count (-1 for null) followed by each
 * SrcImage through SrcImage$$Parcelable. read consumes that same sequence in the same order.
 * CREATOR and writeToParcel start each round trip with a fresh IdentityCollection, while the
 * static write and read let an enclosing object share one collection across nested objects.
 */
package com.landarix.android.vertical.ent.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.ent.SrcImage;
import com.landarix.core.model.ent.SrcImage$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageGalleryView$ImageHolder$$Parcelable implements Parcelable, ParcelWrapper<ImageGalleryView.ImageHolder> {
    public static final Parcelable.Creator<ImageGalleryView$ImageHolder$$Parcelable> CREATOR = new Parcelable.Creator<ImageGalleryView$ImageHolder$$Parcelable>() {
        public ImageGalleryView$ImageHolder$$Parcelable createFromParcel(Parcel parcel) {
            return new ImageGalleryView$ImageHolder$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ImageGalleryView$ImageHolder$$Parcelable[] newArray(int size) {
            return new ImageGalleryView$ImageHolder$$Parcelable[size];
        }
    };
    private ImageGalleryView.ImageHolder imageHolder;

    public ImageGalleryView$ImageHolder$$Parcelable(ImageGalleryView.ImageHolder holder) {
        this.imageHolder = holder;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.imageHolder, parcel, flags, new IdentityCollection());
    }

    public static void write(ImageGalleryView.ImageHolder imageHolder, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written in this pass. A holder already seen
        // writes only its key, so read can return the same object.
        int key = identityCollection.getKey(imageHolder);
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the holder and returns the key that is written, so the matching read
            // finds an unknown key and builds a new holder.
            parcel.writeInt(identityCollection.put(imageHolder));
            if(imageHolder.images == null) {
                // -1 marks a null list, which is kept apart from an empty list written as 0.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(imageHolder.images.size());
                Iterator<SrcImage> imageIterator = imageHolder.images.iterator();

                while(imageIterator.hasNext()) {
                    SrcImage image = imageIterator.next();
                    SrcImage$$Parcelable.write(image, parcel, flags, identityCollection);
                }
            }

        }
    }

    public ImageGalleryView.ImageHolder getParcel() {
        return this.imageHolder;
    }

    public int describeContents() {
        return 0;
    }

    public static ImageGalleryView.ImageHolder read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if(identityCollection.containsKey(key)) {
            // A key that is reserved but not yet filled cannot be resolved to a finished holder,
            // so reading stops with an exception.
            if(identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (ImageGalleryView.ImageHolder)identityCollection.get(key);
        } else {
            // The empty holder is registered before its images are read, so any nested read that
            // refers back to it can find it.
            int reservation = identityCollection.reserve();
            ImageGalleryView.ImageHolder imageHolder = new ImageGalleryView.ImageHolder();
            identityCollection.put(reservation, imageHolder);
            int size = parcel.readInt();
            // A negative size restores null. The loop then runs zero times, so add is never called
            // on the null list.
            List<SrcImage> list = size < 0?null:new ArrayList<SrcImage>(size);

            for(int i = 0; i < size; ++i) {
                list.add(SrcImage$$Parcelable.read(parcel, identityCollection));
            }

            imageHolder.images = list;
            // Stores the holder under the key read from the parcel as well, so later references to
            // that key return this instance.
            identityCollection.put(key, imageHolder);
            return imageHolder;
        }
    }
}
