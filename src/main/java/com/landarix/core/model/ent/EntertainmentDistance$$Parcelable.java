/*
 * Writes an EntertainmentDistance to a Parcel as an int key, a nullable double value and a unit
 * string, and rebuilds it in that order. An instance already keyed in the same IdentityCollection
 * is written and read as its key alone, so one object shared within a parcel stays shared.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for EntertainmentDistance; read and write must consume and emit fields in the same order.
 */
public class EntertainmentDistance$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.EntertainmentDistance> {
    public final com.landarix.core.model.ent.EntertainmentDistance entertainmentDistance$$0;
    /**
     * Static field that Android looks up to unparcel this wrapper.
     */
    public static final Parcelable.Creator<EntertainmentDistance$$Parcelable> CREATOR = new EntertainmentDistance$$Parcelable$1();

    public EntertainmentDistance$$Parcelable(com.landarix.core.model.ent.EntertainmentDistance entertainmentDistance) {
        entertainmentDistance$$0 = entertainmentDistance;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(entertainmentDistance$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.ent.EntertainmentDistance read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.ent.EntertainmentDistance) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.ent.EntertainmentDistance entertainmentDistance = new com.landarix.core.model.ent.EntertainmentDistance();
        identityCollection.put(reservation, entertainmentDistance);
        // Only an exact -1 means null here, unlike the negative-marker checks in the other
        // wrappers; write emits only -1 or 1, so both sides agree. The conditional yields a boxed
        // Double: 1 then 2.5 gives 2.5, and -1 gives null with no double read.
        entertainmentDistance.value = parcel.readInt() == -1 ? null : parcel.readDouble();
        entertainmentDistance.unit = parcel.readString();
        identityCollection.put(identity, entertainmentDistance);
        return entertainmentDistance;
    }

    public static void write(com.landarix.core.model.ent.EntertainmentDistance entertainmentDistance, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this distance is new in this pass; any other key is written alone and the
        // fields are skipped.
        int identity = identityCollection.getKey(entertainmentDistance);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(entertainmentDistance));
        // A null value costs one int, and a present value costs the int marker plus the double.
        if (entertainmentDistance.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(entertainmentDistance.value);
        }
        // The unit is written after the value, so read must take the value first.
        parcel.writeString(entertainmentDistance.unit);
    }

    public com.landarix.core.model.ent.EntertainmentDistance getParcel() {
        return entertainmentDistance$$0;
    }
}
