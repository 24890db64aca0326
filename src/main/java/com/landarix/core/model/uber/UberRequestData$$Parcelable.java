/*
 * Wraps an UberRequestData for an Android Parcel and supplies its static write/read pair. The
 * layout is an identity int, three strings (surge confirmation, product and request ids), then the
 * drop-off location and the pickup location. read takes the fields back in exactly that order.
 * Both locations go through MapLocationSpec$$Parcelable with one shared IdentityCollection.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberRequestData$$Parcelable implements Parcelable, ParcelWrapper<UberRequestData> {

    public static final Parcelable.Creator<UberRequestData$$Parcelable> CREATOR = new UberRequestData$$Parcelable$1();
    public final UberRequestData uberRequestData$$0;

    public UberRequestData$$Parcelable(UberRequestData data) {
        uberRequestData$$0 = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write begins a new identity numbering.
        write(uberRequestData$$0, parcel, i, new IdentityCollection());
    }

    @Override
    public UberRequestData getParcel() {
        return uberRequestData$$0;
    }

    public static UberRequestData read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // Throws if the identity is still reserved, which is a loop back into an object being
        // built. Returns the existing instance if it is already complete.
        if(collection.containsKey(identity)) {
            if(collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (UberRequestData)collection.get(identity);
            }
        } else {
            int reservation = collection.reserve();
            UberRequestData data = new UberRequestData();
            // The reservation is taken before the location reads, so they can detect a reference
            // back to this object.
            collection.put(reservation, data);
            data.surgeConfirmationId = parcel.readString();
            data.productId = parcel.readString();
            data.requestId = parcel.readString();
            data.dropoffLocation = MapLocationSpec$$Parcelable.read(parcel, collection);
            // If drop-off and pickup were the same object when written, this second read finds
            // that identity and returns the drop-off instance.
            data.pickupLocation = MapLocationSpec$$Parcelable.read(parcel, collection);
            collection.put(identity, data);
            return data;
        }
    }

    public static void write(UberRequestData data, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(data);
        // Data already written in this parcel is emitted as its identity alone.
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(data));
            parcel.writeString(data.surgeConfirmationId);
            parcel.writeString(data.productId);
            parcel.writeString(data.requestId);
            MapLocationSpec$$Parcelable.write(data.dropoffLocation, parcel, flags, collection);
            // If pickup is the same object as drop-off, this write finds its key and emits only
            // that identity, not a second full location.
            MapLocationSpec$$Parcelable.write(data.pickupLocation, parcel, flags, collection);
        }
    }
}
