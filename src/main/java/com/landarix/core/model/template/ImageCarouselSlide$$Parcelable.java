/*
 * Writes and reads one ImageCarouselSlide in a Parcel in a fixed order: identity int, the
 * actionAndroidIntent tree through JsonNodeParcelConverter, imageUrl, description, the actionUris
 * list, then the nullable centerCrop flag. It shares the caller's IdentityCollection, so a slide
 * that appears twice in a carousel is written once and then referred to by key.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageCarouselSlide$$Parcelable implements Parcelable, ParcelWrapper<ImageCarouselSlide> {
    public static final Creator<ImageCarouselSlide$$Parcelable> CREATOR = new ImageCarouselSlideParcelableCreator();
    public final ImageCarouselSlide imageCarouselSlide$$0;

    public ImageCarouselSlide$$Parcelable(ImageCarouselSlide slide) {
        this.imageCarouselSlide$$0 = slide;
    }

    /**
     * Same identity scheme as the other wrappers. An existing finished key returns the cached
     * slide, a reserved one aborts, and an unknown one is followed by the full field data.
     */
    public static ImageCarouselSlide read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ImageCarouselSlide) identityMap.get(identity);
        } else {
            // The slide is reserved and registered before any field is read, so a nested reference
            // back to it can be detected.
            int reservation = identityMap.reserve();
            ImageCarouselSlide slide = new ImageCarouselSlide();
            identityMap.put(reservation, slide);
            // The JSON tree has its own converter format. It is read first because write emits it
            // first, right after the identity.
            slide.actionAndroidIntent = new JsonNodeParcelConverter().fromParcel(parcel);
            slide.imageUrl = parcel.readString();
            slide.description = parcel.readString();
            ArrayList actionUris;
            // A count below zero means actionUris was null. Otherwise that many strings follow,
            // for example 2 followed by two strings.
            int uriCount = parcel.readInt();
            if (uriCount < 0) {
                actionUris = null;
            } else {
                actionUris = new ArrayList(uriCount);
                for (int i = 0; i < uriCount; i++) {
                    actionUris.add(parcel.readString());
                }
            }
            slide.actionUris = actionUris;
            // -1 means null. Otherwise an int follows where 1 is true and anything else reads as
            // false.
            int centerCropFlag = parcel.readInt();
            Boolean centerCrop;
            if (centerCropFlag < 0) {
                centerCrop = null;
            } else {
                centerCrop = Boolean.valueOf(parcel.readInt() == 1);
            }
            slide.centerCrop = centerCrop;
            identityMap.put(identity, slide);
            return slide;
        }
    }

    public static void write(ImageCarouselSlide slide, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(slide);
        // Already written in this pass, so only the key goes out and no fields follow.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(slide));
        new JsonNodeParcelConverter().toParcel(slide.actionAndroidIntent, parcel);
        parcel.writeString(slide.imageUrl);
        parcel.writeString(slide.description);
        if (slide.actionUris == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(slide.actionUris.size());
            Iterator iterator = slide.actionUris.iterator();
            while (iterator.hasNext()) {
                parcel.writeString((String) iterator.next());
            }
        }
        if (slide.centerCrop == null) {
            // Returns right after the -1 marker, so a null centerCrop takes one int in the parcel,
            // while a set one takes two.
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(slide.centerCrop.booleanValue() ? 1 : 0);
    }

    public int describeContents() {
        return 0;
    }

    public ImageCarouselSlide getParcel() {
        return this.imageCarouselSlide$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.imageCarouselSlide$$0, parcel, flags, new IdentityCollection());
    }
}
