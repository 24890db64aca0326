/*
 * Carries an UberRequestFatalError across Android Parcels with the Parceler runtime. The static
 * write emits an identity int followed by errorCode and errorMessage, and read consumes the same
 * three items in the same order. A shared IdentityCollection lets a repeated instance go out as
 * just its key. writeToParcel and CREATOR start that table fresh for each top-level object.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for UberRequestFatalError; read and write must consume and emit fields in the same order.
 */
public class UberRequestFatalError$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.uber.UberRequestFatalError> {
    public final com.landarix.core.model.uber.UberRequestFatalError uberRequestFatalError$$0;
    public static final Parcelable.Creator<UberRequestFatalError$$Parcelable> CREATOR = new UberRequestFatalError$$Parcelable$1();

    public UberRequestFatalError$$Parcelable(com.landarix.core.model.uber.UberRequestFatalError uberRequestFatalError) {
        uberRequestFatalError$$0 = uberRequestFatalError;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(uberRequestFatalError$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.uber.UberRequestFatalError read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved identity marks an object still being built, so reaching it again means a
            // loop; the runtime throws rather than hand back a partial object.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.uber.UberRequestFatalError) identityCollection.get(identity);
        }
        // The reservation holds a slot for the new instance while its fields are read. The
        // parcel's identity is bound to it only after both strings are set.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.uber.UberRequestFatalError uberRequestFatalError = new com.landarix.core.model.uber.UberRequestFatalError();
        identityCollection.put(reservation, uberRequestFatalError);
        uberRequestFatalError.errorCode = parcel.readString();
        uberRequestFatalError.errorMessage = parcel.readString();
        identityCollection.put(identity, uberRequestFatalError);
        return uberRequestFatalError;
    }

    public static void write(com.landarix.core.model.uber.UberRequestFatalError uberRequestFatalError, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A value of -1 means this error has not been written in this pass. Otherwise only its key
        // goes out, and read returns the instance it already built.
        int identity = identityCollection.getKey(uberRequestFatalError);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // errorCode must precede errorMessage, since read assigns the first string to errorCode.
        parcel.writeInt(identityCollection.put(uberRequestFatalError));
        parcel.writeString(uberRequestFatalError.errorCode);
        parcel.writeString(uberRequestFatalError.errorMessage);
    }

    public com.landarix.core.model.uber.UberRequestFatalError getParcel() {
        return uberRequestFatalError$$0;
    }
}
