/*
 * Puts an ImageCarouselTemplate in a Parcel as an identity int, then its ImageCarouselData in full
 * through ImageCarouselData$$Parcelable, then the template name string. The one IdentityCollection
 * is passed down the whole tree, template to data to slides, so keys stay unique across all levels
 * of a single write or read.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageCarouselTemplate$$Parcelable implements Parcelable, ParcelWrapper<ImageCarouselTemplate> {
    public static final Creator<ImageCarouselTemplate$$Parcelable> CREATOR = new ImageCarouselTemplateParcelableCreator();
    public final ImageCarouselTemplate imageCarouselTemplate$$0;

    public ImageCarouselTemplate$$Parcelable(ImageCarouselTemplate template) {
        this.imageCarouselTemplate$$0 = template;
    }

    /**
     * A cached identity returns the existing template. Otherwise the template is reserved, its
     * data is read recursively, and then its name is read.
     */
    public static ImageCarouselTemplate read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ImageCarouselTemplate) identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            ImageCarouselTemplate template = new ImageCarouselTemplate();
            identityMap.put(reservation, template);
            // templateData is read before templateName because write puts the nested data first;
            // swapping them would misread the name as data bytes.
            template.templateData = ImageCarouselData$$Parcelable.read(parcel, identityMap);
            template.templateName = parcel.readString();
            identityMap.put(identity, template);
            return template;
        }
    }

    /**
     * A template already written in this pass is sent as its key alone; a new one gets a key, then
     * its nested data and name.
     */
    public static void write(ImageCarouselTemplate template, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(template);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(template));
        ImageCarouselData$$Parcelable.write(template.templateData, parcel, flags, identityMap);
        parcel.writeString(template.templateName);
    }

    public int describeContents() {
        return 0;
    }

    public ImageCarouselTemplate getParcel() {
        return this.imageCarouselTemplate$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.imageCarouselTemplate$$0, parcel, flags, new IdentityCollection());
    }
}
