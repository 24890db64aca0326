/*
 * Carries a BingFactContent, a single factContent string, through an Android Parcel: writeToParcel
 * calls the static write and CREATOR calls the static read, each with a fresh IdentityCollection.
 * The integer key written before the string marks the object, so a second visit to the same
 * instance in one pass writes just the key.
 */
package com.landarix.core.model.nugget.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingFactContent$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.web.BingFactContent> {

	public final com.landarix.core.model.nugget.web.BingFactContent bingFactContent$$0;

	public BingFactContent$$Parcelable(com.landarix.core.model.nugget.web.BingFactContent bingFactContent$$2) {
      bingFactContent$$0 = bingFactContent$$2;
	}

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(bingFactContent$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.nugget.web.BingFactContent bingFactContent$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(bingFactContent$$1);
		// An instance already written is stored only as its identity key
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// put returns the new key for this instance; read uses it to spot later
			// back-references.
			parcel$$1.writeInt(identityMap$$0.put(bingFactContent$$1));
			parcel$$1.writeString(bingFactContent$$1.factContent);
		}
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.landarix.core.model.nugget.web.BingFactContent read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.landarix.core.model.nugget.web.BingFactContent bingFactContent$$3;
        // Worked case: an object written twice yields key k with its string, then k alone; the
        // first read of k builds the object, the second returns it from the map.
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                bingFactContent$$3 = (com.landarix.core.model.nugget.web.BingFactContent) identityMap$$1.get(identity$$1);
			}
        } else {
            // Reserving a key and registering the instance before reading its string, then storing
            // it under k, keeps both reads of k on the same object.
            int key$$0 = identityMap$$1.reserve();
			com.landarix.core.model.nugget.web.BingFactContent bingFactContent$$2 = new com.landarix.core.model.nugget.web.BingFactContent();
            identityMap$$1.put(key$$0, bingFactContent$$2);
			bingFactContent$$2.factContent = parcel$$3.readString();
			bingFactContent$$3 = bingFactContent$$2;
			identityMap$$1.put(identity$$1, bingFactContent$$3);
		}
        return bingFactContent$$3;
    }

    @Override
    public com.landarix.core.model.nugget.web.BingFactContent getParcel() {
        return bingFactContent$$0;
    }

    public static final Parcelable.Creator<com.landarix.core.model.nugget.web.BingFactContent$$Parcelable> CREATOR = new BingFactContent$$Parcelable$1();
}
