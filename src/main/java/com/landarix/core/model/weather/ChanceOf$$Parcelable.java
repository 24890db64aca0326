/*
 * Moves a ChanceOf through an Android Parcel as an identity int, three strings (key, name,
 * description), then percentage as a bare int. The identity table, created fresh for each
 * top-level write or read, makes an instance that repeats within one parcel go out once and return
 * as one shared object.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for ChanceOf; read and write must consume and emit fields in the same order.
 */
public class ChanceOf$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.weather.ChanceOf> {
    /**
     * The wrapped value, held by reference and returned by getParcel.
     */
    public final com.landarix.core.model.weather.ChanceOf chanceOf$$0;
    /**
     * Android locates the unparcel factory by this exact static field name.
     */
    public static final Parcelable.Creator<ChanceOf$$Parcelable> CREATOR = new ChanceOf$$Parcelable$1();

    public ChanceOf$$Parcelable(com.landarix.core.model.weather.ChanceOf chanceOf) {
        chanceOf$$0 = chanceOf;
    }

    /**
     * Zero means no special objects such as file descriptors are flagged.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(chanceOf$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.weather.ChanceOf read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // For an identity already seen, return the earlier instance, unless it is still reserved,
        // which means a loop back into an object under construction.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.weather.ChanceOf) identityCollection.get(identity);
        }
        // The instance is registered under a reserved key first, and under the parcel identity
        // only after every field is read.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.weather.ChanceOf chanceOf = new com.landarix.core.model.weather.ChanceOf();
        identityCollection.put(reservation, chanceOf);
        chanceOf.key = parcel.readString();
        chanceOf.name = parcel.readString();
        chanceOf.description = parcel.readString();
        // percentage is primitive, so no null marker precedes it, unlike the boxed index in
        // UVData$$Parcelable.
        chanceOf.percentage = parcel.readInt();
        identityCollection.put(identity, chanceOf);
        return chanceOf;
    }

    public static void write(com.landarix.core.model.weather.ChanceOf chanceOf, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(chanceOf);
        // -1 from getKey means this instance is new to the collection; otherwise only its identity
        // is written.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The identity that put returns is the first int read consumes for this instance.
        parcel.writeInt(identityCollection.put(chanceOf));
        parcel.writeString(chanceOf.key);
        parcel.writeString(chanceOf.name);
        parcel.writeString(chanceOf.description);
        parcel.writeInt(chanceOf.percentage);
    }

    public com.landarix.core.model.weather.ChanceOf getParcel() {
        return chanceOf$$0;
    }
}
