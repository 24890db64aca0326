/*
 * Converts a TimerStopModel to and from an Android Parcel by wrapping it for the Parcelable API.
 * writeToParcel and the creator each start a fresh IdentityCollection and call the static write
 * and read. Those recurse into the HoundDynResponse and TimerStopNative helpers with that same
 * collection, so an object reached twice is written once and restored as one shared instance. The
 * field order in write must match read exactly: identity key, map size or -1, key/value pairs,
 * then native data.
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

public class TimerStopModel$$Parcelable implements Parcelable, ParcelWrapper<TimerStopModel> {
    public static final Parcelable.Creator<TimerStopModel$$Parcelable> CREATOR = new TimerStopModel$$Parcelable$1();
    public final TimerStopModel timerStopModel$$0;

    public TimerStopModel$$Parcelable(TimerStopModel timerStopModel) {
        this.timerStopModel$$0 = timerStopModel;
    }

    /**
     * Returns the cached instance when this key was already restored; otherwise it registers the
     * new object before reading its fields, so nested reads can find it.
     */
    public static TimerStopModel read(Parcel parcel, IdentityCollection identityCollection) {
        Map<String, HoundDynResponse> map;
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (!identityCollection.isReserved(readInt)) {
                return (TimerStopModel) identityCollection.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reserve = identityCollection.reserve();
        TimerStopModel timerStopModel = new TimerStopModel();
        identityCollection.put(reserve, timerStopModel);
        int readInt2 = parcel.readInt();
        // Any negative size, such as the -1 that write emits for a null map, restores null; a size
        // of 0 gives an empty map, and a size of 2 reads two string/response pairs.
        if (readInt2 < 0) {
            map = null;
        } else {
            map = new HashMap<>(MapsUtil.initialHashMapCapacity(readInt2));
            for (int i2 = 0; i2 < readInt2; i2++) {
                map.put(parcel.readString(), HoundDynResponse$$Parcelable.read(parcel, identityCollection));
            }
        }
        timerStopModel.dynamicResponses = map;
        timerStopModel.nativeData = TimerStopNative$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(readInt, timerStopModel);
        return timerStopModel;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        write(this.timerStopModel$$0, parcel, i, new IdentityCollection());
    }

    @Override // org.parceler.ParcelWrapper
    public TimerStopModel getParcel() {
        return this.timerStopModel$$0;
    }

    public static void write(TimerStopModel timerStopModel, Parcel parcel, int i, IdentityCollection identityCollection) {
        // A result of -1 means this object has not been written with this collection yet; any
        // other key is a back-reference, so only the key is written.
        int key = identityCollection.getKey(timerStopModel);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put assigns the key that read later uses to register and look up this same instance.
        parcel.writeInt(identityCollection.put(timerStopModel));
        if (timerStopModel.dynamicResponses == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(timerStopModel.dynamicResponses.size());
            for (Map.Entry<String, HoundDynResponse> entry : timerStopModel.dynamicResponses.entrySet()) {
                parcel.writeString(entry.getKey());
                HoundDynResponse$$Parcelable.write(entry.getValue(), parcel, i, identityCollection);
            }
        }
        TimerStopNative$$Parcelable.write(timerStopModel.nativeData, parcel, i, identityCollection);
    }
}
