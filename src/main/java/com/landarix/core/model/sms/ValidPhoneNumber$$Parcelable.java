/*
 * Parcels a ValidPhoneNumber with the Parceler runtime: an identity key, then four strings in the
 * order phone number, contact id, contact name, label. The last three belong to the ValidContact
 * superclass in another package, so they are read and written through ValidContact$$PackageHelper
 * rather than directly. Parcel round-trips a null string as null.
 */
package com.landarix.core.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.ValidContact$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ValidPhoneNumber$$Parcelable implements Parcelable, ParcelWrapper<ValidPhoneNumber> {

    public static final Creator<ValidPhoneNumber$$Parcelable> CREATOR = new Creator<ValidPhoneNumber$$Parcelable>() {
        @Override
        public ValidPhoneNumber$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ValidPhoneNumber$$Parcelable(ValidPhoneNumber$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ValidPhoneNumber$$Parcelable[] newArray(int size) {
            return new ValidPhoneNumber$$Parcelable[size];
        }
    };
    public final ValidPhoneNumber validPhoneNumber$$0;

    public ValidPhoneNumber$$Parcelable(ValidPhoneNumber validPhoneNumber$$2) {
        validPhoneNumber$$0 = validPhoneNumber$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A known key returns the earlier instance, so a number reached from several lists is restored
     * as one object; a reserved key signals a loop.
     */
    public static ValidPhoneNumber read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int int$$0 = parcel$$1.readInt();
        if (identityMap$$0.containsKey(int$$0)) {
            if (identityMap$$0.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ValidPhoneNumber) identityMap$$0.get(int$$0);
        }
        // Registered before its strings are read, so a nested reference back to it during this
        // read resolves to this same instance.
        int key$$0 = identityMap$$0.reserve();
        ValidPhoneNumber validPhoneNumber$$1 = new ValidPhoneNumber();
        identityMap$$0.put(key$$0, validPhoneNumber$$1);
        // Reads follow write exactly: the phone number first, then id, name and label.
        validPhoneNumber$$1.phoneNumber = parcel$$1.readString();
        ValidContact$$PackageHelper.accessValidContact$FS$contactId(validPhoneNumber$$1, parcel$$1.readString());
        ValidContact$$PackageHelper.accessValidContact$FS$contactName(validPhoneNumber$$1, parcel$$1.readString());
        ValidContact$$PackageHelper.accessValidContact$FS$label(validPhoneNumber$$1, parcel$$1.readString());
        identityMap$$0.put(int$$0, validPhoneNumber$$1);
        return validPhoneNumber$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags$$0) {
        write(validPhoneNumber$$0, parcel$$2, flags$$0, new IdentityCollection());
    }

    /**
     * Any change to the order of these four strings must be matched in read, or values land in the
     * wrong fields, for example a contact id read back as the phone number.
     */
    public static void write(ValidPhoneNumber validPhoneNumber$$3, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        int key$$1 = identityMap$$1.getKey(validPhoneNumber$$3);
        if (key$$1 != -1) {
            parcel$$3.writeInt(key$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(validPhoneNumber$$3));
            parcel$$3.writeString(validPhoneNumber$$3.phoneNumber);
            parcel$$3.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactId(validPhoneNumber$$3));
            parcel$$3.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactName(validPhoneNumber$$3));
            parcel$$3.writeString(ValidContact$$PackageHelper.accessValidContact$FG$label(validPhoneNumber$$3));
        }
    }

    @Override
    public ValidPhoneNumber getParcel() {
        return validPhoneNumber$$0;
    }
}
