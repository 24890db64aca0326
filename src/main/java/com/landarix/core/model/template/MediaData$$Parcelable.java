/*
 * Writes a MediaData into an Android Parcel and rebuilds it, wrapping it as a Parcelable. For an
 * object not yet recorded, write emits the identity int and then ten fields in a fixed order:
 * preview URI, image, action text, body text, footer, subtitle, rating, title, intent JSON and URI
 * list. read consumes them in that same order. The image is handled by MediaImage$$Parcelable,
 * which shares the same identity collection. Nullable values that are not strings carry a marker
 * int first, so null can be told apart from real values. Reordering any write step without the
 * matching read step shifts every later field.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.addressbook.Contact$$Parcelable$$ExternalSyntheticOutline0;
import com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MediaData$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.template.MediaData>
{

    public final com.landarix.core.model.template.MediaData mediaData$$0;

    public MediaData$$Parcelable(com.landarix.core.model.template.MediaData mediaData$$2) {
        mediaData$$0 = mediaData$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Each top-level write starts its own identity collection, so repeated objects are
        // recognised only within this parcel.
        write(mediaData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.template.MediaData mediaData$$1, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // -1 means the object is not yet recorded. Otherwise only its identity is written, and
        // read returns the instance it already built.
        int identity$$0 = identityMap$$0.getKey(mediaData$$1);
        if (identity$$0 != -1) {
        parcel$$0 .writeInt(identity$$0);
        } else {
        parcel$$0 .writeInt(identityMap$$0.put(mediaData$$1));
            parcel$$0 .writeString(mediaData$$1.audioPreviewUri);
            // The image is written inline between the preview URI and the action text, and it is
            // tracked in the shared collection.
            MediaImage$$Parcelable.write(mediaData$$1.image, parcel$$0, flags, identityMap$$0);
            parcel$$0 .writeString(mediaData$$1.actionText);
            parcel$$0 .writeString(mediaData$$1.bodyText);
            parcel$$0 .writeString(mediaData$$1.footer);
            parcel$$0 .writeString(mediaData$$1.subtitle);
            // Rating takes one int when null (-1) and two otherwise: a rating of 5 writes 1 and
            // then 5.
            if (mediaData$$1.rating == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(mediaData$$1.rating);
            }
            parcel$$0 .writeString(mediaData$$1.title);
            new JsonNodeParcelConverter().toParcel(mediaData$$1.actionAndroidIntent, parcel$$0);
            List<String> list$$1 = mediaData$$1.actionUris;
            // A null list writes -1 and an empty one 0; ["play", "view"] writes 2 and then both
            // strings.
            if (list$$1 == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(list$$1.size());
                for (String item$$1 : mediaData$$1.actionUris) {
                    parcel$$0 .writeString(item$$1);
                }
            }
        }
    }

    @Override
    public com.landarix.core.model.template.MediaData getParcel() {
        return mediaData$$0;
    }

    public final static Parcelable.Creator<com.landarix.core.model.template.MediaData$$Parcelable> CREATOR = new MediaData$$Parcelable$1();

    public static com.landarix.core.model.template.MediaData read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known identity returns the existing instance without reading fields. A known identity
        // that is still reserved stops reading with ParcelerRuntimeException.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.core.model.template.MediaData) identityMap$$1.get(identity$$1));
        }
        // The object is recorded under a reserved key before its fields are read, and again under
        // the parcel's identity at the end.
        int key = identityMap$$1.reserve();
        com.landarix.core.model.template.MediaData mediaData$$3 = new com.landarix.core.model.template.MediaData();
        identityMap$$1.put(key, mediaData$$3);
        mediaData$$3 .audioPreviewUri = parcel$$2 .readString();
        mediaData$$3 .image = MediaImage$$Parcelable.read(parcel$$2, identityMap$$1);
        mediaData$$3 .actionText = parcel$$2 .readString();
        mediaData$$3 .bodyText = parcel$$2 .readString();
        mediaData$$3 .footer = parcel$$2 .readString();
        mediaData$$3 .subtitle = parcel$$2 .readString();
        int value$$0 = parcel$$2 .readInt();
        // list$$3 stays null unless a non-negative count follows, so -1 restores a null list.
        ArrayList<String> list$$3 = null;
        // Any negative marker gives null; otherwise the next int is the rating, so 1, 5 restores
        // 5.
        mediaData$$3 .rating = ((value$$0 <0)?null:Integer.valueOf(parcel$$2 .readInt()));
        mediaData$$3 .title = parcel$$2 .readString();
        mediaData$$3 .actionAndroidIntent = new JsonNodeParcelConverter().fromParcel(parcel$$2);
        int count$$1 = parcel$$2 .readInt();
        if (count$$1 >= 0) {
            list$$3 = new ArrayList<>(count$$1);
            // the shared helper reads one string into the list and returns the next index
            for (int i$$1 = 0; (i$$1 <count$$1); i$$1 = Contact$$Parcelable$$ExternalSyntheticOutline0.m(parcel$$2, list$$3, i$$1, 1)) {}
        }
        mediaData$$3 .actionUris = list$$3;
        identityMap$$1.put(identity$$1, mediaData$$3);
        return mediaData$$3;
    }

}
