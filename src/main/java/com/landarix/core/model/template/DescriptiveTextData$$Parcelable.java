/*
 * Turns a DescriptiveTextData into Android Parcel data and back. writeToParcel and CREATOR each
 * start with a new IdentityCollection and then call the static write and read. Those two methods
 * are public and static and take the collection as an argument, so one collection can span a
 * larger nested graph. Every record begins with an int identity. An instance that was already
 * written is written again as that int alone, so a shared instance is written once and read back
 * as one object.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for DescriptiveTextData; read and write must consume and emit fields in the same order.
 */
public class DescriptiveTextData$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.template.DescriptiveTextData> {
    /**
     * Final, so a wrapper always holds the instance it was built with, and getParcel hands back
     * that same instance.
     */
    public final com.landarix.core.model.template.DescriptiveTextData descriptiveTextData$$0;
    /**
     * Android looks up a static field named CREATOR to unparcel this type; the work is done by
     * DescriptiveTextData$$Parcelable$1.
     */
    public static final Parcelable.Creator<DescriptiveTextData$$Parcelable> CREATOR = new DescriptiveTextData$$Parcelable$1();

    public DescriptiveTextData$$Parcelable(com.landarix.core.model.template.DescriptiveTextData descriptiveTextData) {
        descriptiveTextData$$0 = descriptiveTextData;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Identities restart with every top-level write, which matches the new collection the creator
     * uses on read. The flags are passed along, but none of the fields written here use them.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(descriptiveTextData$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.template.DescriptiveTextData read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A key that is already present means this identity was met earlier in the same parcel.
        if (identityCollection.containsKey(identity)) {
            // A reserved key has no finished instance behind it yet, so the read stops with
            // ParcelerRuntimeException instead of returning a half-built object.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.template.DescriptiveTextData) identityCollection.get(identity);
        }
        // The new instance is created and registered before any field is read, so nested reads in
        // the same collection can already reach it.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.template.DescriptiveTextData descriptiveTextData = new com.landarix.core.model.template.DescriptiveTextData();
        identityCollection.put(reservation, descriptiveTextData);
        // actionUris is read as a count followed by that many strings. A negative count, which
        // write emits as -1 for a null list, gives null. A count of 0 gives an empty list, not
        // null.
        int size3 = parcel.readInt();
        java.util.ArrayList<java.lang.String> list4;
        if (size3 < 0) {
            list4 = null;
        } else {
            list4 = new java.util.ArrayList<java.lang.String>(size3);
            for (int i5 = 0; i5 < size3; i5++) {
                java.lang.String item6;
                item6 = parcel.readString();
                list4.add(item6);
            }
        }
        descriptiveTextData.actionUris = list4;
        // The intent JSON goes through JsonNodeParcelConverter in the same slot write uses: after
        // the URI list and before title.
        descriptiveTextData.actionAndroidIntent = new com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter().fromParcel(parcel);
        // The six strings are read in the exact order write emits them. If either side is
        // reordered, every later string lands in the wrong field.
        descriptiveTextData.title = parcel.readString();
        descriptiveTextData.secondaryTitle = parcel.readString();
        descriptiveTextData.section1 = parcel.readString();
        descriptiveTextData.section2 = parcel.readString();
        descriptiveTextData.footer = parcel.readString();
        descriptiveTextData.actionText = parcel.readString();
        // The finished instance is stored under the identity read from the parcel, so later
        // back-references to that number resolve to this object.
        identityCollection.put(identity, descriptiveTextData);
        return descriptiveTextData;
    }

    public static void write(com.landarix.core.model.template.DescriptiveTextData descriptiveTextData, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this collection has not written this instance yet.
        int identity = identityCollection.getKey(descriptiveTextData);
        // A repeat is written as its identity int alone; read resolves that int to the instance it
        // already built.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the instance and returns the identity that starts its record.
        parcel.writeInt(identityCollection.put(descriptiveTextData));
        java.util.List<java.lang.String> list1 = descriptiveTextData.actionUris;
        // Null and empty stay distinct. Null writes -1, an empty list writes 0 and no strings, and
        // a list of two URIs writes 2 followed by both strings.
        if (list1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list1.size());
            for (java.lang.String item2 : list1) {
                parcel.writeString(item2);
            }
        }
        // The converter has to sit between the list and title, the same place read takes it from.
        new com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter().toParcel(descriptiveTextData.actionAndroidIntent, parcel);
        parcel.writeString(descriptiveTextData.title);
        parcel.writeString(descriptiveTextData.secondaryTitle);
        parcel.writeString(descriptiveTextData.section1);
        parcel.writeString(descriptiveTextData.section2);
        parcel.writeString(descriptiveTextData.footer);
        parcel.writeString(descriptiveTextData.actionText);
    }

    /**
     * Returns the wrapped instance itself, not a copy.
     */
    public com.landarix.core.model.template.DescriptiveTextData getParcel() {
        return descriptiveTextData$$0;
    }
}
