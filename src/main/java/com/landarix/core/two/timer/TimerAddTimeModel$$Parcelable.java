/*
 * Converts a TimerAddTimeModel to an Android Parcel and back through the Parceler library.
 * writeToParcel passes the wrapped model to the static write. write emits an identity int, then
 * the dynamic-response map, then the native data through TimerAddTimeNative$$Parcelable. read
 * consumes the same fields in the same order, so the two methods must always change together. One
 * IdentityCollection is shared across the whole nested write or read, so an object reached twice
 * is written once and afterwards referred to only by its identity.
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

@SuppressWarnings({"unchecked", "PMD"})
public class TimerAddTimeModel$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.two.timer.TimerAddTimeModel> {

    // The model this wrapper carries: writeToParcel serializes it and getParcel returns it
    // unchanged.
    public final com.landarix.core.two.timer.TimerAddTimeModel timerAddTimeModel$$0;

    public TimerAddTimeModel$$Parcelable(TimerAddTimeModel timerAddTimeModel$$2) {
        this.timerAddTimeModel$$0 = timerAddTimeModel$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(timerAddTimeModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(TimerAddTimeModel timerAddTimeModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet written in this pass. A known object gets only
        // its earlier identity written, and its fields are skipped.
        int identity$$0 = identityMap$$0.getKey(timerAddTimeModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The newly assigned identity is written ahead of the fields so that read can register
            // the instance before it reads nested objects.
            parcel$$1.writeInt(identityMap$$0.put(timerAddTimeModel$$1));
            java.util.Map<String, com.landarix.core.two.command.HoundDynResponse> map$$0 = timerAddTimeModel$$1.dynamicResponses;
            // A null map is encoded as size -1, which read turns back into null. An empty map
            // writes size 0, and read then yields an empty HashMap.
            if (map$$0 == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(map$$0.size());
                // Each entry is written as its key string followed by its response record. Two
                // entries, for example, give: size 2, key, response, key, response.
                for (java.util.Map.Entry<String, com.landarix.core.two.command.HoundDynResponse> entry$$0 : map$$0.entrySet()) {
                    String key$$0 = entry$$0.getKey();
                    parcel$$1.writeString(key$$0);
                    com.landarix.core.two.command.HoundDynResponse houndDynResponse = entry$$0.getValue();
                    HoundDynResponse$$Parcelable.write(houndDynResponse, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // The native data must follow the map, because read takes it from the parcel in
            // exactly this position.
            TimerAddTimeNative timerAddTimeNative$$0 = timerAddTimeModel$$1.nativeData;
            TimerAddTimeNative$$Parcelable.write(timerAddTimeNative$$0, parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public com.landarix.core.two.timer.TimerAddTimeModel getParcel() {
        return timerAddTimeModel$$0;
    }

    // Android finds the unparceling logic for this wrapper through this static CREATOR field.
    public static final Parcelable.Creator<TimerAddTimeModel$$Parcelable> CREATOR = new TimerAddTimeModel$$Parcelable$1();

    public static TimerAddTimeModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // An identity already seen during this read returns the instance built earlier, so
        // references that were shared stay shared.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved identity belongs to an object whose read has not finished. Returning it
            // would hand out a half-built instance, so deserialization aborts instead.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimerAddTimeModel) identityMap$$1.get(identity$$1);
        }
        int key$$1 = identityMap$$1.reserve();


        // The empty model is registered under the reserved key before any nested read, and nested
        // calls use the same identityMap.
        TimerAddTimeModel timerAddTimeModel$$3 = new TimerAddTimeModel();
        identityMap$$1.put(key$$1, timerAddTimeModel$$3);
        Map<String, HoundDynResponse> map$$1 = null;
        int size$$0 = parcel$$3.readInt();
        if (size$$0 < 0) {
            map$$1 = null;
        } else {
            map$$1 = new HashMap<String, HoundDynResponse>(MapsUtil.initialHashMapCapacity(size$$0));
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                String key$$2 = parcel$$3.readString();
                HoundDynResponse houndDynResponse$$1 = HoundDynResponse$$Parcelable.read(parcel$$3, identityMap$$1);
                map$$1.put(key$$2, houndDynResponse$$1);
            }
        }
        // This replaces the default map set by the field initializer, and sets null when the size
        // read was negative.
        timerAddTimeModel$$3.dynamicResponses = map$$1;
        TimerAddTimeNative nativeData = TimerAddTimeNative$$Parcelable.read(parcel$$3, identityMap$$1);
        timerAddTimeModel$$3.nativeData = nativeData;
        com.landarix.core.two.timer.TimerAddTimeModel timerAddTimeModel$$2 = timerAddTimeModel$$3;
        // Registering the model under the identity read from the parcel lets later references to
        // that identity return this same instance.
        identityMap$$1.put(identity$$1, timerAddTimeModel$$2);

        return timerAddTimeModel$$2;
    }

}
