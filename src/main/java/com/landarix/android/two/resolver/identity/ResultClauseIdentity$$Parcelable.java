/*
 * Writes a ResultClauseIdentity into an Android Parcel and reads it back through the Parceler
 * runtime. write and read share an IdentityCollection, so an instance seen earlier in the same
 * pass is stored only as its key and read back as the same object. Fields are written as uuid,
 * timestamp, clause position and showFull flag, and read back in exactly that order, so both
 * methods must change together.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.UUID;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResultClauseIdentity$$Parcelable
    implements Parcelable, ParcelWrapper<ResultClauseIdentity>
{
    private ResultClauseIdentity resultClauseIdentity;
    /**
     * Each read through CREATOR starts with a fresh IdentityCollection, so instances are shared
     * only within one parcel read.
     */
    public final static android.os.Parcelable.Creator<ResultClauseIdentity$$Parcelable> CREATOR = new Creator<ResultClauseIdentity$$Parcelable>() {


        public ResultClauseIdentity$$Parcelable createFromParcel(Parcel parcel) {
            return new ResultClauseIdentity$$Parcelable(ResultClauseIdentity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ResultClauseIdentity$$Parcelable[] newArray(int size) {
            return new ResultClauseIdentity$$Parcelable[size] ;
        }

    }
    ;

    public ResultClauseIdentity$$Parcelable(ResultClauseIdentity identity) {
        resultClauseIdentity = identity;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ResultClauseIdentity$$Parcelable.write(resultClauseIdentity, parcel, flags, new IdentityCollection());
    }

    public static void write(ResultClauseIdentity identity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written; an instance already written is stored
        // as its key alone.
        int key = identityCollection .getKey(identity);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt((identityCollection .put(identity)));
            parcel .writeSerializable(identity .uuid);
            parcel .writeSerializable(identity .timestamp);
            parcel .writeInt(identity .clausePosition);
            // The flag is stored as an int, 1 for true and 0 for false.
            parcel .writeInt(identity .showFull ? 1 : 0);
        }
    }

    public ResultClauseIdentity getParcel() {
        return resultClauseIdentity;
    }

    public static ResultClauseIdentity read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel .readInt();
        // A known key returns the earlier instance. A key that is only reserved means that object
        // is still being built, and this is reported as an instance loop.
        if (identityCollection .containsKey(key)) {
            if (identityCollection .isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ResultClauseIdentity) identityCollection .get(key));
        } else {
            // Reserving a key before the fields are read marks this instance as under
            // construction.
            int reservedKey = identityCollection .reserve();
            UUID uuid = ((UUID) parcel .readSerializable());
            Date date = ((Date) parcel .readSerializable());
            // The clause position is read inside the constructor call, right after the two
            // serializables, which matches the write order.
            ResultClauseIdentity identity = new ResultClauseIdentity(uuid, date, (parcel .readInt()));
            identityCollection .put(reservedKey, identity);
            int showFull = parcel .readInt();
            // Any stored value other than 1 reads as false.
            identity .showFull = (showFull == 1);
            // Also registered under the key from the parcel, so later references with that key
            // resolve to this object.
            identityCollection .put(key, identity);
            return identity;
        }
    }

}
