/*
 * Lets an UberProductsResult pass through an Android Parcel by wrapping it and providing a
 * matching static write/read pair. The layout is an identity int, the estimates spec, the products
 * spec, and then the product list as a size followed by its entries. Nested objects are encoded by
 * their own $$Parcelable classes, and all of them share one IdentityCollection. A spec or product
 * shared within the graph is therefore written once and restored as a single instance. read must
 * consume fields in the same order that write produces them.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberProductsResult$$Parcelable implements Parcelable, ParcelWrapper<UberProductsResult> {

    public static final Parcelable.Creator<UberProductsResult$$Parcelable> CREATOR = new UberProductsResult$$Parcelable$1();
    public final UberProductsResult uberProductsResult$$0;

    public UberProductsResult$$Parcelable(UberProductsResult result) {
        uberProductsResult$$0 = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new IdentityCollection per top-level write keeps identity numbers local to this
        // parcel.
        write(uberProductsResult$$0, parcel, i, new IdentityCollection());
    }

    @Override
    public UberProductsResult getParcel() {
        return uberProductsResult$$0;
    }

    public static UberProductsResult read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A known identity is either still reserved, which means this object is already being
        // built further up the call, so the read throws; or it is complete and the existing
        // instance is returned.
        if(collection.containsKey(identity)) {
            if(collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (UberProductsResult)collection.get(identity);
            }
        } else {
            int reservation = collection.reserve();
            UberProductsResult result = new UberProductsResult();
            // Registering the empty result under a reservation before the nested reads lets those
            // reads detect a loop back to this object.
            collection.put(reservation, result);
            // The estimates spec is read first and the products spec second, mirroring the order
            // in write.
            result.uberEstimatesSpec = UberEstimatesSpec$$Parcelable.read(parcel, collection);
            result.uberProductsSpec = UberProductsSpec$$Parcelable.read(parcel, collection);
            // -1 restores null. Any other size restores that many products, each decoded with the
            // shared collection.
            int size = parcel.readInt();
            ArrayList list;
            if(size < 0) {
                list = null;
            } else {
                list = new ArrayList(size);

                for(int i = 0; i < size; ++i) {
                    list.add(UberCompositeProduct$$Parcelable.read(parcel, collection));
                }
            }

            result.uberProductList = list;
            // The result is now stored under its real identity, so later references in the same
            // parcel return this instance.
            collection.put(identity, result);
            return result;
        }
    }

    public static void write(UberProductsResult result, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(result);
        // This result was already written earlier in this parcel, so only its identity goes out.
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(result));
            UberEstimatesSpec$$Parcelable.write(result.uberEstimatesSpec, parcel, flags, collection);
            UberProductsSpec$$Parcelable.write(result.uberProductsSpec, parcel, flags, collection);
            // For example, two products are written as 2 followed by each product's encoding, and
            // a null list as -1 alone.
            List uberProductList = result.uberProductList;
            if(uberProductList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(result.uberProductList.size());
                Iterator iterator = result.uberProductList.iterator();

                while(iterator.hasNext()) {
                    UberCompositeProduct product = (UberCompositeProduct)iterator.next();
                    UberCompositeProduct$$Parcelable.write(product, parcel, flags, collection);
                }
            }

        }
    }
}
