/*
 * Moves a MapDisplaySpecification through an Android Parcel, handing its single location field to
 * MapLocationSpec$$Parcelable. write and read share an IdentityCollection. An instance seen before
 * travels as its integer key only, while a new one gets a fresh key followed by its location. read
 * consumes values in that same order and returns the earlier object when a key repeats.
 */
package com.landarix.core.model.mapnavigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MapDisplaySpecification$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<MapDisplaySpecification$$Parcelable> CREATOR;
    public final com.landarix.core.model.mapnavigation.MapDisplaySpecification mapDisplaySpecification$$0;

    static {
        CREATOR = new com.landarix.core.model.mapnavigation.MapDisplaySpecification$$Parcelable$1();
    }

    public MapDisplaySpecification$$Parcelable(com.landarix.core.model.mapnavigation.MapDisplaySpecification mapDisplaySpecification) {
        super();
        this.mapDisplaySpecification$$0 = mapDisplaySpecification;
    }

    public static com.landarix.core.model.mapnavigation.MapDisplaySpecification read(Parcel parcel, IdentityCollection identityCollection) {
        com.landarix.core.model.mapnavigation.MapDisplaySpecification mapDisplaySpecification;
        int key = parcel.readInt();
        // A key that is present but still reserved means the instance is only half built, so
        // reading stops with ParcelerRuntimeException instead of returning a partial object.
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                mapDisplaySpecification = (com.landarix.core.model.mapnavigation.MapDisplaySpecification) identityCollection.get(key);
            }
        } else {
            // Reserving a slot and storing the empty object before its location is read lets
            // nested references back to it resolve to this instance.
            int intValue = identityCollection.reserve();
            mapDisplaySpecification = new com.landarix.core.model.mapnavigation.MapDisplaySpecification();
            identityCollection.put(intValue, mapDisplaySpecification);
            mapDisplaySpecification.location = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
            // Registers the instance under the key from the parcel for later lookups in the same
            // read.
            identityCollection.put(key, mapDisplaySpecification);
        }
        return mapDisplaySpecification;
    }

    public static void write(com.landarix.core.model.mapnavigation.MapDisplaySpecification mapDisplaySpecification, Parcel parcel, int n, IdentityCollection identityCollection) {
        // getKey gives -1 for an object not yet written in this pass, which triggers writing a new
        // key plus the location.
        int key = identityCollection.getKey(mapDisplaySpecification);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(mapDisplaySpecification));
            MapLocationSpec$$Parcelable.write(mapDisplaySpecification.location, parcel, n, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.landarix.core.model.mapnavigation.MapDisplaySpecification getParcel() {
        return mapDisplaySpecification$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // Each top-level write uses a fresh IdentityCollection, so keys never carry over between
        // parcels.
        write(mapDisplaySpecification$$0, parcel, n, new IdentityCollection());
    }
}
