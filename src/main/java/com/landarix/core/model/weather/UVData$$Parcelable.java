/*
 * Moves a UVData through an Android Parcel as an identity int, a flagged nullable index, then
 * text. The identity table, fresh for each top-level write or read, turns a repeated instance
 * within one parcel into a back-reference.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for UVData; read and write must consume and emit fields in the same order.
 */
public class UVData$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.weather.UVData> {
    /**
     * The wrapped value, returned as is by getParcel.
     */
    public final com.landarix.core.model.weather.UVData uVData$$0;
    /**
     * Android locates the unparcel factory by this exact static field name.
     */
    public static final Parcelable.Creator<UVData$$Parcelable> CREATOR = new UVData$$Parcelable$1();

    public UVData$$Parcelable(com.landarix.core.model.weather.UVData uVData) {
        uVData$$0 = uVData;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(uVData$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.weather.UVData read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // For a seen identity, return the earlier instance, or stop if it is still reserved, which
        // means a loop into an object being built.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.weather.UVData) identityCollection.get(identity);
        }
        // Registered under a reserved key first, and under the parcel identity once its fields are
        // set.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.weather.UVData uVData = new com.landarix.core.model.weather.UVData();
        identityCollection.put(reservation, uVData);
        // The first int is a presence flag. When it is negative, the index is null and no second
        // int is read; otherwise the next int is the index. For example, -1 gives null, and 1, 7
        // gives 7.
        uVData.index = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        uVData.text = parcel.readString();
        identityCollection.put(identity, uVData);
        return uVData;
    }

    public static void write(com.landarix.core.model.weather.UVData uVData, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(uVData);
        // -1 means new to this collection; any other key is written alone as a back-reference.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(uVData));
        java.lang.Integer v1 = uVData.index;
        // A null index is written as the single flag -1; a present one is written as 1 followed by
        // the value, which is the pair read expects.
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v1);
        }
        parcel.writeString(uVData.text);
    }

    public com.landarix.core.model.weather.UVData getParcel() {
        return uVData$$0;
    }
}
