/*
 * Lets an ImageCarouselData travel through an Android Parcel by writing and reading its fields in
 * one fixed order: an identity int, the slide list, the size string, then the nullable autoScroll
 * flag. The static write and read pass each slide to ImageCarouselSlide$$Parcelable with the same
 * IdentityCollection. Within one pass, an object already written is emitted as only its identity
 * key and is read back as the same instance. read must take values in exactly the order write puts
 * them, or every later field is misaligned.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageCarouselData$$Parcelable implements Parcelable, ParcelWrapper<ImageCarouselData> {
    public static final Creator<ImageCarouselData$$Parcelable> CREATOR = new ImageCarouselDataParcelableCreator();
    public final ImageCarouselData imageCarouselData$$0;

    public ImageCarouselData$$Parcelable(ImageCarouselData data) {
        this.imageCarouselData$$0 = data;
    }

    /**
     * Reads the identity int first. A known identity returns the instance already built, so shared
     * objects stay shared. An unknown one means the full field data follows in the order write
     * used.
     */
    public static ImageCarouselData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved belongs to an object whose own read has not finished,
            // so reaching it again means a reference loop that cannot be rebuilt.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ImageCarouselData) identityMap.get(identity);
        } else {
            // The instance is registered under a reservation before its fields are read, so nested
            // reads that point back to it find the key.
            int reservation = identityMap.reserve();
            ImageCarouselData data = new ImageCarouselData();
            identityMap.put(reservation, data);
            ArrayList slides;
            int slideCount = parcel.readInt();
            // -1 marks a null list, which is told apart from an empty one: null writes only -1,
            // while an empty list writes 0 and reads back as an empty ArrayList.
            if (slideCount < 0) {
                slides = null;
            } else {
                slides = new ArrayList(slideCount);
                for (int i = 0; i < slideCount; i++) {
                    slides.add(ImageCarouselSlide$$Parcelable.read(parcel, identityMap));
                }
            }
            data.slides = slides;
            data.size = parcel.readString();
            int autoScrollFlag = parcel.readInt();
            Boolean autoScroll;
            // A negative flag means autoScroll was null. Otherwise a second int follows: 1 for
            // true, 0 for false. So TRUE is written as 1,1 and null as just -1.
            if (autoScrollFlag < 0) {
                autoScroll = null;
            } else {
                autoScroll = Boolean.valueOf(parcel.readInt() == 1);
            }
            data.autoScroll = autoScroll;
            // Files the finished instance under the identity read from the parcel, so later
            // references to that identity resolve to this object.
            identityMap.put(identity, data);
            return data;
        }
    }

    /**
     * getKey returns -1 for an object not yet written in this pass. Such an object gets a new key
     * from put, followed by all its fields. A repeat gets only its key.
     */
    public static void write(ImageCarouselData data, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(data);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(data));
            if (data.slides == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(data.slides.size());
                Iterator iterator = data.slides.iterator();
                while (iterator.hasNext()) {
                    ImageCarouselSlide$$Parcelable.write((ImageCarouselSlide) iterator.next(), parcel, flags, identityMap);
                }
            }
            parcel.writeString(data.size);
            if (data.autoScroll == null) {
                parcel.writeInt(-1);
                return;
            }
            parcel.writeInt(1);
            parcel.writeInt(data.autoScroll.booleanValue() ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public ImageCarouselData getParcel() {
        return this.imageCarouselData$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per top-level write starts key numbering anew, which matches
        // the fresh collection the creator uses on read.
        write(this.imageCarouselData$$0, parcel, flags, new IdentityCollection());
    }
}
