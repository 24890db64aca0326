/*
 * Carries a TimerStartModeModel through an Android Parcel. That model has only a dynamic-response
 * map, so the layout is an identity int followed by the map as a count and key/value pairs. A
 * shared IdentityCollection stores repeated objects once. write and read must keep the same
 * sequence.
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

public class TimerStartModeModel$$Parcelable implements Parcelable,
        ParcelWrapper<TimerStartModeModel> {

    public final TimerStartModeModel timerStartModeModel$$0;

    public TimerStartModeModel$$Parcelable(TimerStartModeModel model) {
        timerStartModeModel$$0 = model;
    }

    public static final Creator<TimerStartModeModel$$Parcelable> CREATOR = new TimerStartModeModel$$Parcelable$1();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(timerStartModeModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TimerStartModeModel model, Parcel parcel, int flags, IdentityCollection identity_collection) {
        // A value other than -1 means this model was already written in this parcel, so only its
        // identity number is sent.
        int identity = identity_collection.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identity_collection.put(model);
            parcel.writeInt(identity);
            // A null map writes -1 and reads back as null. A map holding one response writes 1,
            // then its key and its HoundDynResponse.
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

    public static TimerStartModeModel read(Parcel parcel, IdentityCollection identity_collection) {
        int identity = parcel.readInt();
        TimerStartModeModel m_instance;
        // An identity seen before returns the earlier instance. If the slot is still only
        // reserved, the object is incomplete and reading stops with an exception.
        if (identity_collection.containsKey(identity)) {
            if (identity_collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimerStartModeModel) identity_collection.get(identity);
        }
        // The empty model is registered in a reserved slot before the map is read, so nested
        // references to it can resolve.
        int reservation = identity_collection.reserve();
        m_instance = new TimerStartModeModel();
        identity_collection.put(reservation, m_instance);
        int count = parcel.readInt();
        HashMap<String, HoundDynResponse> hashMap;
        // A negative count sets the map to null, replacing the empty HashMap the model starts
        // with.
        if (count < 0) {
            hashMap = null;
        } else {
            hashMap = new HashMap<>(MapsUtil.initialHashMapCapacity(count));
            for (int i = 0; i < count; i++) {
                hashMap.put(parcel.readString(), HoundDynResponse$$Parcelable.read(parcel, identity_collection));
            }
        }
        m_instance.dynamicResponses = hashMap;
        // The model is stored under the parcel's identity number for any later reference to it.
        identity_collection.put(identity, m_instance);
        return m_instance;
    }

    public TimerStartModeModel getParcel() {
        return timerStartModeModel$$0;
    }
}
