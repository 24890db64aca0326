/*
 * Carries an UberAccessData through an Android Parcel as an identity key followed by the bearer
 * token, and read takes them back in that same order. The static read and write methods take an
 * IdentityCollection from the caller, so nested wrappers can share one collection across a parcel;
 * writeToParcel and the creator each start a new one.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberAccessData$$Parcelable
        implements Parcelable, ParcelWrapper<UberAccessData> {
    public static final Parcelable.Creator<UberAccessData$$Parcelable> CREATOR;
    public final UberAccessData uberAccessData$$0;

    static {
        CREATOR = new UberAccessData$$Parcelable$1();
    }

    public UberAccessData$$Parcelable(UberAccessData data) {
        this.uberAccessData$$0 = data;
    }

    public static UberAccessData read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the identity key. A key already present means this instance was read
        // earlier from the same parcel, so the stored object is returned and no fields are read.
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            // A key still marked reserved belongs to an object whose fields are still being read,
            // so reading stops with an exception instead of returning it.
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UberAccessData) identityMap.get(readInt);
        }
        int reserve = identityMap.reserve();
        UberAccessData uberAccessData = new UberAccessData();
        identityMap.put(reserve, uberAccessData);
        uberAccessData.bearerToken = parcel.readString();
        identityMap.put(readInt, uberAccessData);
        return uberAccessData;
    }

    public static void write(UberAccessData uberAccessData, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(uberAccessData);
        // An instance already in the collection is written as its key alone, which matches the
        // early return in read.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(uberAccessData));
        parcel.writeString(uberAccessData.bearerToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UberAccessData getParcel() {
        return this.uberAccessData$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.uberAccessData$$0, parcel, flags, new IdentityCollection());
    }
}
