/*
 * Moves an UberAuthResult through an Android Parcel: writeToParcel and the CREATOR both delegate
 * to the static write and read, which share an IdentityCollection so that an instance met twice in
 * one pass is written once and afterwards referenced by its key. read must consume the values in
 * exactly the order write produced them. Both methods touch the result's package-private fields
 * directly, so the two classes must stay in the same package.
 */
package com.landarix.android.appcommon.bapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for UberAuthResult (as Parceler generates it), with the wire order accessToken, then refreshToken, then expiresIn.
 */
public class UberAuthResult$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.bapi.model.UberAuthResult> {
    private com.landarix.android.appcommon.bapi.model.UberAuthResult uberAuthResult$$0;
    /**
     * Android finds this public static field to rebuild the wrapper; each call starts a new
     * IdentityCollection, so back-references never span two parcels.
     */
    public static final Parcelable.Creator<UberAuthResult$$Parcelable> CREATOR = new Parcelable.Creator<UberAuthResult$$Parcelable>() {
        @Override
        public UberAuthResult$$Parcelable createFromParcel(Parcel parcel) {
            return new UberAuthResult$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UberAuthResult$$Parcelable[] newArray(int size) {
            return new UberAuthResult$$Parcelable[size];
        }
    };

    public UberAuthResult$$Parcelable(com.landarix.android.appcommon.bapi.model.UberAuthResult uberAuthResult$$2) {
        uberAuthResult$$0 = uberAuthResult$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(uberAuthResult$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record. getKey gives -1 for an instance not yet
     * seen; in that case the key returned by put is written first and the three fields follow. A
     * repeat instance gets just its earlier key, such as 0.
     */
    public static void write(com.landarix.android.appcommon.bapi.model.UberAuthResult uberAuthResult$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(uberAuthResult$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(uberAuthResult$$2));
            parcel.writeString(uberAuthResult$$2.accessToken);
            parcel.writeString(uberAuthResult$$2.refreshToken);
            parcel.writeLong(uberAuthResult$$2.expiresIn);
        }
    }

    @Override
    public com.landarix.android.appcommon.bapi.model.UberAuthResult getParcel() {
        return uberAuthResult$$0;
    }

    public static com.landarix.android.appcommon.bapi.model.UberAuthResult read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.bapi.model.UberAuthResult) identityCollection.get(identity);
        } else {
            // Reserves a slot and stores the new, still empty object there before reading its
            // fields, then registers it under the identity read from the parcel, so later
            // back-references to that identity return this same object.
            int reservation = identityCollection.reserve();
            com.landarix.android.appcommon.bapi.model.UberAuthResult uberAuthResult$$1 = new com.landarix.android.appcommon.bapi.model.UberAuthResult();
            identityCollection.put(reservation, uberAuthResult$$1);
            uberAuthResult$$1.accessToken = parcel.readString();
            uberAuthResult$$1.refreshToken = parcel.readString();
            uberAuthResult$$1.expiresIn = parcel.readLong();
            identityCollection.put(identity, uberAuthResult$$1);
            return uberAuthResult$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
