/*
 * Flattens an UberRequestsFailure into an Android Parcel and rebuilds it. Each nested model goes
 * through its own $$Parcelable helper, and all of them share one IdentityCollection, so an object
 * met twice in one parcel is written once and then referred to by its integer key. writeToParcel
 * starts a fresh identity map and calls write. The creator starts another and calls read, which
 * must take values in the exact order write produced them: key, deep links, product, spec, then
 * the error count and each error.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberRequestsFailure$$Parcelable implements Parcelable, ParcelWrapper {

    /**
     * Android finds this static field by name to rebuild the wrapper on the receiving side.
     */
    public static final Parcelable.Creator<UberRequestsFailure$$Parcelable> CREATOR = new UberRequestsFailureParcelableCreator();

    public final UberRequestsFailure uberRequestsFailure$$0;

    public UberRequestsFailure$$Parcelable(UberRequestsFailure failure) {
        uberRequestsFailure$$0 = failure;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(uberRequestsFailure$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(UberRequestsFailure failure, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(failure);
        if (key != -1) {
            // Already written: refer to the earlier instance by its key
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(failure));
        UberDeepLinks$$Parcelable.write(failure.uberDeepLinks, parcel, flags, identityMap);
        UberCompositeProduct$$Parcelable.write(failure.uberProduct, parcel, flags, identityMap);
        UberRequestsSpec$$Parcelable.write(failure.uberRequestsSpec, parcel, flags, identityMap);
        // A null list is written as -1, so read can tell it from an empty list, which is written
        // as 0 with no items; two errors give 2 followed by two error records.
        if (failure.errors == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(failure.errors.size());
            Iterator iterator = failure.errors.iterator();
            while (iterator.hasNext()) {
                UberRequestFatalError$$Parcelable.write((UberRequestFatalError) iterator.next(), parcel, flags, identityMap);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public UberRequestsFailure getParcel() {
        return uberRequestsFailure$$0;
    }

    /**
     * A repeated key returns the instance already built. A key that is only reserved belongs to an
     * object still under construction, so the read stops with ParcelerRuntimeException.
     */
    public static UberRequestsFailure read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        ArrayList noErrors = null;
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UberRequestsFailure) identityMap.get(key);
        }
        // Reserve a slot so that instance loops can be detected while the fields are read
        int reserved = identityMap.reserve();
        UberRequestsFailure failure = new UberRequestsFailure();
        // The empty instance is registered before its fields are read, so nested reads that reach
        // this slot find the object rather than a bare reservation.
        identityMap.put(reserved, failure);
        failure.uberDeepLinks = UberDeepLinks$$Parcelable.read(parcel, identityMap);
        failure.uberProduct = UberCompositeProduct$$Parcelable.read(parcel, identityMap);
        failure.uberRequestsSpec = UberRequestsSpec$$Parcelable.read(parcel, identityMap);
        int size = parcel.readInt();
        ArrayList errors = noErrors;
        // Any negative count restores a null list, and 0 gives an empty list.
        if (size >= 0) {
            errors = new ArrayList(size);
            for (int index = 0; index < size; index++) {
                errors.add(UberRequestFatalError$$Parcelable.read(parcel, identityMap));
            }
        }
        failure.errors = errors;
        // The finished object is also stored under the key read from the parcel, where later
        // back-references in the same parcel look it up.
        identityMap.put(key, failure);
        return failure;
    }
}
