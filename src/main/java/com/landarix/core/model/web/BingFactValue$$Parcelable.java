/*
 * Carries a BingFactValue through an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write or read. Other wrappers call those same
 * static methods with their own collection, so ids stay shared across a whole object graph. Every
 * record opens with an int id: the first time an instance is met its description follows, and
 * later the id is written alone.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for BingFactValue; read and write must consume and emit fields in the same order.
 */
public class BingFactValue$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.web.BingFactValue> {
    public final com.landarix.core.model.web.BingFactValue bingFactValue$$0;
    /**
     * Android finds the creator through a public static field named CREATOR, so this field must
     * keep that name and those modifiers.
     */
    public static final Parcelable.Creator<BingFactValue$$Parcelable> CREATOR = new BingFactValue$$Parcelable$1();

    public BingFactValue$$Parcelable(com.landarix.core.model.web.BingFactValue bingFactValue) {
        bingFactValue$$0 = bingFactValue;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bingFactValue$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.web.BingFactValue read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // An id that is reserved but not yet bound to a finished object is treated as a
            // reference loop, and the read throws instead of returning it.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.web.BingFactValue) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.web.BingFactValue bingFactValue = new com.landarix.core.model.web.BingFactValue();
        // The empty instance is registered before its field is read, so it is already in the
        // collection while the rest of the record is consumed.
        identityCollection.put(reservation, bingFactValue);
        bingFactValue.description = parcel.readString();
        identityCollection.put(identity, bingFactValue);
        return bingFactValue;
    }

    public static void write(com.landarix.core.model.web.BingFactValue bingFactValue, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(bingFactValue);
        // getKey gives -1 for an instance this collection has not written yet; any other value
        // means the instance went out earlier, so only its id is written.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(bingFactValue));
        // Android's writeString accepts null and readString returns it, so a missing description
        // comes back as null.
        parcel.writeString(bingFactValue.description);
    }

    public com.landarix.core.model.web.BingFactValue getParcel() {
        return bingFactValue$$0;
    }
}
