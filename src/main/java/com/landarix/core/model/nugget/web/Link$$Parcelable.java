/*
 * Carries a Link through an Android Parcel, either on its own through writeToParcel and CREATOR,
 * or nested inside other wrappers that call the static write and read with their own
 * IdentityCollection. The three strings travel in a fixed order, displayUrl, pingUrl and url,
 * which write and read must share.
 */
package com.landarix.core.model.nugget.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Link$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.web.Link> {

	public final com.landarix.core.model.nugget.web.Link link$$0;

	public Link$$Parcelable(com.landarix.core.model.nugget.web.Link link$$2) {
      link$$0 = link$$2;
	}

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(link$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.nugget.web.Link link$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // When another wrapper calls in, this map already holds every object written so far in the
        // pass, so a Link shared by two parents gets -1 only the first time.
        int identity$$0 = identityMap$$0.getKey(link$$1);
		// An instance already written is stored only as its identity key
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(link$$1));
			parcel$$1.writeString(link$$1.displayUrl);
			parcel$$1.writeString(link$$1.pingUrl);
			parcel$$1.writeString(link$$1.url);
		}
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.landarix.core.model.nugget.web.Link read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.landarix.core.model.nugget.web.Link link$$3;
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                // Same Link object as the earlier read of this key, so parents that shared one
                // Link when written share one again after reading.
                link$$3 = (com.landarix.core.model.nugget.web.Link) identityMap$$1.get(identity$$1);
			}
        } else {
            // Reserve and register the new Link before its strings are read, then store it under
            // its parcel key so later back-references return it.
            int key$$0 = identityMap$$1.reserve();
			com.landarix.core.model.nugget.web.Link link$$2 = new com.landarix.core.model.nugget.web.Link();
            identityMap$$1.put(key$$0, link$$2);
			link$$2.displayUrl = parcel$$3.readString();
			link$$2.pingUrl = parcel$$3.readString();
			link$$2.url = parcel$$3.readString();
			link$$3 = link$$2;
			identityMap$$1.put(identity$$1, link$$3);
		}
        return link$$3;
    }

    @Override
    public com.landarix.core.model.nugget.web.Link getParcel() {
        return link$$0;
    }

    public static final Parcelable.Creator<com.landarix.core.model.nugget.web.Link$$Parcelable> CREATOR = new Link$$Parcelable$1();
}
