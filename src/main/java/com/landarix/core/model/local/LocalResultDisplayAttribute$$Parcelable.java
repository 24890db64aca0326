/*
 * Carries a LocalResultDisplayAttribute across an Android Parcel by pairing a static write and
 * read over a Parceler IdentityCollection. A new instance becomes an identity int followed by the
 * label and value strings. An instance already in the collection becomes its identity alone, and
 * read returns the object stored under that identity, so a shared reference comes back as one
 * object. The CREATOR and writeToParcel are the Android entry points, and each starts its own
 * table.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for LocalResultDisplayAttribute; read and write must consume and emit fields in the same order.
 */
public class LocalResultDisplayAttribute$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.local.LocalResultDisplayAttribute> {
    /**
     * The wrapped attribute, returned unchanged by getParcel; writeToParcel parcels whatever label
     * and value it holds at that moment.
     */
    public final com.landarix.core.model.local.LocalResultDisplayAttribute localResultDisplayAttribute$$0;
    /**
     * Android finds the unparceling factory through this static field, which must be named
     * CREATOR.
     */
    public static final Parcelable.Creator<LocalResultDisplayAttribute$$Parcelable> CREATOR = new LocalResultDisplayAttribute$$Parcelable$1();

    public LocalResultDisplayAttribute$$Parcelable(com.landarix.core.model.local.LocalResultDisplayAttribute localResultDisplayAttribute) {
        localResultDisplayAttribute$$0 = localResultDisplayAttribute;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A new table per call means identities restart for every top-level write, in step with
     * createFromParcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(localResultDisplayAttribute$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.local.LocalResultDisplayAttribute read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // Meeting a reserved identity means the data points back at an object still being
            // read, which cannot be returned whole, so read throws.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.local.LocalResultDisplayAttribute) identityCollection.get(identity);
        }
        // The object is registered under the reservation before its fields are set and under the
        // parcel's identity afterwards, so later references to either key resolve to it.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.local.LocalResultDisplayAttribute localResultDisplayAttribute = new com.landarix.core.model.local.LocalResultDisplayAttribute();
        identityCollection.put(reservation, localResultDisplayAttribute);
        // Label must be read before value, in the order write emits them; swapping one side only
        // would exchange the two strings.
        localResultDisplayAttribute.label = parcel.readString();
        localResultDisplayAttribute.value = parcel.readString();
        identityCollection.put(identity, localResultDisplayAttribute);
        return localResultDisplayAttribute;
    }

    public static void write(com.landarix.core.model.local.LocalResultDisplayAttribute localResultDisplayAttribute, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 from getKey means the attribute is new to this collection; any other key means it was
        // written before and only that key is emitted.
        int identity = identityCollection.getKey(localResultDisplayAttribute);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put records the attribute and returns the identity that read will meet first; null
        // strings pass through Parcel's string encoding and come back as null.
        parcel.writeInt(identityCollection.put(localResultDisplayAttribute));
        parcel.writeString(localResultDisplayAttribute.label);
        parcel.writeString(localResultDisplayAttribute.value);
    }

    public com.landarix.core.model.local.LocalResultDisplayAttribute getParcel() {
        return localResultDisplayAttribute$$0;
    }
}
