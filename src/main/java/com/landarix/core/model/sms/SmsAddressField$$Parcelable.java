/*
 * Parcels a SmsAddressField with the Parceler runtime: an identity key, then three lists in the
 * order missing numbers, disambiguation entries, valid numbers, which differs from their
 * declaration order. Strings are written inline. Elements of the two object lists go through
 * DisambiguatePhoneNumber$$Parcelable and ValidPhoneNumber$$Parcelable with the same
 * IdentityCollection, so an element that appears more than once in a pass is written once. read
 * must take items in exactly the order write emits them.
 */
package com.landarix.core.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SmsAddressField$$Parcelable implements Parcelable, ParcelWrapper<SmsAddressField> {

    public static final Creator<SmsAddressField$$Parcelable> CREATOR = new Creator<SmsAddressField$$Parcelable>() {
        @Override
        public SmsAddressField$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new SmsAddressField$$Parcelable(SmsAddressField$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public SmsAddressField$$Parcelable[] newArray(int size) {
            return new SmsAddressField$$Parcelable[size];
        }
    };
    public final SmsAddressField smsAddressField$$0;

    public SmsAddressField$$Parcelable(SmsAddressField smsAddressField$$2) {
        smsAddressField$$0 = smsAddressField$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the earlier instance for a known key; a reserved key means this field is still being
     * built, which is reported as a loop.
     */
    public static SmsAddressField read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int int$$0 = parcel$$1.readInt();
        if (identityMap$$0.containsKey(int$$0)) {
            if (identityMap$$0.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SmsAddressField) identityMap$$0.get(int$$0);
        }
        // Registered before its lists are read, so nested element reads that refer back to it get
        // this same instance.
        int key$$0 = identityMap$$0.reserve();
        SmsAddressField smsAddressField$$1 = new SmsAddressField();
        identityMap$$0.put(key$$0, smsAddressField$$1);
        // Each list is preceded by its size, with -1 meaning null, which replaces the field's
        // empty-list default. For example -1, then 0, then 1 followed by one valid entry gives
        // null missing numbers, empty disambiguation entries and one valid number.
        int int$$1 = parcel$$1.readInt();
        ArrayList list$$0;
        if (int$$1 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList(int$$1);
            for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                list$$0.add(parcel$$1.readString());
            }
        }
        smsAddressField$$1.missingPhoneNumbers = list$$0;
        int int$$3 = parcel$$1.readInt();
        ArrayList list$$1;
        if (int$$3 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList(int$$3);
            for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
                // Each element carries its own identity key, so an element already read in this
                // pass comes back as the same object.
                list$$1.add(DisambiguatePhoneNumber$$Parcelable.read(parcel$$1, identityMap$$0));
            }
        }
        smsAddressField$$1.disambiguatePhoneNumbers = list$$1;
        int int$$5 = parcel$$1.readInt();
        ArrayList list$$2;
        if (int$$5 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList(int$$5);
            for (int int$$6 = 0; int$$6 < int$$5; int$$6++) {
                list$$2.add(ValidPhoneNumber$$Parcelable.read(parcel$$1, identityMap$$0));
            }
        }
        smsAddressField$$1.validPhoneNumbers = list$$2;
        // Also stores the object under the key read from the parcel, for later references to it.
        identityMap$$0.put(int$$0, smsAddressField$$1);
        return smsAddressField$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags$$0) {
        write(smsAddressField$$0, parcel$$2, flags$$0, new IdentityCollection());
    }

    /**
     * The three list blocks must stay in the same order as in read; a change on one side misaligns
     * every later value.
     */
    public static void write(SmsAddressField smsAddressField$$3, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        int key$$1 = identityMap$$1.getKey(smsAddressField$$3);
        if (key$$1 != -1) {
            parcel$$3.writeInt(key$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(smsAddressField$$3));
            // A null list is written as -1 so read can tell it apart from an empty list, which is
            // written as 0.
            if (smsAddressField$$3.missingPhoneNumbers == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(smsAddressField$$3.missingPhoneNumbers.size());
                for (String string$$0 : smsAddressField$$3.missingPhoneNumbers) {
                    parcel$$3.writeString(string$$0);
                }
            }
            if (smsAddressField$$3.disambiguatePhoneNumbers == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(smsAddressField$$3.disambiguatePhoneNumbers.size());
                for (DisambiguatePhoneNumber disambiguatePhoneNumber$$0 : smsAddressField$$3.disambiguatePhoneNumbers) {
                    DisambiguatePhoneNumber$$Parcelable.write(disambiguatePhoneNumber$$0, parcel$$3, flags$$1, identityMap$$1);
                }
            }
            if (smsAddressField$$3.validPhoneNumbers == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(smsAddressField$$3.validPhoneNumbers.size());
                for (ValidPhoneNumber validPhoneNumber$$0 : smsAddressField$$3.validPhoneNumbers) {
                    ValidPhoneNumber$$Parcelable.write(validPhoneNumber$$0, parcel$$3, flags$$1, identityMap$$1);
                }
            }
        }
    }

    @Override
    public SmsAddressField getParcel() {
        return smsAddressField$$0;
    }
}
