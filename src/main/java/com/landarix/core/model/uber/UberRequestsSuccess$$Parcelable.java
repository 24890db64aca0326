/*
 * Wraps an UberRequestsSuccess so it can travel in an Android Parcel, flattening it and its four
 * nested models in a fixed order. write and read share one IdentityCollection per parcel. An
 * object seen before is written as just its integer key, and on reading, that key returns the
 * instance already built, so shared references survive the round trip. read must consume the
 * nested models in exactly the order write emits them.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberRequestsSuccess$$Parcelable implements Parcelable, ParcelWrapper<UberRequestsSuccess> {
    public static final Parcelable.Creator<UberRequestsSuccess$$Parcelable> CREATOR = new UberRequestsSuccess$$Parcelable$1();
    public final UberRequestsSuccess uberRequestsSuccess$$0;

    public UberRequestsSuccess$$Parcelable(UberRequestsSuccess success) {
        this.uberRequestsSuccess$$0 = success;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.uberRequestsSuccess$$0, parcel, flags, new IdentityCollection());
    }

    public UberRequestsSuccess getParcel() {
        return this.uberRequestsSuccess$$0;
    }

    public static UberRequestsSuccess read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A key that is still only reserved belongs to an object whose fields are being
                // read, so the stream points back into an unfinished build.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (UberRequestsSuccess) identityMap.get(identity);
            }
        } else {
            // Registering the new instance under a reserved slot before reading its fields lets
            // nested reads that refer back to it get this same object.
            int reservation = identityMap.reserve();
            UberRequestsSuccess success = new UberRequestsSuccess();
            identityMap.put(reservation, success);
            success.uberRequest = UberCompositeRequest$$Parcelable.read(parcel, identityMap);
            success.uberDeepLinks = UberDeepLinks$$Parcelable.read(parcel, identityMap);
            success.uberProduct = UberCompositeProduct$$Parcelable.read(parcel, identityMap);
            success.uberRequestsSpec = UberRequestsSpec$$Parcelable.read(parcel, identityMap);
            identityMap.put(identity, success);
            return success;
        }
    }

    public static void write(UberRequestsSuccess success, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(success);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns a fresh key to this first sighting. The four nested writes follow in the
            // order read expects: request, deep links, product, spec.
            parcel.writeInt(identityMap.put(success));
            UberCompositeRequest$$Parcelable.write(success.uberRequest, parcel, flags, identityMap);
            UberDeepLinks$$Parcelable.write(success.uberDeepLinks, parcel, flags, identityMap);
            UberCompositeProduct$$Parcelable.write(success.uberProduct, parcel, flags, identityMap);
            UberRequestsSpec$$Parcelable.write(success.uberRequestsSpec, parcel, flags, identityMap);
        }
    }
}
