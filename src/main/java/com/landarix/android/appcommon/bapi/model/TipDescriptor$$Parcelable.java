/*
 * Writes a TipDescriptor to a Parcel and reads it back for Parceler, in the fixed order type,
 * anchorKey, showOnHomeScreen, data. Each instance is written once per IdentityCollection; later
 * occurrences are written as its key alone, so shared references come back shared. Reading must
 * follow exactly the write order, since a Parcel has no field markers: reordering one side breaks
 * every field after it.
 */
package com.landarix.android.appcommon.bapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for TipDescriptor (as Parceler generates it), with the wire order type, then anchorKey, then showOnHomeScreen, then data.
 */
public class TipDescriptor$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.bapi.model.TipDescriptor> {
    /**
     * The wrapped descriptor, handed out unchanged by getParcel.
     */
    private com.landarix.android.appcommon.bapi.model.TipDescriptor tipDescriptor$$0;
    public static final Parcelable.Creator<TipDescriptor$$Parcelable> CREATOR = new Parcelable.Creator<TipDescriptor$$Parcelable>() {
        @Override
        public TipDescriptor$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel gets a fresh IdentityCollection, so sharing is tracked only within one
            // parcel.
            return new TipDescriptor$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TipDescriptor$$Parcelable[] newArray(int size) {
            return new TipDescriptor$$Parcelable[size];
        }
    };

    public TipDescriptor$$Parcelable(com.landarix.android.appcommon.bapi.model.TipDescriptor tipDescriptor$$2) {
        tipDescriptor$$0 = tipDescriptor$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection here too, so identity keys start anew for each write.
        write(tipDescriptor$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.appcommon.bapi.model.TipDescriptor tipDescriptor$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(tipDescriptor$$2);
        // Already written in this parcel: only its key goes out, and read returns the same object.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key goes first, so read can tell a first occurrence from a repeat.
            parcel.writeInt(identityCollection.put(tipDescriptor$$2));
            parcel.writeString(tipDescriptor$$2.type);
            parcel.writeString(tipDescriptor$$2.anchorKey);
            // The boolean is sent as 1 or 0, and read back as true only for 1.
            parcel.writeInt(tipDescriptor$$2.showOnHomeScreen ? 1 : 0);
            // The converter must read back exactly what it writes here, or the following data in
            // the parcel is misread.
            new com.landarix.android.appcommon.util.JsonNodeParcelConverter().toParcel(tipDescriptor$$2.data, parcel);
        }
    }

    @Override
    public com.landarix.android.appcommon.bapi.model.TipDescriptor getParcel() {
        return tipDescriptor$$0;
    }

    public static com.landarix.android.appcommon.bapi.model.TipDescriptor read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved identity means the object is still being read, which is a reference loop,
            // so reading stops.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.bapi.model.TipDescriptor) identityCollection.get(identity);
        } else {
            // The slot is reserved before the fields are read, so a nested reference back to this
            // object is caught as a loop.
            int reservation = identityCollection.reserve();
            com.landarix.android.appcommon.bapi.model.TipDescriptor tipDescriptor$$1 = new com.landarix.android.appcommon.bapi.model.TipDescriptor();
            identityCollection.put(reservation, tipDescriptor$$1);
            tipDescriptor$$1.type = parcel.readString();
            tipDescriptor$$1.anchorKey = parcel.readString();
            tipDescriptor$$1.showOnHomeScreen = parcel.readInt() == 1;
            tipDescriptor$$1.data = new com.landarix.android.appcommon.util.JsonNodeParcelConverter().fromParcel(parcel);
            // Only now is the object stored under its written key, which lets later repeats
            // resolve to it.
            identityCollection.put(identity, tipDescriptor$$1);
            return tipDescriptor$$1;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents.
        return 0;
    }
}
