/*
 * Wraps a TimerResumeModel so Android can carry it in a Parcel, with its fields written and read
 * by hand. Parceler's IdentityCollection records each object already handled so that it is stored
 * only once. writeToParcel calls write with a fresh collection, and the CREATOR calls read with
 * another fresh one. The parcel holds an identity int, then the dynamic-response map as a count
 * followed by key/value pairs, then the TimerResumeNative. read must consume these in exactly that
 * order.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.core.two.command.HoundDynResponse$$Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimerResumeModel$$Parcelable implements Parcelable,
        ParcelWrapper<TimerResumeModel> {

    public final TimerResumeModel timerResumeModel$$0;

    public TimerResumeModel$$Parcelable(TimerResumeModel model) {
        this.timerResumeModel$$0 = model;
    }

    public static final Creator<TimerResumeModel$$Parcelable> CREATOR = new TimerResumeModel$$Parcelable$1();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(timerResumeModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TimerResumeModel model, Parcel parcel, int flags, IdentityCollection identity_collection) {
        // getKey returns -1 for an object not yet written in this parcel. An object already
        // written is sent only as its identity number, so repeated references are stored once.
        int identity = identity_collection.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identity_collection.put(model);
            parcel.writeInt(identity);
            // -1 marks a null map so that read can restore null. An empty map writes 0. Two
            // entries write 2, key, value, key, value.
            if (model.dynamicResponses == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.dynamicResponses.size());
                for (Map.Entry<String, HoundDynResponse> entry : model.dynamicResponses.entrySet()) {
                    parcel.writeString(entry.getKey());
                    HoundDynResponse$$Parcelable.write(entry.getValue(), parcel, flags, identity_collection);
                }
            }
            TimerResumeNative$$Parcelable.write(model.nativeData, parcel, flags, identity_collection);
        }
    }

    public static TimerResumeModel read(Parcel parcel, IdentityCollection identity_collection) {
        int identity = parcel.readInt();
        TimerResumeModel m_instance;
        // A known identity means this object was read earlier in the parcel. If that slot is still
        // only reserved, the object is part-built, and reading stops with an exception.
        if (identity_collection.containsKey(identity)) {
            if (identity_collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimerResumeModel) identity_collection.get(identity);
        }
        // The empty instance is put into a reserved slot before any field is read, so nested reads
        // that refer back to it can find it.
        int reservation = identity_collection.reserve();
        m_instance = new TimerResumeModel();
        identity_collection.put(reservation, m_instance);
        int count = parcel.readInt();
        HashMap<String, HoundDynResponse> hashMap;
        // A negative count gives a null map, replacing the empty HashMap the model's field starts
        // with. A count of 0 gives an empty map.
        if (count < 0) {
            hashMap = null;
        } else {
            hashMap = new HashMap<>(MapsUtil.initialHashMapCapacity(count));
            for (int i = 0; i < count; i++) {
                hashMap.put(parcel.readString(), HoundDynResponse$$Parcelable.read(parcel, identity_collection));
            }
        }
        m_instance.dynamicResponses = hashMap;
        m_instance.nativeData = TimerResumeNative$$Parcelable.read(parcel, identity_collection);
        // The finished instance is stored under the identity read from the parcel, so later
        // references to that number return this object.
        identity_collection.put(identity, m_instance);
        return m_instance;
    }

    public TimerResumeModel getParcel() {
        return timerResumeModel$$0;
    }
}
