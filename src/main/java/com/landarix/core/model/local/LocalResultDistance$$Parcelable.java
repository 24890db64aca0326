/*
 * Carries a LocalResultDistance across an Android Parcel with a static write and read that share a
 * Parceler IdentityCollection. A new instance is written as an identity int, a null flag with the
 * double when present, and the unit string. An instance already in the collection is written as
 * its identity alone, and read resolves that identity to the object built earlier.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for LocalResultDistance; read and write must consume and emit fields in the same order.
 */
public class LocalResultDistance$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.local.LocalResultDistance> {
    /**
     * The wrapped distance, handed back unchanged by getParcel.
     */
    public final com.landarix.core.model.local.LocalResultDistance localResultDistance$$0;
    public static final Parcelable.Creator<LocalResultDistance$$Parcelable> CREATOR = new LocalResultDistance$$Parcelable$1();

    public LocalResultDistance$$Parcelable(com.landarix.core.model.local.LocalResultDistance localResultDistance) {
        localResultDistance$$0 = localResultDistance;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each top-level write builds its own identity table, matching the fresh one used on the read
     * side.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(localResultDistance$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.local.LocalResultDistance read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // A reserved identity marks an object whose read is still in progress, so read
                // cannot return it and throws ParcelerRuntimeException.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.local.LocalResultDistance) identityCollection.get(identity);
        }
        // The new object is stored under the reservation right away and under the parcel's
        // identity once both fields are set.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.local.LocalResultDistance localResultDistance = new com.landarix.core.model.local.LocalResultDistance();
        identityCollection.put(reservation, localResultDistance);
        // The flag is read before the double: a negative flag gives null and no double is
        // consumed. Example: flag 1 then 2.5 gives Double 2.5, while flag -1 gives null and the
        // next item is already the unit string.
        localResultDistance.value = parcel.readInt() < 0 ? null : java.lang.Double.valueOf(parcel.readDouble());
        localResultDistance.unit = parcel.readString();
        identityCollection.put(identity, localResultDistance);
        return localResultDistance;
    }

    public static void write(com.landarix.core.model.local.LocalResultDistance localResultDistance, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an unseen distance; any other key ends the write with just that
        // key.
        int identity = identityCollection.getKey(localResultDistance);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(localResultDistance));
        // Because value is boxed, null is written as the flag -1 with no double. Example: 2.5 is
        // written as 1 followed by 2.5, and null as -1, which keeps read's flag check in step.
        java.lang.Double v1 = localResultDistance.value;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(v1);
        }
        parcel.writeString(localResultDistance.unit);
    }

    public com.landarix.core.model.local.LocalResultDistance getParcel() {
        return localResultDistance$$0;
    }
}
