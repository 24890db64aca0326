/*
 * Carries a BingNewsArticle through an Android Parcel by writing its fields in a fixed order:
 * name, url, description, image, the provider list, then datePublished. Nested objects go through
 * their own wrappers' static read and write with the same IdentityCollection. An instance
 * referenced twice in one parcel, such as one Provider appearing twice in the list, is therefore
 * written once and then as its id alone, and it is read back as one shared object. writeToParcel
 * and CREATOR are the entry points that create that collection.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for BingNewsArticle; read and write must consume and emit fields in the same order.
 */
public class BingNewsArticle$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.web.BingNewsArticle> {
    public final com.landarix.core.model.web.BingNewsArticle bingNewsArticle$$0;
    public static final Parcelable.Creator<BingNewsArticle$$Parcelable> CREATOR = new BingNewsArticle$$Parcelable$1();

    public BingNewsArticle$$Parcelable(com.landarix.core.model.web.BingNewsArticle bingNewsArticle) {
        bingNewsArticle$$0 = bingNewsArticle;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bingNewsArticle$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.web.BingNewsArticle read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.web.BingNewsArticle) identityCollection.get(identity);
        }
        // Reserving a slot and registering the empty article puts it in the collection before any
        // nested read runs.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.web.BingNewsArticle bingNewsArticle = new com.landarix.core.model.web.BingNewsArticle();
        identityCollection.put(reservation, bingNewsArticle);
        bingNewsArticle.name = parcel.readString();
        // Nested reads consume the parcel from the current position, so each must come exactly
        // where write emitted the matching field.
        bingNewsArticle.url = com.landarix.core.model.web.BingUri$$Parcelable.read(parcel, identityCollection);
        bingNewsArticle.description = parcel.readString();
        bingNewsArticle.image = com.landarix.core.model.web.BingImage$$Parcelable.read(parcel, identityCollection);
        int size3 = parcel.readInt();
        java.util.ArrayList<com.landarix.core.model.web.Provider> list4;
        // A negative size is the marker write uses for a null list, so the null is restored rather
        // than turned into an empty list.
        if (size3 < 0) {
            list4 = null;
        } else {
            // Example: a list of two providers arrives as size 2 followed by two Provider records,
            // while a size of 0 gives an empty ArrayList, not null.
            list4 = new java.util.ArrayList<com.landarix.core.model.web.Provider>(size3);
            for (int i5 = 0; i5 < size3; i5++) {
                com.landarix.core.model.web.Provider item6;
                item6 = com.landarix.core.model.web.Provider$$Parcelable.read(parcel, identityCollection);
                list4.add(item6);
            }
        }
        bingNewsArticle.provider = list4;
        bingNewsArticle.datePublished = com.landarix.core.model.web.BingDateTime$$Parcelable.read(parcel, identityCollection);
        // The article is recorded under its parcel id only after every field, including all nested
        // records, has been read.
        identityCollection.put(identity, bingNewsArticle);
        return bingNewsArticle;
    }

    public static void write(com.landarix.core.model.web.BingNewsArticle bingNewsArticle, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(bingNewsArticle);
        // An article already written through this collection goes out as just its id, and read
        // resolves that id to the instance it built the first time.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(bingNewsArticle));
        parcel.writeString(bingNewsArticle.name);
        com.landarix.core.model.web.BingUri$$Parcelable.write(bingNewsArticle.url, parcel, flags, identityCollection);
        parcel.writeString(bingNewsArticle.description);
        com.landarix.core.model.web.BingImage$$Parcelable.write(bingNewsArticle.image, parcel, flags, identityCollection);
        java.util.List<com.landarix.core.model.web.Provider> list1 = bingNewsArticle.provider;
        if (list1 == null) {
            // -1 stands for a null list; a non-null list writes its size and then each element,
            // and read relies on that size to know how many Provider records follow.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list1.size());
            for (com.landarix.core.model.web.Provider item2 : list1) {
                com.landarix.core.model.web.Provider$$Parcelable.write(item2, parcel, flags, identityCollection);
            }
        }
        // datePublished must stay last, because read consumes it after the provider records.
        com.landarix.core.model.web.BingDateTime$$Parcelable.write(bingNewsArticle.datePublished, parcel, flags, identityCollection);
    }

    public com.landarix.core.model.web.BingNewsArticle getParcel() {
        return bingNewsArticle$$0;
    }
}
