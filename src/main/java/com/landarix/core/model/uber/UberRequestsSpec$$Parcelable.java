/*
 * Serializes an UberRequestsSpec field by field into a Parcel and restores it, passing the shared
 * IdentityCollection to MapLocationSpec$$Parcelable for the dropoff and pickup locations. Strings
 * go straight through writeString. Nullable Booleans use a presence flag followed by 0 or 1, and
 * the mode list uses a count followed by its strings. read takes the values in the same order
 * write emits them, so the two methods must change together.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberRequestsSpec$$Parcelable implements Parcelable, ParcelWrapper {

    public static final Parcelable.Creator<UberRequestsSpec$$Parcelable> CREATOR = new UberRequestsSpecParcelableCreator();

    public final UberRequestsSpec uberRequestsSpec$$0;

    public UberRequestsSpec$$Parcelable(UberRequestsSpec spec) {
        uberRequestsSpec$$0 = spec;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(uberRequestsSpec$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(UberRequestsSpec spec, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An object already written in this parcel is emitted as its key alone, and read returns
        // the earlier instance for it.
        int key = identityMap.getKey(spec);
        if (key != -1) {
            // Already written: refer to the earlier instance by its key
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(spec));
        parcel.writeString(spec.surgeConfirmationId);
        // Each nullable Boolean takes one int when null (-1) and two otherwise: true is written as
        // 1, 1 and false as 1, 0.
        if (spec.isCancelled == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt((spec.isCancelled.booleanValue()) ?1 :0);
        }
        parcel.writeString(spec.productId);
        if (spec.isSurgeConfirmed == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt((spec.isSurgeConfirmed.booleanValue()) ?1 :0);
        }
        parcel.writeString(spec.preferredProduct);
        if (spec.isNotUnderstood == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt((spec.isNotUnderstood.booleanValue()) ?1 :0);
        }
        // Strings follow their count; for example ["a", "b"] becomes 2 and then the two strings,
        // while null becomes just -1.
        if (spec.newModes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(spec.newModes.size());
            Iterator iterator = spec.newModes.iterator();
            while (iterator.hasNext()) {
                parcel.writeString((String) iterator.next());
            }
        }
        MapLocationSpec$$Parcelable.write(spec.dropoffLocation, parcel, flags, identityMap);
        if (spec.isConfirmed == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt((spec.isConfirmed.booleanValue()) ?1 :0);
        }
        if (spec.isMultipleCarRequested == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt((spec.isMultipleCarRequested.booleanValue()) ?1 :0);
        }
        MapLocationSpec$$Parcelable.write(spec.pickupLocation, parcel, flags, identityMap);
    }

    public int describeContents() {
        return 0;
    }

    public UberRequestsSpec getParcel() {
        return uberRequestsSpec$$0;
    }

    public static UberRequestsSpec read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        ArrayList noModes = null;
        if (identityMap.containsKey(key)) {
            // A key that is still only reserved belongs to an object whose fields are being read
            // higher up this call chain, so the read is aborted with ParcelerRuntimeException.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UberRequestsSpec) identityMap.get(key);
        }
        // Reserve a slot so that instance loops can be detected while the fields are read
        int reserved = identityMap.reserve();
        UberRequestsSpec spec = new UberRequestsSpec();
        // Registering before any field is read lets the nested location reads that reach this slot
        // get this object.
        identityMap.put(reserved, spec);
        spec.surgeConfirmationId = parcel.readString();
        int cancelledFlag = parcel.readInt();
        // A negative flag restores null; otherwise the next int decides the value, and anything
        // but 1 reads as false.
        spec.isCancelled = (cancelledFlag < 0) ?null :parcel.readInt() == 1;
        spec.productId = parcel.readString();
        int surgeConfirmedFlag = parcel.readInt();
        spec.isSurgeConfirmed = (surgeConfirmedFlag < 0) ?null :parcel.readInt() == 1;
        spec.preferredProduct = parcel.readString();
        int notUnderstoodFlag = parcel.readInt();
        spec.isNotUnderstood = (notUnderstoodFlag < 0) ?null :parcel.readInt() == 1;
        int size = parcel.readInt();
        ArrayList modes = noModes;
        // Any negative count leaves newModes null, and 0 yields an empty list.
        if (size >= 0) {
            modes = new ArrayList(size);
            for (int index = 0; index < size; index++) {
                modes.add(parcel.readString());
            }
        }
        spec.newModes = modes;
        spec.dropoffLocation = MapLocationSpec$$Parcelable.read(parcel, identityMap);
        int confirmedFlag = parcel.readInt();
        spec.isConfirmed = (confirmedFlag < 0) ?null :parcel.readInt() == 1;
        int multipleCarFlag = parcel.readInt();
        spec.isMultipleCarRequested = (multipleCarFlag < 0) ?null :parcel.readInt() == 1;
        spec.pickupLocation = MapLocationSpec$$Parcelable.read(parcel, identityMap);
        // Stored under the parcel's key as well, where later references in this parcel look it up.
        identityMap.put(key, spec);
        return spec;
    }
}
