/*
 * Carries an UberDriver across Android Parcels with the Parceler runtime. The static write emits
 * an identity int, then name, phoneNumber and pictureUrl as strings, then the nullable rating as a
 * presence int followed by a double. read consumes exactly that sequence into a new UberDriver.
 * Both take the caller's IdentityCollection, so a driver nested in an UberVehicle shares the
 * vehicle's identity table.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for UberDriver; read and write must consume and emit fields in the same order.
 */
public class UberDriver$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.uber.UberDriver> {
    public final com.landarix.core.model.uber.UberDriver uberDriver$$0;
    public static final Parcelable.Creator<UberDriver$$Parcelable> CREATOR = new UberDriver$$Parcelable$1();

    public UberDriver$$Parcelable(com.landarix.core.model.uber.UberDriver uberDriver) {
        uberDriver$$0 = uberDriver;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(uberDriver$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.uber.UberDriver read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // An identity that is still only reserved belongs to an object whose read has not
            // finished, so a reference back to it is a loop; the runtime throws rather than return
            // a half-built instance.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.uber.UberDriver) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.uber.UberDriver uberDriver = new com.landarix.core.model.uber.UberDriver();
        identityCollection.put(reservation, uberDriver);
        uberDriver.name = parcel.readString();
        uberDriver.phoneNumber = parcel.readString();
        uberDriver.pictureUrl = parcel.readString();
        // A negative flag means rating was null and no double follows; otherwise the double is
        // read and boxed. Example: a rating of 4.8 is stored as 1 then 4.8, and null as a lone -1.
        uberDriver.rating = parcel.readInt() < 0 ? null : java.lang.Double.valueOf(parcel.readDouble());
        identityCollection.put(identity, uberDriver);
        return uberDriver;
    }

    public static void write(com.landarix.core.model.uber.UberDriver uberDriver, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A value of -1 means this driver is not yet in the table for this write pass. Any other
        // key is a back-reference, and nothing else is written.
        int identity = identityCollection.getKey(uberDriver);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(uberDriver));
        parcel.writeString(uberDriver.name);
        parcel.writeString(uberDriver.phoneNumber);
        parcel.writeString(uberDriver.pictureUrl);
        // The flag goes before the value so read knows whether a double follows. -1 must stay
        // negative and 1 non-negative to match the check in read.
        java.lang.Double v1 = uberDriver.rating;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(v1);
        }
    }

    public com.landarix.core.model.uber.UberDriver getParcel() {
        return uberDriver$$0;
    }
}
