/*
 * Carries an UberCompositeProduct through an Android Parcel. The record holds an identity int,
 * four strings, three nullable Integers, the fare type, the nested fare and trip estimate records,
 * and a nullable Boolean. The nested records go through UberFare$$Parcelable and
 * UberTripEstimates$$Parcelable with the same IdentityCollection, so an instance shared across the
 * graph is written once and rebuilt as one object. writeToParcel and CREATOR each start a new
 * collection. read must consume exactly what write emits, in the same order.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for UberCompositeProduct; read and write must consume and emit fields in the same order.
 */
public class UberCompositeProduct$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.uber.UberCompositeProduct> {
    /**
     * Final reference to the wrapped product, returned by getParcel.
     */
    public final com.landarix.core.model.uber.UberCompositeProduct uberCompositeProduct$$0;
    public static final Parcelable.Creator<UberCompositeProduct$$Parcelable> CREATOR = new UberCompositeProduct$$Parcelable$1();

    public UberCompositeProduct$$Parcelable(com.landarix.core.model.uber.UberCompositeProduct uberCompositeProduct) {
        uberCompositeProduct$$0 = uberCompositeProduct;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // One new collection covers the whole top-level write, including the nested fare and trip
        // estimates.
        write(uberCompositeProduct$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.uber.UberCompositeProduct read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // The identity was already decoded in this parcel, so the existing instance is returned.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // Reached when the key is only reserved and no finished instance exists yet.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.uber.UberCompositeProduct) identityCollection.get(identity);
        }
        // The product is registered before its nested records are read, so those reads can find it
        // in the shared collection.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.uber.UberCompositeProduct uberCompositeProduct = new com.landarix.core.model.uber.UberCompositeProduct();
        identityCollection.put(reservation, uberCompositeProduct);
        // The four strings follow write's order: productId, displayName, description, imageUrl.
        uberCompositeProduct.productId = parcel.readString();
        uberCompositeProduct.displayName = parcel.readString();
        uberCompositeProduct.description = parcel.readString();
        uberCompositeProduct.imageUrl = parcel.readString();
        // Each boxed Integer is a flag and then, unless the flag is negative, its value. Null is
        // the single int -1; a capacity of 4 arrives as 1 then 4.
        uberCompositeProduct.capacity = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        uberCompositeProduct.count = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        uberCompositeProduct.pickUpEstimateInSeconds = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        uberCompositeProduct.fareType = parcel.readString();
        // The nested fare is read with the shared collection, between fareType and tripEstimates,
        // just as write placed it.
        uberCompositeProduct.fare = com.landarix.core.model.uber.UberFare$$Parcelable.read(parcel, identityCollection);
        uberCompositeProduct.tripEstimates = com.landarix.core.model.uber.UberTripEstimates$$Parcelable.read(parcel, identityCollection);
        // The flag -1 gives null; otherwise the next int gives true when it is 1 and false when it
        // is anything else.
        uberCompositeProduct.isSelected = parcel.readInt() < 0 ? null : java.lang.Boolean.valueOf((parcel.readInt() == 1));
        // The finished product is filed under its parcel identity for later back-references.
        identityCollection.put(identity, uberCompositeProduct);
        return uberCompositeProduct;
    }

    public static void write(com.landarix.core.model.uber.UberCompositeProduct uberCompositeProduct, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this product has not yet been written with this collection.
        int identity = identityCollection.getKey(uberCompositeProduct);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put returns the new identity, which starts this record.
        parcel.writeInt(identityCollection.put(uberCompositeProduct));
        parcel.writeString(uberCompositeProduct.productId);
        parcel.writeString(uberCompositeProduct.displayName);
        parcel.writeString(uberCompositeProduct.description);
        parcel.writeString(uberCompositeProduct.imageUrl);
        // For each boxed Integer, null writes -1 alone. A value writes 1 and then the value, so a
        // value of 0 or a negative one is never confused with null.
        java.lang.Integer v1 = uberCompositeProduct.capacity;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v1);
        }
        java.lang.Integer v2 = uberCompositeProduct.count;
        if (v2 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v2);
        }
        java.lang.Integer v3 = uberCompositeProduct.pickUpEstimateInSeconds;
        if (v3 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v3);
        }
        parcel.writeString(uberCompositeProduct.fareType);
        // Passing the same collection lets the nested writers emit only an identity for an
        // instance they already wrote in this pass.
        com.landarix.core.model.uber.UberFare$$Parcelable.write(uberCompositeProduct.fare, parcel, flags, identityCollection);
        com.landarix.core.model.uber.UberTripEstimates$$Parcelable.write(uberCompositeProduct.tripEstimates, parcel, flags, identityCollection);
        // isSelected writes -1 for null, or 1 followed by 1 for true and 0 for false.
        java.lang.Boolean v4 = uberCompositeProduct.isSelected;
        if (v4 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v4 ? 1 : 0);
        }
    }

    public com.landarix.core.model.uber.UberCompositeProduct getParcel() {
        return uberCompositeProduct$$0;
    }
}
