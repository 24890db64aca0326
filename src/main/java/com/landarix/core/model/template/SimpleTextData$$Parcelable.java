/*
 * Moves a SimpleTextData into an Android Parcel and back. A record is an identity int, the action
 * URI list, the intent JSON, then four strings. writeToParcel and CREATOR begin with a new
 * IdentityCollection. The static write and read take a collection, so an instance met twice in one
 * pass is written once as its identity and comes back as the same object. read must mirror write
 * step for step.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for SimpleTextData; read and write must consume and emit fields in the same order.
 */
public class SimpleTextData$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.template.SimpleTextData> {
    /**
     * Final reference to the wrapped instance, returned by getParcel.
     */
    public final com.landarix.core.model.template.SimpleTextData simpleTextData$$0;
    /**
     * Android looks up a static field named CREATOR to unparcel this type;
     * SimpleTextData$$Parcelable$1 does the work.
     */
    public static final Parcelable.Creator<SimpleTextData$$Parcelable> CREATOR = new SimpleTextData$$Parcelable$1();

    public SimpleTextData$$Parcelable(com.landarix.core.model.template.SimpleTextData simpleTextData) {
        simpleTextData$$0 = simpleTextData;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Identity numbers restart with each top-level write, in step with the new collection the
     * creator uses on read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(simpleTextData$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.template.SimpleTextData read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // The identity was seen earlier in this parcel, so no new object is built.
        if (identityCollection.containsKey(identity)) {
            // A key that is only reserved has no finished instance, so the read stops with
            // ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.template.SimpleTextData) identityCollection.get(identity);
        }
        // The instance is registered before its fields are read so nested reads in the same
        // collection can refer to it.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.template.SimpleTextData simpleTextData = new com.landarix.core.model.template.SimpleTextData();
        identityCollection.put(reservation, simpleTextData);
        // A negative count gives a null list and 0 gives an empty list; for example, 3 reads three
        // strings in order.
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
        simpleTextData.actionUris = list4;
        // The intent is read at the same point write emits it: after the list and before title.
        simpleTextData.actionAndroidIntent = new com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter().fromParcel(parcel);
        // The four strings come in write's order: title, subtitle, footer, actionText. Swapping
        // two lines on either side silently swaps values.
        simpleTextData.title = parcel.readString();
        simpleTextData.subtitle = parcel.readString();
        simpleTextData.footer = parcel.readString();
        simpleTextData.actionText = parcel.readString();
        // The instance is filed under its parcel identity so later back-references resolve to it.
        identityCollection.put(identity, simpleTextData);
        return simpleTextData;
    }

    public static void write(com.landarix.core.model.template.SimpleTextData simpleTextData, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance this collection has not yet written.
        int identity = identityCollection.getKey(simpleTextData);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the instance and returns the identity written at the head of the record.
        parcel.writeInt(identityCollection.put(simpleTextData));
        java.util.List<java.lang.String> list1 = simpleTextData.actionUris;
        // Writing -1 for null rather than 0 lets read restore null instead of an empty list.
        if (list1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list1.size());
            for (java.lang.String item2 : list1) {
                parcel.writeString(item2);
            }
        }
        // The converter's output has to sit between the list and title to match read.
        new com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter().toParcel(simpleTextData.actionAndroidIntent, parcel);
        parcel.writeString(simpleTextData.title);
        parcel.writeString(simpleTextData.subtitle);
        parcel.writeString(simpleTextData.footer);
        parcel.writeString(simpleTextData.actionText);
    }

    /**
     * No copy is made; callers get the wrapped instance itself.
     */
    public com.landarix.core.model.template.SimpleTextData getParcel() {
        return simpleTextData$$0;
    }
}
