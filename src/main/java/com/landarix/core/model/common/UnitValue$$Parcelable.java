/*
 * Moves a UnitValue through an Android Parcel and back. writeToParcel hands the wrapped UnitValue
 * to the static write. On the first sight of an instance, write emits an identity int followed by
 * the value and four strings; read consumes the same sequence in the same order. An
 * IdentityCollection carried through one call chain lets an instance met again be sent as its
 * identity alone, and lets read return the object it built before.
 */
package com.landarix.core.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for UnitValue; read and write must consume and emit fields in the same order.
 */
public class UnitValue$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.common.UnitValue> {
    public final com.landarix.core.model.common.UnitValue unitValue$$0;
    public static final Parcelable.Creator<UnitValue$$Parcelable> CREATOR = new UnitValue$$Parcelable$1();

    public UnitValue$$Parcelable(com.landarix.core.model.common.UnitValue unitValue) {
        unitValue$$0 = unitValue;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(unitValue$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.common.UnitValue read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.common.UnitValue) identityCollection.get(identity);
        }
        // The new UnitValue is filed under a reserved key before its fields are read, and under
        // its parcel identity once they are, so later references in the same parcel return this
        // same object.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.common.UnitValue unitValue = new com.landarix.core.model.common.UnitValue();
        identityCollection.put(reservation, unitValue);
        // The value comes first as a bare double with no null flag, since the field is primitive;
        // then writtenUnits, format, units and spokenUnits, exactly as write emits them.
        unitValue.value = parcel.readDouble();
        unitValue.writtenUnits = parcel.readString();
        unitValue.format = parcel.readString();
        unitValue.units = parcel.readString();
        unitValue.spokenUnits = parcel.readString();
        identityCollection.put(identity, unitValue);
        return unitValue;
    }

    public static void write(com.landarix.core.model.common.UnitValue unitValue, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(unitValue);
        // getKey returns -1 for an instance not yet written; a repeated instance costs a single
        // int in the parcel.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(unitValue));
        parcel.writeDouble(unitValue.value);
        parcel.writeString(unitValue.writtenUnits);
        parcel.writeString(unitValue.format);
        parcel.writeString(unitValue.units);
        parcel.writeString(unitValue.spokenUnits);
    }

    public com.landarix.core.model.common.UnitValue getParcel() {
        return unitValue$$0;
    }
}
