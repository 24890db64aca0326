/*
 * Writes a KeyValueTableItem into an Android Parcel, reads it back, and wraps it so it can be
 * passed as a Parcelable. writeToParcel and the creator each start a fresh identity collection,
 * then call the static write or read. Those first handle the object's identity int and then its
 * fields in one fixed order: intent JSON, label, URI list, value. An object already recorded in
 * the same collection is written as its identity alone and read back as the same instance. Any
 * change to the field order in write must be mirrored in read, or every later field is taken from
 * the wrong position.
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

public class KeyValueTableItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.template.KeyValueTableItem>
{

    public final com.landarix.core.model.template.KeyValueTableItem keyValueTableItem$$0;

    public KeyValueTableItem$$Parcelable(com.landarix.core.model.template.KeyValueTableItem keyValueTableItem$$2) {
        keyValueTableItem$$0 = keyValueTableItem$$2;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new identity collection per call means repeated objects are recognised only among
        // those reached from this one write.
        write(keyValueTableItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.template.KeyValueTableItem keyValueTableItem$$1, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet recorded. A recorded object is written as its
        // identity int alone, with none of its fields.
        int identity$$0 = identityMap$$0.getKey(keyValueTableItem$$1);
        if (identity$$0 != -1) {
        parcel$$0 .writeInt(identity$$0);
        } else {
        parcel$$0 .writeInt(identityMap$$0.put(keyValueTableItem$$1));
            // The intent JSON is written through JsonNodeParcelConverter, and read must take it
            // back with fromParcel at this same position.
            new JsonNodeParcelConverter().toParcel(keyValueTableItem$$1.actionAndroidIntent, parcel$$0);
            parcel$$0 .writeString(keyValueTableItem$$1.label);
            List<String> list$$1 = keyValueTableItem$$1.actionUris;
            // A null list is written as count -1 and an empty list as 0, so read can tell them
            // apart; ["player"] writes 1 and then "player".
            if (list$$1 == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(list$$1.size());
                for (String item$$1 : keyValueTableItem$$1.actionUris) {
                    parcel$$0 .writeString(item$$1);
                }
            }
            parcel$$0 .writeString(keyValueTableItem$$1.value);
        }
    }

    @Override
    public com.landarix.core.model.template.KeyValueTableItem getParcel() {
        return keyValueTableItem$$0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper from a parcel.
     */
    public final static Parcelable.Creator<com.landarix.core.model.template.KeyValueTableItem$$Parcelable> CREATOR = new KeyValueTableItem$$Parcelable$1();

    public static com.landarix.core.model.template.KeyValueTableItem read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known identity returns the instance already built in this read without consuming any
        // fields. A known identity that is still reserved makes the library stop with
        // ParcelerRuntimeException.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.core.model.template.KeyValueTableItem) identityMap$$1.get(identity$$1));
        }
        // The new item is recorded under a reserved key before its fields are read, and again
        // under the parcel's identity at the end. Later references to that identity in the same
        // parcel then resolve to this instance.
        int key = identityMap$$1.reserve();
        com.landarix.core.model.template.KeyValueTableItem keyValueTableItem$$3 = new com.landarix.core.model.template.KeyValueTableItem();
        identityMap$$1.put(key, keyValueTableItem$$3);
        keyValueTableItem$$3 .actionAndroidIntent = new JsonNodeParcelConverter().fromParcel(parcel$$2);
        keyValueTableItem$$3 .label = parcel$$2 .readString();
        int count$$1 = parcel$$2 .readInt();
        ArrayList<String> list$$3 ;
        // Count -1 restores null and 0 an empty list; a count of 2 reads two strings in written
        // order.
        if (count$$1 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<>(count$$1);
            // the shared helper reads one string into the list and returns the next index
            for (int i$$1 = 0; (i$$1 <count$$1); i$$1 = Contact$$Parcelable$$ExternalSyntheticOutline0.m(parcel$$2, list$$3, i$$1, 1)) {}
        }
        keyValueTableItem$$3 .actionUris = list$$3;
        keyValueTableItem$$3 .value = parcel$$2 .readString();
        identityMap$$1.put(identity$$1, keyValueTableItem$$3);
        return keyValueTableItem$$3;
    }

}
