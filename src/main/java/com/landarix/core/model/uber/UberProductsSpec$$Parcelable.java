/*
 * Carries an UberProductsSpec through an Android Parcel by wrapping it and supplying a static
 * write/read pair. The layout is an identity int, the query-type strings as a count and then each
 * string, the preferred product string, and the pickup location. The location is encoded by
 * MapLocationSpec$$Parcelable using the same IdentityCollection. A location shared with other
 * objects in the same graph is therefore written once and restored as one instance. The field
 * order in read and write has to stay identical.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberProductsSpec$$Parcelable implements Parcelable, ParcelWrapper<UberProductsSpec> {

    public static final Parcelable.Creator<UberProductsSpec$$Parcelable> CREATOR = new UberProductsSpec$$Parcelable$1();
    public final UberProductsSpec uberProductsSpec$$0;

    public UberProductsSpec$$Parcelable(UberProductsSpec spec) {
        uberProductsSpec$$0 = spec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Identities are numbered afresh for each top-level write.
        write(uberProductsSpec$$0, parcel, i, new IdentityCollection());
    }

    @Override
    public UberProductsSpec getParcel() {
        return uberProductsSpec$$0;
    }

    public static UberProductsSpec read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A reserved identity that appears again is an object still under construction in this
        // read, so decoding cannot continue. A completed identity returns the instance built
        // earlier.
        if(collection.containsKey(identity)) {
            if(collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (UberProductsSpec)collection.get(identity);
            }
        } else {
            int reservation = collection.reserve();
            UberProductsSpec spec = new UberProductsSpec();
            // The spec is reserved before its fields are read, so the nested location read can
            // detect a loop back to it.
            collection.put(reservation, spec);
            int size = parcel.readInt();
            ArrayList list;
            // -1 gives a null list. For example, the encoding 2, "a", "b" gives a list holding "a"
            // and "b", and 0 gives an empty list.
            if(size < 0) {
                list = null;
            } else {
                list = new ArrayList(size);

                for(int i = 0; i < size; ++i) {
                    list.add(parcel.readString());
                }
            }

            spec.queryTypes = list;
            spec.preferredProduct = parcel.readString();
            spec.pickupLocation = MapLocationSpec$$Parcelable.read(parcel, collection);
            // Replacing the reservation with the real identity makes later references to this spec
            // return this object.
            collection.put(identity, spec);
            return spec;
        }
    }

    public static void write(UberProductsSpec spec, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(spec);
        // This spec was already written in this parcel, so only its identity is emitted.
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(spec));
            List queryTypes = spec.queryTypes;
            if(queryTypes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(spec.queryTypes.size());
                Iterator iterator = spec.queryTypes.iterator();

                while(iterator.hasNext()) {
                    String queryType = (String)iterator.next();
                    parcel.writeString(queryType);
                }
            }

            parcel.writeString(spec.preferredProduct);
            // The shared collection is passed down, so the pickup location takes part in the same
            // identity numbering as the rest of the graph.
            MapLocationSpec$$Parcelable.write(spec.pickupLocation, parcel, flags, collection);
        }
    }
}
