/*
 * Carries an UberServiceFee across Android Parcels with the Parceler runtime. The static write
 * emits an identity int, the name string, then the nullable fee as a presence int plus a double.
 * read consumes the same sequence. The IdentityCollection passed through both lets a repeated
 * instance be sent once as a key and restored as the same object.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for UberServiceFee; read and write must consume and emit fields in the same order.
 */
public class UberServiceFee$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.uber.UberServiceFee> {
    public final com.landarix.core.model.uber.UberServiceFee uberServiceFee$$0;
    public static final Parcelable.Creator<UberServiceFee$$Parcelable> CREATOR = new UberServiceFee$$Parcelable$1();

    public UberServiceFee$$Parcelable(com.landarix.core.model.uber.UberServiceFee uberServiceFee) {
        uberServiceFee$$0 = uberServiceFee;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(uberServiceFee$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.uber.UberServiceFee read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A still-reserved identity belongs to an object mid-read, so meeting it again is a
            // loop and the runtime throws.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.uber.UberServiceFee) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.uber.UberServiceFee uberServiceFee = new com.landarix.core.model.uber.UberServiceFee();
        identityCollection.put(reservation, uberServiceFee);
        uberServiceFee.name = parcel.readString();
        // A negative flag means fee was null and no double follows. Example: a fee of 2.5 arrives
        // as 1 then 2.5, and null arrives as a lone -1.
        uberServiceFee.fee = parcel.readInt() < 0 ? null : java.lang.Double.valueOf(parcel.readDouble());
        identityCollection.put(identity, uberServiceFee);
        return uberServiceFee;
    }

    public static void write(com.landarix.core.model.uber.UberServiceFee uberServiceFee, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A value of -1 means this fee has not been written in this pass; any other key is written
        // alone as a back-reference.
        int identity = identityCollection.getKey(uberServiceFee);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(uberServiceFee));
        parcel.writeString(uberServiceFee.name);
        // The presence flag comes first so read can tell whether a double follows; the -1 and 1
        // values must keep their signs to match read's negative check.
        java.lang.Double v1 = uberServiceFee.fee;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(v1);
        }
    }

    public com.landarix.core.model.uber.UberServiceFee getParcel() {
        return uberServiceFee$$0;
    }
}
