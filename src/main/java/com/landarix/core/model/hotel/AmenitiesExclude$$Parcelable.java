/*
 * Turns an AmenitiesExclude into an Android Parcel and back, so it can be passed where a
 * Parcelable is required. writeToParcel and CREATOR each make a new IdentityCollection and call
 * the static write or read. Those methods handle the identity key and then the amenityGroup list,
 * passing the same map to AmenityGroup$$Parcelable for each element. read must consume ints in
 * exactly the order write emits them.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AmenitiesExclude$$Parcelable
    implements Parcelable, ParcelWrapper<AmenitiesExclude>
{
    public final AmenitiesExclude amenitiesExclude$$0;

    /**
     * Android looks this field up by name when unparcelling; a fresh identity map per call limits
     * shared-instance tracking to a single parcel.
     */
    public static final Creator<AmenitiesExclude$$Parcelable> CREATOR = new Creator<AmenitiesExclude$$Parcelable>() {

        @Override
        public AmenitiesExclude$$Parcelable createFromParcel(Parcel in) {
            return new AmenitiesExclude$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public AmenitiesExclude$$Parcelable[] newArray(int size) {
            return new AmenitiesExclude$$Parcelable[size];
        }
    };

    public AmenitiesExclude$$Parcelable(AmenitiesExclude amenitiesExclude$$1) {
        amenitiesExclude$$0 = amenitiesExclude$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(amenitiesExclude$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Emits the object's key, and the list only when the object first appears in this pass. A
     * two-group list gives the key, 2 and the two group records; a null list gives the key and -1;
     * a repeated object gives the key alone.
     */
    public static void write(AmenitiesExclude amenitiesExclude$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(amenitiesExclude$$1);
        if (identity$$0 != -1) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(amenitiesExclude$$1));
            List<AmenityGroup> list$$0 = amenitiesExclude$$1 .amenityGroup;
            if (list$$0 == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(list$$0 .size());
                for (AmenityGroup amenityGroup$$0 : amenitiesExclude$$1 .amenityGroup) {
                    AmenityGroup$$Parcelable.write(amenityGroup$$0, parcel$$0, flags, identityMap$$0);
                }
            }
        }
    }

    /**
     * A key already in the map returns the instance built earlier. If that key is still reserved,
     * the object is unfinished and part of a loop, so reading throws.
     */
    public static AmenitiesExclude read(Parcel parcel$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$0 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AmenitiesExclude) identityMap$$0 .get(identity$$0));
        }
        // Registers the empty object before its groups are read, so it is already in the map while
        // they are rebuilt.
        int key$$2 = identityMap$$0 .reserve();
        AmenitiesExclude amenitiesExclude$$1 =  new AmenitiesExclude();
        identityMap$$0 .put(key$$2, amenitiesExclude$$1);
        List<AmenityGroup> list$$0;
        int int$$0 = parcel$$0 .readInt();
        // Any negative count restores null, while 0 restores an empty list.
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<AmenityGroup>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1 ++) {
                list$$0 .add(AmenityGroup$$Parcelable.read(parcel$$0, identityMap$$0));
            }
        }
        amenitiesExclude$$1 .amenityGroup = list$$0;
        // Also stores the object under the key read from the parcel, so later references to that
        // key in the same read resolve to it.
        identityMap$$0 .put(identity$$0, amenitiesExclude$$1);
        return amenitiesExclude$$1;
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AmenitiesExclude getParcel() {
        return amenitiesExclude$$0;
    }

}
