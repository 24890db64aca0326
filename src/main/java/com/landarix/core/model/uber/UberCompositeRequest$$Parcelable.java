/*
 * Carries UberCompositeRequest through an Android Parcel in this order: an identity key, the
 * arrival estimate, the request id, the vehicle, the surge multiplier and the status. The nested
 * UberVehicle goes through UberVehicle$$Parcelable with the same IdentityCollection, so its key is
 * numbered in the same collection as this object. read must consume exactly what write produced,
 * field by field, or every later field is read wrongly.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberCompositeRequest$$Parcelable
        implements Parcelable, ParcelWrapper<UberCompositeRequest> {
    public static final Parcelable.Creator<UberCompositeRequest$$Parcelable> CREATOR;
    public final UberCompositeRequest uberCompositeRequest$$0;

    static {
        CREATOR = new UberCompositeRequest$$Parcelable$1();
    }

    public UberCompositeRequest$$Parcelable(UberCompositeRequest request) {
        this.uberCompositeRequest$$0 = request;
    }

    public static UberCompositeRequest read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        // A key seen before returns the earlier instance. A key still reserved means that object
        // is still being read, so the read stops with an exception.
        if (identityMap.containsKey(readInt)) {
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UberCompositeRequest) identityMap.get(readInt);
        }
        // The new object goes in under a reserved key before any field is read, and under the
        // parcel's key only after every field, the nested vehicle included, has been read.
        int reserve = identityMap.reserve();
        UberCompositeRequest uberCompositeRequest = new UberCompositeRequest();
        identityMap.put(reserve, uberCompositeRequest);
        // Each nullable Double is a marker int, followed by the value only when the marker is
        // non-negative. For example, an estimate of 4.5 minutes is written as 1 then 4.5, and a
        // missing estimate as -1 alone.
        uberCompositeRequest.arrivalEstimateInMinutes = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        uberCompositeRequest.requestId = parcel.readString();
        // The vehicle is read between requestId and surgeMultiplier to match the write order.
        // Moving only one side would shift every read after it.
        uberCompositeRequest.uberVehicle = UberVehicle$$Parcelable.read(parcel, identityMap);
        uberCompositeRequest.surgeMultiplier = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        uberCompositeRequest.status = parcel.readString();
        identityMap.put(readInt, uberCompositeRequest);
        return uberCompositeRequest;
    }

    public static void write(UberCompositeRequest uberCompositeRequest, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(uberCompositeRequest);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(uberCompositeRequest));
        if (uberCompositeRequest.arrivalEstimateInMinutes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberCompositeRequest.arrivalEstimateInMinutes);
        }
        parcel.writeString(uberCompositeRequest.requestId);
        // The caller's identityMap is passed on instead of a new one, so the vehicle's key comes
        // from this parcel's collection.
        UberVehicle$$Parcelable.write(uberCompositeRequest.uberVehicle, parcel, flags, identityMap);
        if (uberCompositeRequest.surgeMultiplier == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberCompositeRequest.surgeMultiplier);
        }
        parcel.writeString(uberCompositeRequest.status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UberCompositeRequest getParcel() {
        return this.uberCompositeRequest$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.uberCompositeRequest$$0, parcel, flags, new IdentityCollection());
    }
}
