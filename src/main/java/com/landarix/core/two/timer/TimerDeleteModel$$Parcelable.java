/*
 * Converts a TimerDeleteModel to an Android Parcel and back through Parceler. The static write
 * emits an identity int, then the dynamic-response map, then the native data through
 * TimerDeleteNative$$Parcelable. read expects exactly that sequence, so any field added to one
 * side must be added to the other at the same position. The IdentityCollection passed down through
 * every nested write or read makes an object reached twice serialize once and deserialize to one
 * shared instance.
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
public class TimerDeleteModel$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.two.timer.TimerDeleteModel> {

    // The wrapped model, serialized by writeToParcel and returned by getParcel.
    public final com.landarix.core.two.timer.TimerDeleteModel timerDeleteModel$$0;

    public TimerDeleteModel$$Parcelable(TimerDeleteModel timerDeleteModel$$2) {
        this.timerDeleteModel$$0 = timerDeleteModel$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(timerDeleteModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(TimerDeleteModel timerDeleteModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A result other than -1 means the model was already written earlier in this pass, so only
        // its identity goes out.
        int identity$$0 = identityMap$$0.getKey(timerDeleteModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // Writing the new identity before the fields lets read register the instance before it
            // descends into nested objects.
            parcel$$1.writeInt(identityMap$$0.put(timerDeleteModel$$1));
            java.util.Map<String, com.landarix.core.two.command.HoundDynResponse> map$$0 = timerDeleteModel$$1.dynamicResponses;
            // A null map becomes size -1 and reads back as null. A map with entries writes its
            // count first, so read knows how many key and response pairs follow.
            if (map$$0 == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(map$$0.size());
                // Each key string precedes its response record. A response already written
                // elsewhere in the pass is emitted as just its identity.
                for (java.util.Map.Entry<String, com.landarix.core.two.command.HoundDynResponse> entry$$0 : map$$0.entrySet()) {
                    String key$$0 = entry$$0.getKey();
                    parcel$$1.writeString(key$$0);
                    com.landarix.core.two.command.HoundDynResponse houndDynResponse = entry$$0.getValue();
                    HoundDynResponse$$Parcelable.write(houndDynResponse, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // The native data comes after the map, matching the order read uses.
            TimerDeleteNative timerDeleteNative$$0 = timerDeleteModel$$1.nativeData;
            TimerDeleteNative$$Parcelable.write(timerDeleteNative$$0, parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public com.landarix.core.two.timer.TimerDeleteModel getParcel() {
        return timerDeleteModel$$0;
    }

    // Android looks up this static CREATOR field to unparcel the wrapper.
    public static final Parcelable.Creator<TimerDeleteModel$$Parcelable> CREATOR = new TimerDeleteModel$$Parcelable$1();

    public static TimerDeleteModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // Seeing an identity again during this read returns the instance already built for it.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved identity marks an object whose read is still in progress, so returning it
            // would expose an incomplete instance and the read throws.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimerDeleteModel) identityMap$$1.get(identity$$1);
        }
        int key$$1 = identityMap$$1.reserve();

        TimerDeleteModel timerDeleteModel$$3 = new TimerDeleteModel();
        // The model is registered under the reserved key before the nested map and native reads
        // that share identityMap.
        identityMap$$1.put(key$$1, timerDeleteModel$$3);
        Map<String, HoundDynResponse> map$$1 = null;
        int size$$0 = parcel$$3.readInt();
        if (size$$0 < 0) {
            map$$1 = null;
        } else {
            // For example, a stored count of 2 builds a HashMap and reads two key and response
            // pairs into it.
            map$$1 = new HashMap<String, HoundDynResponse>(MapsUtil.initialHashMapCapacity(size$$0));
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                String key$$2 = parcel$$3.readString();
                HoundDynResponse houndDynResponse$$1 = HoundDynResponse$$Parcelable.read(parcel$$3, identityMap$$1);
                map$$1.put(key$$2, houndDynResponse$$1);
            }
        }
        // This replaces the initializer's default map, and sets null when the count was negative.
        timerDeleteModel$$3.dynamicResponses = map$$1;
        TimerDeleteNative nativeData = TimerDeleteNative$$Parcelable.read(parcel$$3, identityMap$$1);
        timerDeleteModel$$3.nativeData = nativeData;
        com.landarix.core.two.timer.TimerDeleteModel timerDeleteModel$$2 = timerDeleteModel$$3;
        // After this, later references to the parcel identity resolve to this model.
        identityMap$$1.put(identity$$1, timerDeleteModel$$2);

        return timerDeleteModel$$2;
    }

}
