/*
 * Carries a BingNewsArticle through an Android Parcel: writeToParcel calls the static write and
 * CREATOR the static read, each with a fresh IdentityCollection. Both walk the fields in one fixed
 * order, datePublished, providers, imageUrl, name, link, description, category and isHeadline,
 * since the parcel holds no names. Nested Provider and Link objects share the same identity map,
 * so an instance reached twice in one pass is written once and then only as its key.
 */
package com.landarix.core.model.nugget.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingNewsArticle$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.web.BingNewsArticle> {

	public final com.landarix.core.model.nugget.web.BingNewsArticle bingNewsArticle$$0;

	public BingNewsArticle$$Parcelable(com.landarix.core.model.nugget.web.BingNewsArticle bingNewsArticle$$2) {
      bingNewsArticle$$0 = bingNewsArticle$$2;
	}

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(bingNewsArticle$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.nugget.web.BingNewsArticle bingNewsArticle$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(bingNewsArticle$$1);
		// An instance already written is stored only as its identity key
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(bingNewsArticle$$1));
			// DateAndTime goes through writeParcelable, which records its class name so read can
			// rebuild it with readParcelable.
			parcel$$1.writeParcelable(bingNewsArticle$$1.datePublished, flags$$0);
			// A null provider list is written as size -1
			if (bingNewsArticle$$1.provider == null) {
				parcel$$1.writeInt(-1);
			} else {
				// The count precedes the items; a list of two providers writes 2 and then two
				// Provider records, while an empty list writes 0.
				parcel$$1.writeInt(bingNewsArticle$$1.provider.size());
				for (com.landarix.core.model.nugget.web.Provider provider$$0 : bingNewsArticle$$1.provider) {
					com.landarix.core.model.nugget.web.Provider$$Parcelable.write(provider$$0, parcel$$1, flags$$0, identityMap$$0);
				}
			}
			parcel$$1.writeString(bingNewsArticle$$1.imageUrl);
			parcel$$1.writeString(bingNewsArticle$$1.name);
			com.landarix.core.model.nugget.web.Link$$Parcelable.write(bingNewsArticle$$1.link, parcel$$1, flags$$0, identityMap$$0);
			parcel$$1.writeString(bingNewsArticle$$1.description);
			parcel$$1.writeString(bingNewsArticle$$1.category);
			// The flag is written as 1 or 0; read treats only 1 as true.
			parcel$$1.writeInt(bingNewsArticle$$1.isHeadline ? 1 : 0);
		}
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.landarix.core.model.nugget.web.BingNewsArticle read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.landarix.core.model.nugget.web.BingNewsArticle bingNewsArticle$$3;
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                bingNewsArticle$$3 = (com.landarix.core.model.nugget.web.BingNewsArticle) identityMap$$1.get(identity$$1);
			}
        } else {
            // The article is registered before any nested read and stored under its parcel key
            // only once every field is set.
            int key$$0 = identityMap$$1.reserve();
			com.landarix.core.model.nugget.web.BingNewsArticle bingNewsArticle$$2 = new com.landarix.core.model.nugget.web.BingNewsArticle();
            identityMap$$1.put(key$$0, bingNewsArticle$$2);
			// readParcelable resolves the class with this class's loader, and the result is cast,
			// so the object written here must be a DateAndTime.
			bingNewsArticle$$2.datePublished = ((com.landarix.core.model.common.DateAndTime) parcel$$3.readParcelable(com.landarix.core.model.nugget.web.BingNewsArticle$$Parcelable.class.getClassLoader()));
			int size$$2 = parcel$$3.readInt();
			java.util.List<com.landarix.core.model.nugget.web.Provider> list$$2;
			// A negative count restores null, replacing the empty list BingNewsArticle starts
			// with; a count of 0 gives an empty list.
			if (size$$2 < 0) {
				list$$2 = null;
			} else {
				// Capacity matches the count, and each Provider is read with the shared
				// identityMap so back-references resolve to objects read earlier.
				list$$2 = new ArrayList<com.landarix.core.model.nugget.web.Provider>(size$$2);
				for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
					list$$2.add(com.landarix.core.model.nugget.web.Provider$$Parcelable.read(parcel$$3, identityMap$$1));
				}
			}
			bingNewsArticle$$2.provider = list$$2;
			bingNewsArticle$$2.imageUrl = parcel$$3.readString();
			bingNewsArticle$$2.name = parcel$$3.readString();
			bingNewsArticle$$2.link = com.landarix.core.model.nugget.web.Link$$Parcelable.read(parcel$$3, identityMap$$1);
			bingNewsArticle$$2.description = parcel$$3.readString();
			bingNewsArticle$$2.category = parcel$$3.readString();
			bingNewsArticle$$2.isHeadline = parcel$$3.readInt() == 1;
			bingNewsArticle$$3 = bingNewsArticle$$2;
			identityMap$$1.put(identity$$1, bingNewsArticle$$3);
		}
        return bingNewsArticle$$3;
    }

    @Override
    public com.landarix.core.model.nugget.web.BingNewsArticle getParcel() {
        return bingNewsArticle$$0;
    }

    public static final Parcelable.Creator<com.landarix.core.model.nugget.web.BingNewsArticle$$Parcelable> CREATOR = new BingNewsArticle$$Parcelable$1();
}
