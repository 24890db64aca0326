/*
 * Moves a Precipitation through an Android Parcel as an identity key, followed by its single
 * UnitValue field when the instance is seen for the first time. read mirrors write: a known key
 * returns the instance already built, and a reserved key throws because the graph loops back into
 * an object still being built. An unknown key creates, registers and fills a new Precipitation.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.UnitValue$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Precipitation$$Parcelable implements Parcelable, ParcelWrapper<Precipitation> {
    public static final Creator<Precipitation$$Parcelable> CREATOR = new Precipitation$$Parcelable$1();
    public final Precipitation precipitation$$0;

    public Precipitation$$Parcelable(Precipitation precipitation) {
        this.precipitation$$0 = precipitation;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.precipitation$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Planner$$Parcelable calls this with its own identityMap. A Precipitation shared by, say,
     * avgPrecip and maxPrecip is written in full once and as a bare key the second time.
     */
    public static void write(Precipitation precipitation, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(precipitation);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(precipitation));
            UnitValue$$Parcelable.write(precipitation.value, parcel, flags, identityMap);
        }
    }

    public Precipitation getParcel() {
        return this.precipitation$$0;
    }

    public static Precipitation read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Precipitation)identityMap.get(identity);
            }
        } else {
            int i = identityMap.reserve();
            Precipitation precipitation = new Precipitation();
            identityMap.put(i, precipitation);
            // Reads the one field that write emitted. Any field added to Precipitation must go
            // into both methods at the same position.
            precipitation.value = UnitValue$$Parcelable.read(parcel, identityMap);
            identityMap.put(identity, precipitation);
            return precipitation;
        }
    }
}
