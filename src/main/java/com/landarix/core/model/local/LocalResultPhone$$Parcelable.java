/*
 * Carries a LocalResultPhone across an Android Parcel with a static write and read that share a
 * Parceler IdentityCollection. A new entry is written as an identity int, then the number and
 * label strings. An entry already in the collection is written as its identity alone, and read
 * returns the object stored under that identity.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for LocalResultPhone; read and write must consume and emit fields in the same order.
 */
public class LocalResultPhone$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.local.LocalResultPhone> {
    /**
     * The wrapped phone entry, handed back as the same reference by getParcel.
     */
    public final com.landarix.core.model.local.LocalResultPhone localResultPhone$$0;
    public static final Parcelable.Creator<LocalResultPhone$$Parcelable> CREATOR = new LocalResultPhone$$Parcelable$1();

    public LocalResultPhone$$Parcelable(com.landarix.core.model.local.LocalResultPhone localResultPhone) {
        localResultPhone$$0 = localResultPhone;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write uses a new table, in step with the fresh table on the read side.
        write(localResultPhone$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.local.LocalResultPhone read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // Hitting a reserved identity means the data refers back to an entry still being
                // read, which read cannot return complete, so it throws.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.local.LocalResultPhone) identityCollection.get(identity);
        }
        // The entry is stored under the reservation immediately and under the parcel's identity
        // once number and label are set; number must be read first, as write emits it first.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.local.LocalResultPhone localResultPhone = new com.landarix.core.model.local.LocalResultPhone();
        identityCollection.put(reservation, localResultPhone);
        localResultPhone.number = parcel.readString();
        localResultPhone.label = parcel.readString();
        identityCollection.put(identity, localResultPhone);
        return localResultPhone;
    }

    public static void write(com.landarix.core.model.local.LocalResultPhone localResultPhone, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means the entry is not yet in this collection; any other key means it was written
        // earlier, so only the key goes out.
        int identity = identityCollection.getKey(localResultPhone);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(localResultPhone));
        parcel.writeString(localResultPhone.number);
        parcel.writeString(localResultPhone.label);
    }

    public com.landarix.core.model.local.LocalResultPhone getParcel() {
        return localResultPhone$$0;
    }
}
