/*
 * Moves a LocalResultCategory through an Android Parcel: writeToParcel and the CREATOR reach the
 * static write and read, which share a Parceler IdentityCollection. A first sighting of an
 * instance is written as an identity int followed by title and alias, and a repeat is written as
 * the identity alone. The collection is a parameter, so one table can cover several objects in a
 * single parcel.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for LocalResultCategory; read and write must consume and emit fields in the same order.
 */
public class LocalResultCategory$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.local.LocalResultCategory> {
    /**
     * The wrapped model, which getParcel returns as the same reference; its fields are read when
     * writeToParcel runs, not when the wrapper is built.
     */
    public final com.landarix.core.model.local.LocalResultCategory localResultCategory$$0;
    /**
     * Android looks up the unparceling factory through a static field with exactly this name.
     */
    public static final Parcelable.Creator<LocalResultCategory$$Parcelable> CREATOR = new LocalResultCategory$$Parcelable$1();

    public LocalResultCategory$$Parcelable(com.landarix.core.model.local.LocalResultCategory localResultCategory) {
        localResultCategory$$0 = localResultCategory;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Starting from an empty table here matches the fresh table that createFromParcel reads with,
     * so the identity ints on both sides line up.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(localResultCategory$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.local.LocalResultCategory read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved identity refers to an object whose read has not finished, so there is no
            // complete instance to return and reading stops with ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.local.LocalResultCategory) identityCollection.get(identity);
        }
        // The instance is stored under the reserved slot as soon as it exists, and under the
        // parcel's identity after its strings are read; title must come before alias because write
        // emits them in that order.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.local.LocalResultCategory localResultCategory = new com.landarix.core.model.local.LocalResultCategory();
        identityCollection.put(reservation, localResultCategory);
        localResultCategory.title = parcel.readString();
        localResultCategory.alias = parcel.readString();
        identityCollection.put(identity, localResultCategory);
        return localResultCategory;
    }

    public static void write(com.landarix.core.model.local.LocalResultCategory localResultCategory, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance this collection has not seen. Any other value means it
        // was already written, so its identity alone is enough. Example: one category written
        // twice with a shared collection gives [id, title, alias] and then [id].
        int identity = identityCollection.getKey(localResultCategory);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(localResultCategory));
        parcel.writeString(localResultCategory.title);
        parcel.writeString(localResultCategory.alias);
    }

    public com.landarix.core.model.local.LocalResultCategory getParcel() {
        return localResultCategory$$0;
    }
}
