/*
 * Moves a BingError through an Android Parcel as an identity int followed by code, message,
 * parameter and value. A fresh IdentityCollection per top-level write or read makes an error that
 * repeats in one parcel go out once and return as one shared object.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for BingError; read and write must consume and emit fields in the same order.
 */
public class BingError$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.web.BingError> {
    /**
     * The wrapped error, held by reference and returned by getParcel.
     */
    public final com.landarix.core.model.web.BingError bingError$$0;
    /**
     * Android finds the unparcel factory by this exact static field name.
     */
    public static final Parcelable.Creator<BingError$$Parcelable> CREATOR = new BingError$$Parcelable$1();

    public BingError$$Parcelable(com.landarix.core.model.web.BingError bingError) {
        bingError$$0 = bingError;
    }

    /**
     * Zero means no special objects such as file descriptors are flagged.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bingError$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.web.BingError read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A seen identity returns the earlier instance. If that identity is still reserved,
        // reading has looped back into an unfinished object and must stop.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.web.BingError) identityCollection.get(identity);
        }
        // Registered under a reserved key before the four strings are read, and under the parcel
        // identity after.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.web.BingError bingError = new com.landarix.core.model.web.BingError();
        identityCollection.put(reservation, bingError);
        bingError.code = parcel.readString();
        bingError.message = parcel.readString();
        bingError.parameter = parcel.readString();
        bingError.value = parcel.readString();
        identityCollection.put(identity, bingError);
        return bingError;
    }

    public static void write(com.landarix.core.model.web.BingError bingError, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(bingError);
        // Already written with this collection, so only the identity goes out as a back-reference.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put returns the identity that read consumes first for this error.
        parcel.writeInt(identityCollection.put(bingError));
        parcel.writeString(bingError.code);
        parcel.writeString(bingError.message);
        parcel.writeString(bingError.parameter);
        parcel.writeString(bingError.value);
    }

    public com.landarix.core.model.web.BingError getParcel() {
        return bingError$$0;
    }
}
