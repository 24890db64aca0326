/*
 * Carries UberEstimatesSpec through an Android Parcel in this order: an identity key, the nullable
 * passenger count, the preferred product, the estimate type list, then the dropoff and pickup
 * locations. Both locations go through MapLocationSpec$$Parcelable with the same
 * IdentityCollection, so their keys come from the same collection as this object. read and write
 * must keep this order exactly.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberEstimatesSpec$$Parcelable
        implements Parcelable, ParcelWrapper<UberEstimatesSpec> {
    public static final Parcelable.Creator<UberEstimatesSpec$$Parcelable> CREATOR;
    public final UberEstimatesSpec uberEstimatesSpec$$0;

    static {
        CREATOR = new UberEstimatesSpec$$Parcelable$1();
    }

    public UberEstimatesSpec$$Parcelable(UberEstimatesSpec spec) {
        this.uberEstimatesSpec$$0 = spec;
    }

    public static UberEstimatesSpec read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        // A key seen before returns the earlier instance. A key still reserved means that instance
        // is still being read, so an exception ends the read.
        if (identityMap.containsKey(readInt)) {
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UberEstimatesSpec) identityMap.get(readInt);
        }
        int reserve = identityMap.reserve();
        UberEstimatesSpec uberEstimatesSpec = new UberEstimatesSpec();
        identityMap.put(reserve, uberEstimatesSpec);
        // A negative marker means a null count; otherwise the count follows. For example, 2
        // passengers are written as 1 then 2.
        uberEstimatesSpec.passengerCount = parcel.readInt() < 0 ? null : parcel.readInt();
        uberEstimatesSpec.preferredProduct = parcel.readString();
        // The list length also serves as its null marker: -1 gives a null list, 0 an empty
        // ArrayList, and n reads exactly n strings. An empty list therefore stays distinct from
        // null after a round trip.
        int readInt2 = parcel.readInt();
        List<String> list = null;
        if (readInt2 >= 0) {
            list = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                list.add(parcel.readString());
            }
        }
        uberEstimatesSpec.estimateTypes = list;
        // Dropoff is read before pickup because write emits them in that order, which is the
        // reverse of the field declarations.
        uberEstimatesSpec.dropoffLocation = MapLocationSpec$$Parcelable.read(parcel, identityMap);
        uberEstimatesSpec.pickupLocation = MapLocationSpec$$Parcelable.read(parcel, identityMap);
        identityMap.put(readInt, uberEstimatesSpec);
        return uberEstimatesSpec;
    }

    public static void write(UberEstimatesSpec uberEstimatesSpec, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(uberEstimatesSpec);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(uberEstimatesSpec));
        // The marker 1 only says a value follows; read tests it only for being negative.
        if (uberEstimatesSpec.passengerCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(uberEstimatesSpec.passengerCount);
        }
        parcel.writeString(uberEstimatesSpec.preferredProduct);
        // A null list writes only -1 and no elements, and read turns that back into null.
        if (uberEstimatesSpec.estimateTypes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(uberEstimatesSpec.estimateTypes.size());
            for (String writeString : uberEstimatesSpec.estimateTypes) {
                parcel.writeString(writeString);
            }
        }
        // The same identityMap goes to both location writes, so the keys for both locations are
        // taken from this parcel's collection.
        MapLocationSpec$$Parcelable.write(uberEstimatesSpec.dropoffLocation, parcel, flags, identityMap);
        MapLocationSpec$$Parcelable.write(uberEstimatesSpec.pickupLocation, parcel, flags, identityMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UberEstimatesSpec getParcel() {
        return this.uberEstimatesSpec$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.uberEstimatesSpec$$0, parcel, flags, new IdentityCollection());
    }
}
