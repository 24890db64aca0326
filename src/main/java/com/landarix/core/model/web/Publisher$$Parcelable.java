/*
 * Carries a Publisher through an Android Parcel as its int id followed by its name string, the
 * only field read and write touch. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. Any caller that nests a Publisher passes its own collection, so one instance
 * met twice in a parcel is written once and afterwards as its id alone.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Publisher; read and write must consume and emit fields in the same order.
 */
public class Publisher$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.web.Publisher> {
    public final com.landarix.core.model.web.Publisher publisher$$0;
    public static final Parcelable.Creator<Publisher$$Parcelable> CREATOR = new Publisher$$Parcelable$1();

    public Publisher$$Parcelable(com.landarix.core.model.web.Publisher publisher) {
        publisher$$0 = publisher;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(publisher$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.web.Publisher read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // A reserved id not yet bound to a finished object marks a reference loop, and the
                // read throws.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.web.Publisher) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.web.Publisher publisher = new com.landarix.core.model.web.Publisher();
        identityCollection.put(reservation, publisher);
        publisher.name = parcel.readString();
        // Binding the parcel id to the instance lets later back-references in the same parcel
        // resolve to this object.
        identityCollection.put(identity, publisher);
        return publisher;
    }

    public static void write(com.landarix.core.model.web.Publisher publisher, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(publisher);
        if (identity != -1) {
            // getKey returns -1 for an instance not yet written with this collection; any other id
            // means the full record is already in the parcel.
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(publisher));
        parcel.writeString(publisher.name);
    }

    public com.landarix.core.model.web.Publisher getParcel() {
        return publisher$$0;
    }
}
