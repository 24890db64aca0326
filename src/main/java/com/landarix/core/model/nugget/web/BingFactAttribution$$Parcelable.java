/*
 * Carries a BingFactAttribution through an Android Parcel: writeToParcel calls the static write
 * and CREATOR calls the static read, each with a fresh IdentityCollection. Fields travel without
 * names, the Link first and then providerName, so both methods must keep that order. The identity
 * key written first lets an instance seen twice in one pass be sent once.
 */
package com.landarix.core.model.nugget.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingFactAttribution$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.web.BingFactAttribution> {

	public final com.landarix.core.model.nugget.web.BingFactAttribution bingFactAttribution$$0;

	public BingFactAttribution$$Parcelable(com.landarix.core.model.nugget.web.BingFactAttribution bingFactAttribution$$2) {
      bingFactAttribution$$0 = bingFactAttribution$$2;
	}

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(bingFactAttribution$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.nugget.web.BingFactAttribution bingFactAttribution$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A result of -1 means this instance has not been written yet in this pass.
        int identity$$0 = identityMap$$0.getKey(bingFactAttribution$$1);
		// An instance already written is stored only as its identity key
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(bingFactAttribution$$1));
			// The Link goes through the same identityMap, so if it was already written elsewhere
			// in this parcel only its key is added here.
			com.landarix.core.model.nugget.web.Link$$Parcelable.write(bingFactAttribution$$1.link, parcel$$1, flags$$0, identityMap$$0);
			parcel$$1.writeString(bingFactAttribution$$1.providerName);
		}
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.landarix.core.model.nugget.web.BingFactAttribution read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.landarix.core.model.nugget.web.BingFactAttribution bingFactAttribution$$3;
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A known key that is still reserved stops the read with ParcelerRuntimeException
            // instead of returning a partly built object.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                bingFactAttribution$$3 = (com.landarix.core.model.nugget.web.BingFactAttribution) identityMap$$1.get(identity$$1);
			}
        } else {
            // The empty instance is registered before the Link is read, and stored under its
            // parcel key only after providerName is set; a later read of the same key then returns
            // this object.
            int key$$0 = identityMap$$1.reserve();
			com.landarix.core.model.nugget.web.BingFactAttribution bingFactAttribution$$2 = new com.landarix.core.model.nugget.web.BingFactAttribution();
            identityMap$$1.put(key$$0, bingFactAttribution$$2);
			bingFactAttribution$$2.link = com.landarix.core.model.nugget.web.Link$$Parcelable.read(parcel$$3, identityMap$$1);
			bingFactAttribution$$2.providerName = parcel$$3.readString();
			bingFactAttribution$$3 = bingFactAttribution$$2;
			identityMap$$1.put(identity$$1, bingFactAttribution$$3);
		}
        return bingFactAttribution$$3;
    }

    @Override
    public com.landarix.core.model.nugget.web.BingFactAttribution getParcel() {
        return bingFactAttribution$$0;
    }

    public static final Parcelable.Creator<com.landarix.core.model.nugget.web.BingFactAttribution$$Parcelable> CREATOR = new BingFactAttribution$$Parcelable$1();
}
