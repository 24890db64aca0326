/*
 * Carries a LocalResultHourBlock across an Android Parcel with a static write and read that share
 * a Parceler IdentityCollection. A new block is written as an identity int and then two nullable
 * integers, each as a flag int with the value following only when it is present. A block already
 * in the collection is written as its identity, and read resolves that identity back to the object
 * built earlier.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for LocalResultHourBlock; read and write must consume and emit fields in the same order.
 */
public class LocalResultHourBlock$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.local.LocalResultHourBlock> {
    /**
     * The wrapped block, returned as the same reference by getParcel.
     */
    public final com.landarix.core.model.local.LocalResultHourBlock localResultHourBlock$$0;
    public static final Parcelable.Creator<LocalResultHourBlock$$Parcelable> CREATOR = new LocalResultHourBlock$$Parcelable$1();

    public LocalResultHourBlock$$Parcelable(com.landarix.core.model.local.LocalResultHourBlock localResultHourBlock) {
        localResultHourBlock$$0 = localResultHourBlock;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh table per top-level write keeps identity numbering aligned with
        // createFromParcel's fresh table.
        write(localResultHourBlock$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.local.LocalResultHourBlock read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // A reserved identity means the reference leads back into an object still under
                // construction, so read stops with ParcelerRuntimeException rather than return it
                // half-filled.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.local.LocalResultHourBlock) identityCollection.get(identity);
        }
        // The block is registered under the reservation before its times are set and under the
        // parcel's identity afterwards, so later back-references find it.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.local.LocalResultHourBlock localResultHourBlock = new com.landarix.core.model.local.LocalResultHourBlock();
        identityCollection.put(reservation, localResultHourBlock);
        // In each ternary the condition's readInt runs first and consumes the flag; the value's
        // readInt runs only for a non-negative flag, and startTime must be read before endTime.
        localResultHourBlock.startTime = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        localResultHourBlock.endTime = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        identityCollection.put(identity, localResultHourBlock);
        return localResultHourBlock;
    }

    public static void write(com.landarix.core.model.local.LocalResultHourBlock localResultHourBlock, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for a block this collection has not seen; otherwise only the existing
        // key is written.
        int identity = identityCollection.getKey(localResultHourBlock);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(localResultHourBlock));
        // Example: startTime 32400 with endTime null is written after the identity as 1, 32400,
        // -1, and read turns that back into 32400 and null.
        java.lang.Integer v1 = localResultHourBlock.startTime;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v1);
        }
        java.lang.Integer v2 = localResultHourBlock.endTime;
        if (v2 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v2);
        }
    }

    public com.landarix.core.model.local.LocalResultHourBlock getParcel() {
        return localResultHourBlock$$0;
    }
}
