/*
 * Moves a TimerSetModel through an Android Parcel by writing its fields by hand. An
 * IdentityCollection keeps repeated objects from being written twice. The layout is an identity
 * int, then the TimerSetNative, then the dynamic-response map as a count followed by key/value
 * pairs. This puts the native data first, the opposite order to TimerResumeModel$$Parcelable. read
 * here must follow this file's own order exactly, or every later field is misread.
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

public class TimerSetModel$$Parcelable implements Parcelable,
        ParcelWrapper<TimerSetModel> {

    public final TimerSetModel timerSetModel$$0;

    public TimerSetModel$$Parcelable(TimerSetModel model) {
        timerSetModel$$0 = model;
    }

    public static final Creator<TimerSetModel$$Parcelable> CREATOR = new TimerSetModel$$Parcelable$1();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(timerSetModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TimerSetModel model, Parcel parcel, int flags, IdentityCollection identity_collection) {
        // A result other than -1 means this model is already in the parcel, so only its identity
        // number is written.
        int identity = identity_collection.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identity_collection.put(model);
            parcel.writeInt(identity);
            // Native data is written before the map. read depends on this order.
            TimerSetNative$$Parcelable.write(model.setNativeData, parcel, flags, identity_collection);
            // A null map is written as -1, and read restores it as null rather than as the empty
            // default map. An empty map writes 0.
            if (model.dynamicResponses == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.dynamicResponses.size());
                for (Map.Entry<String, HoundDynResponse> entry : model.dynamicResponses.entrySet()) {
                    parcel.writeString(entry.getKey());
                    HoundDynResponse$$Parcelable.write(entry.getValue(), parcel, flags, identity_collection);
                }
            }
        }
    }

    public static TimerSetModel read(Parcel parcel, IdentityCollection identity_collection) {
        int identity = parcel.readInt();
        TimerSetModel m_instance;
        // An identity already in the collection returns the earlier instance. A slot that is still
        // reserved means construction is in progress and cannot be completed.
        if (identity_collection.containsKey(identity)) {
            if (identity_collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimerSetModel) identity_collection.get(identity);
        }
        int reservation = identity_collection.reserve();
        m_instance = new TimerSetModel();
        // The empty model is registered in a reserved slot before its nested native data and
        // responses are read, so back-references to it can resolve.
        identity_collection.put(reservation, m_instance);
        m_instance.setNativeData = TimerSetNative$$Parcelable.read(parcel, identity_collection);
        // The map count follows the native data, matching write. A negative count yields null.
        int count = parcel.readInt();
        HashMap<String, HoundDynResponse> hashMap;
        if (count < 0) {
            hashMap = null;
        } else {
            hashMap = new HashMap<>(MapsUtil.initialHashMapCapacity(count));
            for (int i = 0; i < count; i++) {
                hashMap.put(parcel.readString(), HoundDynResponse$$Parcelable.read(parcel, identity_collection));
            }
        }
        m_instance.dynamicResponses = hashMap;
        // The model is stored under the identity read from the parcel, so later occurrences of
        // that number return it.
        identity_collection.put(identity, m_instance);
        return m_instance;
    }

    public TimerSetModel getParcel() {
        return timerSetModel$$0;
    }
}
