/*
 * Writes an UberApiRequest to an Android Parcel and reads it back, reaching its inherited fields
 * through UberCompositeRequest$$PackageHelper accessors and handing the vehicle to
 * UberVehicle$$Parcelable. An IdentityCollection shared across one write or one read gives each
 * object an integer key. An object that was already written is stored as just its key and comes
 * back as the same instance. write and read must handle fields in the same order: arrival
 * estimate, request id, vehicle, surge multiplier, status.
 */
package com.landarix.android.vertical.uber.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper;
import com.landarix.core.model.uber.UberVehicle$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberApiRequest$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.android.vertical.uber.api.model.UberApiRequest> {

    /**
     * Android calls this to rebuild the wrapper, and each parcel read starts with a fresh identity
     * map.
     */
    public static final Parcelable.Creator<UberApiRequest$$Parcelable> CREATOR = new Parcelable.Creator<UberApiRequest$$Parcelable>() {

        public UberApiRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new UberApiRequest$$Parcelable(UberApiRequest$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public UberApiRequest$$Parcelable[] newArray(int size) {
            return new UberApiRequest$$Parcelable[size];
        }
    };
    private com.landarix.android.vertical.uber.api.model.UberApiRequest uberApiRequest;

    public UberApiRequest$$Parcelable(com.landarix.android.vertical.uber.api.model.UberApiRequest uberApiRequest) {
        this.uberApiRequest = uberApiRequest;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        UberApiRequest$$Parcelable.write(uberApiRequest, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.vertical.uber.api.model.UberApiRequest uberApiRequest, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet seen in this write. Otherwise only the key is
        // written and the fields are skipped, because read looks that key up in its own map.
        int identity = identityMap.getKey(uberApiRequest);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns and returns a new key; read sees that key as unknown and rebuilds the
            // object from the fields that follow.
            parcel.writeInt(identityMap.put(uberApiRequest));
            // Nullable Doubles carry a marker int first. Example: a null estimate writes just -1,
            // while 4.5 writes 1 followed by 4.5.
            if (UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$arrivalEstimateInMinutes(uberApiRequest) == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$arrivalEstimateInMinutes(uberApiRequest).doubleValue());
            }
            parcel.writeString(UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$requestId(uberApiRequest));
            // The vehicle shares this identity map, so objects it repeats are written as keys too.
            UberVehicle$$Parcelable.write(UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$uberVehicle(uberApiRequest), parcel, flags, identityMap);
            if (UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$surgeMultiplier(uberApiRequest) == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$surgeMultiplier(uberApiRequest).doubleValue());
            }
            parcel.writeString(UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$status(uberApiRequest));
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.landarix.android.vertical.uber.api.model.UberApiRequest getParcel() {
        return uberApiRequest;
    }

    /**
     * A known key returns the object already built, while an unknown key creates a new instance
     * and fills its fields in write's order.
     */
    public static com.landarix.android.vertical.uber.api.model.UberApiRequest read(Parcel parcel, IdentityCollection identityMap) {
        com.landarix.android.vertical.uber.api.model.UberApiRequest result;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an object that is still being built further up the call
            // chain, so returning it would hand out a half-filled instance; the read is aborted
            // instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = (com.landarix.android.vertical.uber.api.model.UberApiRequest)identityMap.get(identity);
        } else {
            // The new instance is registered under a reserved slot before its fields are read, so
            // nested reads such as the vehicle can meet it.
            int reservation = identityMap.reserve();
            com.landarix.android.vertical.uber.api.model.UberApiRequest created = new com.landarix.android.vertical.uber.api.model.UberApiRequest();
            identityMap.put(reservation, created);
            // A marker below zero means null; otherwise a double follows.
            UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FS$arrivalEstimateInMinutes(created, ((parcel.readInt() < 0) ? null : Double.valueOf(parcel.readDouble())));
            UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FS$requestId(created, parcel.readString());
            UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FS$uberVehicle(created, UberVehicle$$Parcelable.read(parcel, identityMap));
            UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FS$surgeMultiplier(created, ((parcel.readInt() < 0) ? null : Double.valueOf(parcel.readDouble())));
            UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FS$status(created, parcel.readString());
            result = created;
            // Registering it under the parcel's key as well makes later occurrences of that key
            // return this same object.
            identityMap.put(identity, result);
        }
        return result;
    }
}
