/*
 * Writes a TipsResponse to a Parcel and reads it back for Parceler. The fields go in the fixed
 * order tips, variant, lastUpdated, and each tip goes through TipDescriptor$$Parcelable. The same
 * IdentityCollection is passed down to every tip, so a descriptor that appears twice is written
 * once and comes back as one shared object. The list carries a length prefix that keeps null and
 * empty apart, and reading must mirror writing exactly.
 */
package com.landarix.android.appcommon.bapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for TipsResponse (as Parceler generates it), with the wire order tips, then variant, then lastUpdated.
 */
public class TipsResponse$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.bapi.model.TipsResponse> {
    private com.landarix.android.appcommon.bapi.model.TipsResponse tipsResponse$$0;
    public static final Parcelable.Creator<TipsResponse$$Parcelable> CREATOR = new Parcelable.Creator<TipsResponse$$Parcelable>() {
        @Override
        public TipsResponse$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per parcel.
            return new TipsResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TipsResponse$$Parcelable[] newArray(int size) {
            return new TipsResponse$$Parcelable[size];
        }
    };

    public TipsResponse$$Parcelable(com.landarix.android.appcommon.bapi.model.TipsResponse tipsResponse$$2) {
        tipsResponse$$0 = tipsResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tipsResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.appcommon.bapi.model.TipsResponse tipsResponse$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(tipsResponse$$2);
        // Already written in this parcel: only its key is sent.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key goes before the fields, so read can tell a first occurrence from a repeat.
            parcel.writeInt(identityCollection.put(tipsResponse$$2));
            if (tipsResponse$$2.tips == null) {
                // -1 marks a null list, so it stays apart from an empty list, which writes 0.
                parcel.writeInt(-1);
            } else {
                // The count comes first, so read knows how many tips follow: two tips write 2,
                // then each tip.
                parcel.writeInt(tipsResponse$$2.tips.size());
                for (TipDescriptor item : tipsResponse$$2.tips) {
                    // Passing the shared collection lets a descriptor listed twice be written in
                    // full once and as a key the second time.
                    TipDescriptor$$Parcelable.write(item, parcel, flags, identityCollection);
                }
            }
            parcel.writeString(tipsResponse$$2.variant);
            // Written as a long, and read back with readLong in the same position.
            parcel.writeLong(tipsResponse$$2.lastUpdated);
        }
    }

    @Override
    public com.landarix.android.appcommon.bapi.model.TipsResponse getParcel() {
        return tipsResponse$$0;
    }

    public static com.landarix.android.appcommon.bapi.model.TipsResponse read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // A reserved identity is an object still being read, so a reference to it is a
                // loop and reading stops.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.bapi.model.TipsResponse) identityCollection.get(identity);
        } else {
            int reservation = identityCollection.reserve();
            com.landarix.android.appcommon.bapi.model.TipsResponse tipsResponse$$1 = new com.landarix.android.appcommon.bapi.model.TipsResponse();
            // Reserved before the tips are read, so a reference back to this response from inside
            // a tip is caught as a loop.
            identityCollection.put(reservation, tipsResponse$$1);
            int tipsSize = parcel.readInt();
            java.util.ArrayList<TipDescriptor> tipsList;
            // Any negative count, such as the -1 written for null, gives a null list; 0 gives an
            // empty list.
            if (tipsSize < 0) {
                tipsList = null;
            } else {
                // Sized to the count; each read consumes one tip's key and, for a first
                // occurrence, its fields.
                tipsList = new java.util.ArrayList<>(tipsSize);
                for (int i = 0; i < tipsSize; i++) {
                    tipsList.add(TipDescriptor$$Parcelable.read(parcel, identityCollection));
                }
            }
            tipsResponse$$1.tips = tipsList;
            tipsResponse$$1.variant = parcel.readString();
            tipsResponse$$1.lastUpdated = parcel.readLong();
            // Registered under its written key, so repeats of this response later in the parcel
            // resolve to it.
            identityCollection.put(identity, tipsResponse$$1);
            return tipsResponse$$1;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }
}
