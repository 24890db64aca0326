/*
 * Carries an UberVehicle, and the UberDriver it holds, across Android Parcels with the Parceler
 * runtime. The static write emits an identity int, four strings, three nullable numbers as
 * flag-plus-value pairs, and finally the driver record via UberDriver$$Parcelable.write. read
 * mirrors that order exactly. Both pass the same IdentityCollection into the driver's read and
 * write, so one driver object shared by several vehicles in a parcel is sent once and restored as
 * a single instance.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for UberVehicle; read and write must consume and emit fields in the same order.
 */
public class UberVehicle$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.uber.UberVehicle> {
    public final com.landarix.core.model.uber.UberVehicle uberVehicle$$0;
    public static final Parcelable.Creator<UberVehicle$$Parcelable> CREATOR = new UberVehicle$$Parcelable$1();

    public UberVehicle$$Parcelable(com.landarix.core.model.uber.UberVehicle uberVehicle) {
        uberVehicle$$0 = uberVehicle;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(uberVehicle$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.uber.UberVehicle read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved identity marks an object still being rebuilt; reaching it again, for
            // example through the nested driver, is a loop and stops with
            // ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.uber.UberVehicle) identityCollection.get(identity);
        }
        // The vehicle is reserved and stored before any field is read; only after the driver is
        // read is it bound to the parcel's identity.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.uber.UberVehicle uberVehicle = new com.landarix.core.model.uber.UberVehicle();
        identityCollection.put(reservation, uberVehicle);
        uberVehicle.make = parcel.readString();
        uberVehicle.model = parcel.readString();
        uberVehicle.licensePlate = parcel.readString();
        uberVehicle.pictureUrl = parcel.readString();
        // Each nullable number is a presence int, then the value only when the int is not
        // negative. Example: latitude 52.1 reads 1 then 52.1; a null longitude reads just -1;
        // bearing 90 reads 1 then the int 90.
        uberVehicle.latitude = parcel.readInt() < 0 ? null : java.lang.Double.valueOf(parcel.readDouble());
        uberVehicle.longitude = parcel.readInt() < 0 ? null : java.lang.Double.valueOf(parcel.readDouble());
        uberVehicle.bearing = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        // Reads the nested driver with the same identity table, so a driver already seen earlier
        // in this parcel comes back as that same object.
        uberVehicle.uberDriver = com.landarix.core.model.uber.UberDriver$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, uberVehicle);
        return uberVehicle;
    }

    public static void write(com.landarix.core.model.uber.UberVehicle uberVehicle, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A value of -1 means this vehicle has not been written in this pass; any other key is
        // written alone and nothing else follows.
        int identity = identityCollection.getKey(uberVehicle);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(uberVehicle));
        parcel.writeString(uberVehicle.make);
        parcel.writeString(uberVehicle.model);
        parcel.writeString(uberVehicle.licensePlate);
        parcel.writeString(uberVehicle.pictureUrl);
        // latitude, longitude and bearing each go out as -1 when null, or 1 followed by the value.
        // The order must match read's three flag checks.
        java.lang.Double v1 = uberVehicle.latitude;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(v1);
        }
        java.lang.Double v2 = uberVehicle.longitude;
        if (v2 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(v2);
        }
        java.lang.Integer v3 = uberVehicle.bearing;
        if (v3 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v3);
        }
        // The driver is written last with the shared table, so a driver already written elsewhere
        // in this pass becomes just its key.
        com.landarix.core.model.uber.UberDriver$$Parcelable.write(uberVehicle.uberDriver, parcel, flags, identityCollection);
    }

    public com.landarix.core.model.uber.UberVehicle getParcel() {
        return uberVehicle$$0;
    }
}
