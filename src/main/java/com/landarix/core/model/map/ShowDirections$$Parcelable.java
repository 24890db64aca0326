/*
 * Moves a ShowDirections through an Android Parcel by writing its five fields in one fixed order:
 * navigate flag, start location, travel time, method name, destination location. write and read
 * share an IdentityCollection. An object met again in the same pass is sent only as its integer
 * key, and a new one as a fresh key followed by its fields. read must consume exactly what write
 * emits, in the same order and encodings, or every later value in the parcel is misread.
 */
package com.landarix.core.model.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowDirections$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<ShowDirections$$Parcelable> CREATOR;
    public final com.landarix.core.model.map.ShowDirections showDirections$$0;

    static {
        CREATOR = new com.landarix.core.model.map.ShowDirections$$Parcelable$1();
    }

    public ShowDirections$$Parcelable(com.landarix.core.model.map.ShowDirections showDirections) {
        super();
        this.showDirections$$0 = showDirections;
    }

    /**
     * The leading int is the identity key. If it is known and not reserved, the instance built
     * earlier is returned. If it is reserved, that instance is still being filled in, so reading
     * stops with ParcelerRuntimeException.
     */
    public static com.landarix.core.model.map.ShowDirections read(Parcel parcel, IdentityCollection identityCollection) {
        com.landarix.core.model.map.ShowDirections directions;
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                directions = (com.landarix.core.model.map.ShowDirections) identityCollection.get(key);
            }
        } else {
            // A slot is reserved and the empty instance stored in it before any field is read, so
            // nested reads that refer back to this object get this same instance.
            final int num = identityCollection.reserve();
            directions = new com.landarix.core.model.map.ShowDirections();
            identityCollection.put(num, directions);
            // The boolean travels as an int, and only 1 reads back as true.
            directions.navigate = (parcel.readInt() == 1);
            directions.startMapLocationSpec = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
            // A negative marker means travelTime was null; write emits -1 for null, or 1 followed
            // by the double.
            int ival3 = parcel.readInt();
            Double double1 = (ival3 < 0) ? null : Double.valueOf(parcel.readDouble());
            directions.travelTime = double1;
            String string = parcel.readString();
            NavigationMethod navigationMethod;
            if (string == null) {
                navigationMethod = null;
            } else {
                // The enum travels by name() rather than serverValue, so renaming a constant makes
                // data written earlier unreadable, and an unknown name throws
                // IllegalArgumentException.
                navigationMethod = Enum.valueOf(NavigationMethod.class, string);
            }
            directions.navigationMethod = navigationMethod;
            directions.destinationMapLocationSpec = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
            // Registers the finished instance under the key read from the parcel, so later
            // occurrences of that key resolve to it.
            identityCollection.put(key, directions);
        }
        return directions;
    }

    /**
     * getKey returns -1 for an object not yet written in this pass; otherwise only its key is
     * written and the fields are skipped.
     */
    public static void write(com.landarix.core.model.map.ShowDirections showDirections, Parcel parcel, int flags, IdentityCollection identityCollection) {
        final int num = identityCollection.getKey(showDirections);
        if (num != -1) {
            parcel.writeInt(num);
        } else {
            parcel.writeInt(identityCollection.put(showDirections));
            int num2;
            if (showDirections.navigate) {
                num2 = 1;
            } else {
                num2 = 0;
            }
            parcel.writeInt(num2);
            MapLocationSpec$$Parcelable.write(showDirections.startMapLocationSpec, parcel, flags, identityCollection);
            if (showDirections.travelTime == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(showDirections.travelTime);
            }
            String name;
            if (showDirections.navigationMethod == null) {
                name = null;
            } else {
                name = showDirections.navigationMethod.name();
            }
            parcel.writeString(name);
            MapLocationSpec$$Parcelable.write(showDirections.destinationMapLocationSpec, parcel, flags, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.landarix.core.model.map.ShowDirections getParcel() {
        return showDirections$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh IdentityCollection, so shared references are
        // detected only within one parcel.
        write(showDirections$$0, parcel, flags, new IdentityCollection());
    }
}
