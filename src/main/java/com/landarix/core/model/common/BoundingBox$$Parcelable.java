/*
 * Moves a BoundingBox through an Android Parcel as an identity int followed by four doubles: min
 * latitude, min longitude, max latitude, max longitude. writeToParcel and the creator each begin
 * with a new IdentityCollection. MapLocationSpec$$Parcelable calls the static read and write with
 * its own table instead, so a box shared between objects in one parcel is written once and
 * afterwards sent as its identity alone.
 */
package com.landarix.core.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for BoundingBox; read and write must consume and emit fields in the same order.
 */
public class BoundingBox$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.common.BoundingBox> {
    public final com.landarix.core.model.common.BoundingBox boundingBox$$0;
    public static final Parcelable.Creator<BoundingBox$$Parcelable> CREATOR = new BoundingBox$$Parcelable$1();

    public BoundingBox$$Parcelable(com.landarix.core.model.common.BoundingBox boundingBox) {
        boundingBox$$0 = boundingBox;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(boundingBox$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.common.BoundingBox read(Parcel parcel, IdentityCollection identityCollection) {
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
            return (com.landarix.core.model.common.BoundingBox) identityCollection.get(identity);
        }
        // The new instance is registered under a reservation before its doubles are read and under
        // the parcel's identity after them, so a later reference to that identity in this parcel
        // returns this same object.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.common.BoundingBox boundingBox = new com.landarix.core.model.common.BoundingBox();
        identityCollection.put(reservation, boundingBox);
        boundingBox.minLatitude = parcel.readDouble();
        boundingBox.minLongitude = parcel.readDouble();
        boundingBox.maxLatitude = parcel.readDouble();
        boundingBox.maxLongitude = parcel.readDouble();
        identityCollection.put(identity, boundingBox);
        return boundingBox;
    }

    public static void write(com.landarix.core.model.common.BoundingBox boundingBox, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for a box this table has not seen, so only a repeat is written as its
        // identity alone.
        int identity = identityCollection.getKey(boundingBox);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(boundingBox));
        parcel.writeDouble(boundingBox.minLatitude);
        parcel.writeDouble(boundingBox.minLongitude);
        parcel.writeDouble(boundingBox.maxLatitude);
        parcel.writeDouble(boundingBox.maxLongitude);
    }

    public com.landarix.core.model.common.BoundingBox getParcel() {
        return boundingBox$$0;
    }
}
