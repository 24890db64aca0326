/*
 * Wraps a StreamRadioStationFulfillment for transport in an Android Parcel. writeToParcel starts a
 * new org.parceler IdentityCollection and calls write, which emits an identity key followed by the
 * type, encoding and url strings. read, reached through CREATOR, consumes that same sequence in
 * the same order and rebuilds the object.
 */
package com.landarix.core.model.radio;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StreamRadioStationFulfillment$$Parcelable implements Parcelable, ParcelWrapper<StreamRadioStationFulfillment> {
    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public StreamRadioStationFulfillment$$Parcelable(StreamRadioStationFulfillment object) {
        streamRadioStationFulfillment$$0 = object;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(streamRadioStationFulfillment$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(StreamRadioStationFulfillment streamRadioStationFulfillment, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // An instance already recorded in this collection is written only as its key, so repeated
        // references to the same object are serialized once.
        int identity = identityCollection.getKey(streamRadioStationFulfillment);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // On first sighting the instance is registered and its new key is written, then the fields
        // follow; read relies on this exact order.
        parcel.writeInt(identityCollection.put(streamRadioStationFulfillment));
        parcel.writeString(streamRadioStationFulfillment.type);
        parcel.writeString(streamRadioStationFulfillment.encoding);
        parcel.writeString(streamRadioStationFulfillment.url);
    }

    public static StreamRadioStationFulfillment read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A key that exists but is only reserved belongs to an object still under
            // construction, so deserialization is aborted rather than returning an incomplete
            // instance.
            if (identityCollection.isReserved(key)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (StreamRadioStationFulfillment) identityCollection.get(key);
        }
        int reservation = identityCollection.reserve();
        StreamRadioStationFulfillment streamRadioStationFulfillment = new StreamRadioStationFulfillment();
        identityCollection.put(reservation, streamRadioStationFulfillment);
        streamRadioStationFulfillment.type = parcel.readString();
        streamRadioStationFulfillment.encoding = parcel.readString();
        streamRadioStationFulfillment.url = parcel.readString();
        // Storing the object under the key read from the parcel lets later back-references written
        // as that key resolve to this same instance.
        identityCollection.put(key, streamRadioStationFulfillment);
        return streamRadioStationFulfillment;
    }

    public static final Parcelable.Creator<StreamRadioStationFulfillment$$Parcelable> CREATOR = new StreamRadioStationFulfillment$$Parcelable$1();

    public final StreamRadioStationFulfillment streamRadioStationFulfillment$$0;

    @Override
    public StreamRadioStationFulfillment getParcel() {
        return streamRadioStationFulfillment$$0;
    }
}
