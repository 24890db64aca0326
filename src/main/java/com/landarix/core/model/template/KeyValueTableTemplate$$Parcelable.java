/*
 * Writes a KeyValueTableTemplate into an Android Parcel and rebuilds it, as a Parcelable wrapper
 * around the template. The static write emits the template's identity int and, on first sight, its
 * table data and then its name. read consumes the same items in the same order. The table data is
 * handled by KeyValueTableData$$Parcelable with the same identity collection, so the template and
 * everything inside it share one numbering.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class KeyValueTableTemplate$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.template.KeyValueTableTemplate>
{

    public final com.landarix.core.model.template.KeyValueTableTemplate keyValueTableTemplate$$0;

    public KeyValueTableTemplate$$Parcelable(com.landarix.core.model.template.KeyValueTableTemplate keyValueTableTemplate$$2) {
        keyValueTableTemplate$$0 = keyValueTableTemplate$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A fresh identity collection per top-level write keeps identity numbers local to this
        // parcel.
        write(keyValueTableTemplate$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.template.KeyValueTableTemplate keyValueTableTemplate$$1, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(keyValueTableTemplate$$1);
        // -1 marks a template not yet recorded. A recorded template writes only its identity, and
        // read returns the instance it already built.
        if (identity$$0 != -1) {
        parcel$$0 .writeInt(identity$$0);
        } else {
        parcel$$0 .writeInt(identityMap$$0.put(keyValueTableTemplate$$1));
            // Passing the same map and flags down keeps the nested data in one numbering with the
            // template. Its bytes come before the name, matching the read order.
            KeyValueTableData$$Parcelable.write(keyValueTableTemplate$$1.templateData, parcel$$0, flags, identityMap$$0);
            parcel$$0 .writeString(keyValueTableTemplate$$1.templateName);
        }
    }

    @Override
    public com.landarix.core.model.template.KeyValueTableTemplate getParcel() {
        return keyValueTableTemplate$$0;
    }

    public final static Parcelable.Creator<com.landarix.core.model.template.KeyValueTableTemplate$$Parcelable> CREATOR = new KeyValueTableTemplate$$Parcelable$1();

    public static com.landarix.core.model.template.KeyValueTableTemplate read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // An identity already in the map returns that instance and reads no fields. If that
        // identity is only reserved, reading stops with ParcelerRuntimeException.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.core.model.template.KeyValueTableTemplate) identityMap$$1.get(identity$$1));
        }
        // The template is recorded before its nested data is read, then again under the identity
        // from the parcel once both fields are set.
        int key = identityMap$$1 .reserve();
        com.landarix.core.model.template.KeyValueTableTemplate keyValueTableTemplate$$3 = new com.landarix.core.model.template.KeyValueTableTemplate();
        identityMap$$1.put(key, keyValueTableTemplate$$3);
        keyValueTableTemplate$$3 .templateData = KeyValueTableData$$Parcelable.read(parcel$$2, identityMap$$1);
        keyValueTableTemplate$$3 .templateName = parcel$$2 .readString();
        identityMap$$1.put(identity$$1, keyValueTableTemplate$$3);
        return keyValueTableTemplate$$3;
    }

}
