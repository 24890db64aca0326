/*
 * Writes a MediaTemplate into an Android Parcel and rebuilds it behind a Parcelable wrapper. The
 * static write emits the template's identity int. If the template is new to the collection, it
 * then writes the template's MediaData via MediaData$$Parcelable, followed by its name. read
 * consumes the same three parts in that order. Both levels share one identity collection, so a
 * single numbering covers the template and its contents.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MediaTemplate$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.template.MediaTemplate>
{

    public final com.landarix.core.model.template.MediaTemplate mediaTemplate$$0;

    public MediaTemplate$$Parcelable(com.landarix.core.model.template.MediaTemplate mediaTemplate$$2) {
        mediaTemplate$$0 = mediaTemplate$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A fresh collection per top-level write keeps identity numbers local to this parcel.
        write(mediaTemplate$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.template.MediaTemplate mediaTemplate$$1, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(mediaTemplate$$1);
        // -1 marks a template not yet recorded. A recorded template writes only its identity, with
        // no data or name.
        if (identity$$0 != -1) {
        parcel$$0 .writeInt(identity$$0);
        } else {
        parcel$$0 .writeInt(identityMap$$0.put(mediaTemplate$$1));
            // The data goes before the name, and read expects that order.
            MediaData$$Parcelable.write(mediaTemplate$$1.templateData, parcel$$0, flags, identityMap$$0);
            parcel$$0 .writeString(mediaTemplate$$1.templateName);
        }
    }

    @Override
    public com.landarix.core.model.template.MediaTemplate getParcel() {
        return mediaTemplate$$0;
    }

    public final static Parcelable.Creator<com.landarix.core.model.template.MediaTemplate$$Parcelable> CREATOR = new MediaTemplate$$Parcelable$1();

    public static com.landarix.core.model.template.MediaTemplate read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known identity returns the existing template without reading fields. A known identity
        // that is still reserved stops reading with ParcelerRuntimeException.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.core.model.template.MediaTemplate) identityMap$$1.get(identity$$1));
        }
        // The template is recorded under a reserved key before the nested data is read, then under
        // the parcel's identity once complete.
        int key = identityMap$$1.reserve();
        com.landarix.core.model.template.MediaTemplate mediaTemplate$$3 = new com.landarix.core.model.template.MediaTemplate();
        identityMap$$1.put(key, mediaTemplate$$3);
        mediaTemplate$$3 .templateData = MediaData$$Parcelable.read(parcel$$2, identityMap$$1);
        mediaTemplate$$3 .templateName = parcel$$2 .readString();
        identityMap$$1.put(identity$$1, mediaTemplate$$3);
        return mediaTemplate$$3;
    }

}
