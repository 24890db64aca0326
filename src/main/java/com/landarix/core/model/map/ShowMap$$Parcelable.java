/*
 * Moves a ShowMap through an Android Parcel by encoding its location list as a count followed by
 * each MapLocationSpec, with -1 standing for a null list. write and read share an
 * IdentityCollection: an object already seen is written as its key alone, a new one as a fresh key
 * followed by its contents. read mirrors this to rebuild shared references.
 */
package com.landarix.core.model.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowMap$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<ShowMap$$Parcelable> CREATOR;
    public final com.landarix.core.model.map.ShowMap showMap$$0;

    static {
        CREATOR = new com.landarix.core.model.map.ShowMap$$Parcelable$1();
    }

    public ShowMap$$Parcelable(com.landarix.core.model.map.ShowMap showMap) {
        super();
        this.showMap$$0 = showMap;
    }

    public static com.landarix.core.model.map.ShowMap read(Parcel parcel, IdentityCollection identityCollection) {
        com.landarix.core.model.map.ShowMap map;
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved key means this map is still being built higher up the call chain, which
            // is treated as an instance loop.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                map = (com.landarix.core.model.map.ShowMap) identityCollection.get(key);
            }
        } else {
            // The variable first holds the reserved slot where the empty map is stored before its
            // list is read, then is reused for the element count.
            int size = identityCollection.reserve();
            map = new com.landarix.core.model.map.ShowMap();
            identityCollection.put(size, map);
            int n = parcel.readInt();
            size = n;
            // Any negative count becomes -1 and yields a null list, while 0 yields an empty list.
            // For example, a count of 2 reads two MapLocationSpec entries in order.
            if (n < 0) {
                size = -1;
            }
            ArrayList<MapLocationSpec> locations = null;
            if (size >= 0) {
                locations = new ArrayList<MapLocationSpec>(size);
                for (int i = 0; i < size; ++i) {
                    locations.add(MapLocationSpec$$Parcelable.read(parcel, identityCollection));
                }
            }
            map.locations = locations;
            // Registers the map under the parcel's key so later references to it reuse this
            // instance.
            identityCollection.put(key, map);
        }
        return map;
    }

    public static void write(ShowMap showMap, Parcel parcel, int n, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(showMap);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(showMap));
            // A null list is written as -1 so that read can tell it apart from an empty list,
            // which is written as 0.
            if (showMap.locations == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(showMap.locations.size());
                for (MapLocationSpec mapLocationSpec : showMap.locations) {
                    MapLocationSpec$$Parcelable.write(mapLocationSpec, parcel, n, identityCollection);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShowMap getParcel() {
        return showMap$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // A fresh IdentityCollection per top-level write limits sharing to this parcel.
        write(showMap$$0, parcel, n, new IdentityCollection());
    }
}
