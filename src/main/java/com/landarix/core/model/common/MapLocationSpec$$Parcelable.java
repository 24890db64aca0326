/*
 * Moves a MapLocationSpec through an Android Parcel as an identity int followed by every field in
 * a fixed order. That order is a map handled by MapStringToJsonNodeParcelConverter, a flag, seven
 * strings, four nullable values, a flag, a radius, a nested BoundingBox, two strings and two more
 * nullable values. Each nullable field is preceded by a marker, -1 for null and 1 for present, so
 * read knows whether a value follows. The BoundingBox goes through its own wrapper's static read
 * and write with this same identity table, so identities are numbered across both types within one
 * parcel.
 */
package com.landarix.core.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for MapLocationSpec; read and write must consume and emit fields in the same order.
 */
public class MapLocationSpec$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.common.MapLocationSpec> {
    public final com.landarix.core.model.common.MapLocationSpec mapLocationSpec$$0;
    public static final Parcelable.Creator<MapLocationSpec$$Parcelable> CREATOR = new MapLocationSpec$$Parcelable$1();

    public MapLocationSpec$$Parcelable(com.landarix.core.model.common.MapLocationSpec mapLocationSpec) {
        mapLocationSpec$$0 = mapLocationSpec;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(mapLocationSpec$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.common.MapLocationSpec read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is still only reserved belongs to an instance whose fields are still
            // being read, so returning it would hand out a half-built object; reading fails
            // instead.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.common.MapLocationSpec) identityCollection.get(identity);
        }
        // The new instance is registered under a reservation before its fields are read and under
        // the parcel's identity after them, so a later reference to that identity in this parcel
        // returns this same object.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.common.MapLocationSpec mapLocationSpec = new com.landarix.core.model.common.MapLocationSpec();
        identityCollection.put(reservation, mapLocationSpec);
        // A new converter is made for each call, and it must consume exactly what toParcel wrote,
        // or every later field is read from the wrong position.
        mapLocationSpec.map = new com.landarix.core.model.sdk.parceler.MapStringToJsonNodeParcelConverter().fromParcel(parcel);
        mapLocationSpec.useExtra = (parcel.readInt() == 1);
        mapLocationSpec.label = parcel.readString();
        mapLocationSpec.spokenLabel = parcel.readString();
        mapLocationSpec.address = parcel.readString();
        mapLocationSpec.city = parcel.readString();
        mapLocationSpec.admin1 = parcel.readString();
        mapLocationSpec.admin2 = parcel.readString();
        mapLocationSpec.country = parcel.readString();
        // The marker is read first, and the double only when the marker is 0 or more: a null
        // latitude was written as -1 with no double, while 12.5 was written as 1 then 12.5.
        mapLocationSpec.latitude = parcel.readInt() < 0 ? null : java.lang.Double.valueOf(parcel.readDouble());
        mapLocationSpec.longitude = parcel.readInt() < 0 ? null : java.lang.Double.valueOf(parcel.readDouble());
        mapLocationSpec.coordinatesAreApproximate = parcel.readInt() < 0 ? null : java.lang.Boolean.valueOf((parcel.readInt() == 1));
        mapLocationSpec.coordinatesAreAdjusted = parcel.readInt() < 0 ? null : java.lang.Boolean.valueOf((parcel.readInt() == 1));
        // currentLocation and radius are primitives, so they carry no marker and always take their
        // slots.
        mapLocationSpec.currentLocation = (parcel.readInt() == 1);
        mapLocationSpec.radius = parcel.readDouble();
        // Passing the shared table means a box already read in this parcel comes back as the same
        // object, not as a copy.
        mapLocationSpec.boundingBox = com.landarix.core.model.common.BoundingBox$$Parcelable.read(parcel, identityCollection);
        mapLocationSpec.timeZone = parcel.readString();
        mapLocationSpec.type = parcel.readString();
        mapLocationSpec.typeId = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        mapLocationSpec.verified = parcel.readInt() < 0 ? null : java.lang.Boolean.valueOf((parcel.readInt() == 1));
        identityCollection.put(identity, mapLocationSpec);
        return mapLocationSpec;
    }

    public static void write(com.landarix.core.model.common.MapLocationSpec mapLocationSpec, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for a spec this table has not seen, so only a repeat is written as its
        // identity alone.
        int identity = identityCollection.getKey(mapLocationSpec);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(mapLocationSpec));
        // This must stay first after the identity int, because read calls fromParcel at the same
        // point.
        new com.landarix.core.model.sdk.parceler.MapStringToJsonNodeParcelConverter().toParcel(mapLocationSpec.map, parcel);
        parcel.writeInt(mapLocationSpec.useExtra ? 1 : 0);
        parcel.writeString(mapLocationSpec.label);
        parcel.writeString(mapLocationSpec.spokenLabel);
        parcel.writeString(mapLocationSpec.address);
        parcel.writeString(mapLocationSpec.city);
        parcel.writeString(mapLocationSpec.admin1);
        parcel.writeString(mapLocationSpec.admin2);
        parcel.writeString(mapLocationSpec.country);
        java.lang.Double v1 = mapLocationSpec.latitude;
        // The -1/1 marker lets read tell a null latitude from a stored value; the Double is
        // unboxed only when it is non-null.
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(v1);
        }
        java.lang.Double v2 = mapLocationSpec.longitude;
        if (v2 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(v2);
        }
        java.lang.Boolean v3 = mapLocationSpec.coordinatesAreApproximate;
        if (v3 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // A present Boolean takes two ints: the marker 1, then 1 for true or 0 for false.
            parcel.writeInt(v3 ? 1 : 0);
        }
        java.lang.Boolean v4 = mapLocationSpec.coordinatesAreAdjusted;
        if (v4 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v4 ? 1 : 0);
        }
        parcel.writeInt(mapLocationSpec.currentLocation ? 1 : 0);
        parcel.writeDouble(mapLocationSpec.radius);
        // The box's identity int and doubles go inline here; a box shared with an earlier object
        // in this parcel is written as its identity alone.
        com.landarix.core.model.common.BoundingBox$$Parcelable.write(mapLocationSpec.boundingBox, parcel, flags, identityCollection);
        parcel.writeString(mapLocationSpec.timeZone);
        parcel.writeString(mapLocationSpec.type);
        java.lang.Integer v5 = mapLocationSpec.typeId;
        if (v5 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v5);
        }
        java.lang.Boolean v6 = mapLocationSpec.verified;
        if (v6 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v6 ? 1 : 0);
        }
    }

    public com.landarix.core.model.common.MapLocationSpec getParcel() {
        return mapLocationSpec$$0;
    }
}
