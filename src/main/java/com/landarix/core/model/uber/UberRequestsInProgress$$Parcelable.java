/*
 * Writes an UberRequestsInProgress into a Parcel and reads it back. It shares one
 * IdentityCollection with the nested product and spec helpers, so a repeated object in one parcel
 * is stored once and then referenced by key. The stream order is the instance key, the surge
 * confirmation URL, the product count followed by each product, then the spec. read must mirror
 * this order exactly, so a field added on one side must be added on the other at the same
 * position.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberRequestsInProgress$$Parcelable implements Parcelable, ParcelWrapper {

    public static final Parcelable.Creator<UberRequestsInProgress$$Parcelable> CREATOR = new UberRequestsInProgressParcelableCreator();

    public final UberRequestsInProgress uberRequestsInProgress$$0;

    public UberRequestsInProgress$$Parcelable(UberRequestsInProgress progress) {
        uberRequestsInProgress$$0 = progress;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(uberRequestsInProgress$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(UberRequestsInProgress progress, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this parcel; any other value means only
        // that key is emitted.
        int key = identityMap.getKey(progress);
        if (key != -1) {
            // Already written: refer to the earlier instance by its key
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(progress));
        // Parcel.writeString accepts null, so a missing URL needs no marker.
        parcel.writeString(progress.surgeConfirmationUrl);
        // Null is written as -1 and an empty list as 0, and read turns these back into null and an
        // empty list; two products give the count 2 followed by two product records.
        if (progress.uberProducts == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(progress.uberProducts.size());
            Iterator iterator = progress.uberProducts.iterator();
            while (iterator.hasNext()) {
                UberCompositeProduct$$Parcelable.write((UberCompositeProduct) iterator.next(), parcel, flags, identityMap);
            }
        }
        UberRequestsSpec$$Parcelable.write(progress.uberRequestsSpec, parcel, flags, identityMap);
    }

    public int describeContents() {
        return 0;
    }

    public UberRequestsInProgress getParcel() {
        return uberRequestsInProgress$$0;
    }

    public static UberRequestsInProgress read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        ArrayList noProducts = null;
        // A reserved key means the object is still mid-construction further up this read, so
        // rebuilding cannot continue.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UberRequestsInProgress) identityMap.get(key);
        }
        // Reserve a slot so that instance loops can be detected while the fields are read
        int reserved = identityMap.reserve();
        UberRequestsInProgress progress = new UberRequestsInProgress();
        // The instance is registered before its fields are read, so nested reads reaching this
        // slot find it.
        identityMap.put(reserved, progress);
        progress.surgeConfirmationUrl = parcel.readString();
        int size = parcel.readInt();
        ArrayList products = noProducts;
        if (size >= 0) {
            products = new ArrayList(size);
            for (int index = 0; index < size; index++) {
                products.add(UberCompositeProduct$$Parcelable.read(parcel, identityMap));
            }
        }
        progress.uberProducts = products;
        progress.uberRequestsSpec = UberRequestsSpec$$Parcelable.read(parcel, identityMap);
        // Also stored under the parcel's own key for later back-references.
        identityMap.put(key, progress);
        return progress;
    }
}
