/*
 * Lets a BingAd travel in an Android Parcel: writeToParcel passes the wrapped object to the static
 * write, and CREATOR rebuilds it through the static read, each pass with its own
 * IdentityCollection. The parcel holds no field names, so write and read must visit the fields in
 * the same order, from phoneNumber through the useExtra flag. Each object gets an integer key on
 * its first visit, so an instance met twice in one pass is written once and afterwards only as its
 * key.
 */
package com.landarix.core.model.nugget.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingAd$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.web.BingAd> {

	public final com.landarix.core.model.nugget.web.BingAd bingAd$$0;

	public BingAd$$Parcelable(com.landarix.core.model.nugget.web.BingAd bingAd$$2) {
      bingAd$$0 = bingAd$$2;
	}

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(bingAd$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.nugget.web.BingAd bingAd$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an instance not yet written in this pass.
        int identity$$0 = identityMap$$0.getKey(bingAd$$1);
		// An instance already written is stored only as its identity key
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// put registers the instance and returns its new key; the key goes out before the
			// fields so read can tell a new object from a back-reference.
			parcel$$1.writeInt(identityMap$$0.put(bingAd$$1));
			parcel$$1.writeString(bingAd$$1.phoneNumber);
			// The nested Link shares this identityMap, so a Link also held by another object in
			// the same parcel is written in full only once.
			com.landarix.core.model.nugget.web.Link$$Parcelable.write(bingAd$$1.link, parcel$$1, flags$$0, identityMap$$0);
			parcel$$1.writeString(bingAd$$1.businessName);
			parcel$$1.writeString(bingAd$$1.description);
			parcel$$1.writeInt(bingAd$$1.rank);
			parcel$$1.writeString(bingAd$$1.title);
			parcel$$1.writeInt(bingAd$$1.isAdult ? 1 : 0);
			// The map and useExtra state come from AnyExtra through its package helper; the
			// converter writes the map so read can rebuild it with fromParcel.
			new com.landarix.core.model.sdk.parceler.MapStringToJsonNodeParcelConverter().toParcel(com.landarix.core.model.common.AnyExtra$$PackageHelper.accessAnyExtra$FG$map(bingAd$$1), parcel$$1);
			parcel$$1.writeInt(com.landarix.core.model.common.AnyExtra$$PackageHelper.accessAnyExtra$FG$useExtra(bingAd$$1) ? 1 : 0);
		}
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.landarix.core.model.nugget.web.BingAd read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.landarix.core.model.nugget.web.BingAd bingAd$$3;
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                bingAd$$3 = (com.landarix.core.model.nugget.web.BingAd) identityMap$$1.get(identity$$1);
			}
        } else {
            // The empty instance is registered under a reserved key before its fields are read; it
            // is stored under its parcel key only once all fields are filled, and a later
            // back-reference with that key returns this same object.
            int key$$0 = identityMap$$1.reserve();
			com.landarix.core.model.nugget.web.BingAd bingAd$$2 = new com.landarix.core.model.nugget.web.BingAd();
            identityMap$$1.put(key$$0, bingAd$$2);
			bingAd$$2.phoneNumber = parcel$$3.readString();
			bingAd$$2.link = com.landarix.core.model.nugget.web.Link$$Parcelable.read(parcel$$3, identityMap$$1);
			bingAd$$2.businessName = parcel$$3.readString();
			bingAd$$2.description = parcel$$3.readString();
			bingAd$$2.rank = parcel$$3.readInt();
			bingAd$$2.title = parcel$$3.readString();
			bingAd$$2.isAdult = parcel$$3.readInt() == 1;
			com.landarix.core.model.common.AnyExtra$$PackageHelper.accessAnyExtra$FS$map(bingAd$$2, new com.landarix.core.model.sdk.parceler.MapStringToJsonNodeParcelConverter().fromParcel(parcel$$3));
			com.landarix.core.model.common.AnyExtra$$PackageHelper.accessAnyExtra$FS$useExtra(bingAd$$2, parcel$$3.readInt() == 1);
			bingAd$$3 = bingAd$$2;
			identityMap$$1.put(identity$$1, bingAd$$3);
		}
        return bingAd$$3;
    }

    @Override
    public com.landarix.core.model.nugget.web.BingAd getParcel() {
        return bingAd$$0;
    }

    public static final Parcelable.Creator<com.landarix.core.model.nugget.web.BingAd$$Parcelable> CREATOR = new BingAd$$Parcelable$1();
}
