/*
 * Writes a BoxOffice as an int key, the country string and a nullable revenue, and reads them back
 * in that order. As in the other wrappers, an instance already keyed in the same
 * IdentityCollection is emitted and read as its key alone.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for BoxOffice; read and write must consume and emit fields in the same order.
 */
public class BoxOffice$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.BoxOffice> {
    public final com.landarix.core.model.ent.BoxOffice boxOffice$$0;
    public static final Parcelable.Creator<BoxOffice$$Parcelable> CREATOR = new BoxOffice$$Parcelable$1();

    public BoxOffice$$Parcelable(com.landarix.core.model.ent.BoxOffice boxOffice) {
        boxOffice$$0 = boxOffice;
    }

    /**
     * 0 means no file descriptors are flagged in the contents.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(boxOffice$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.ent.BoxOffice read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.ent.BoxOffice) identityCollection.get(identity);
        }
        // The empty instance is registered under a reserved key before its fields are read, the
        // same order every wrapper here uses.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.ent.BoxOffice boxOffice = new com.landarix.core.model.ent.BoxOffice();
        identityCollection.put(reservation, boxOffice);
        boxOffice.country = parcel.readString();
        // The marker comes first, and revenue is read only when the marker is not negative: 1 then
        // 5000000 gives 5000000, while -1 gives null.
        boxOffice.revenue = parcel.readInt() < 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
        identityCollection.put(identity, boxOffice);
        return boxOffice;
    }

    public static void write(com.landarix.core.model.ent.BoxOffice boxOffice, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(boxOffice);
        // -1 from getKey means a first sighting; otherwise only the key is written.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(boxOffice));
        parcel.writeString(boxOffice.country);
        // A null revenue becomes the single int -1, and a value becomes 1 followed by the value,
        // so read never mistakes a real revenue of -1 for null.
        java.lang.Integer v1 = boxOffice.revenue;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(v1);
        }
    }

    public com.landarix.core.model.ent.BoxOffice getParcel() {
        return boxOffice$$0;
    }
}
