/*
 * Lets a QueryResponseIdentity travel through an Android Parcel by wrapping it for the
 * org.parceler runtime. writeToParcel and the CREATOR each start a fresh IdentityCollection; the
 * static write and read thread that same collection into ResultIdentity$$Parcelable for the root
 * identity, so keys are shared across the nested objects. The stream is an int key, uuid,
 * timestamp, the nested root, then showFull, and read must follow that order. An instance seen
 * before is written as its key alone and read back as the stored object.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.UUID;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QueryResponseIdentity$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.two.resolver.identity.QueryResponseIdentity>
{

    private com.landarix.android.two.resolver.identity.QueryResponseIdentity queryResponseIdentity$$0;
    public final static Creator<QueryResponseIdentity$$Parcelable>CREATOR = new Creator<QueryResponseIdentity$$Parcelable>() {


        @Override
        public QueryResponseIdentity$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new QueryResponseIdentity$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public QueryResponseIdentity$$Parcelable[] newArray(int size) {
            return new QueryResponseIdentity$$Parcelable[size] ;
        }

    }
    ;

    public QueryResponseIdentity$$Parcelable(com.landarix.android.two.resolver.identity.QueryResponseIdentity queryResponseIdentity$$2) {
        queryResponseIdentity$$0 = queryResponseIdentity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(queryResponseIdentity$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.two.resolver.identity.QueryResponseIdentity queryResponseIdentity$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 means the instance is not yet in the collection; any other key means it was already
        // written here, so only the key goes out.
        int identity$$0 = identityMap$$0 .getKey(queryResponseIdentity$$1);
        if (identity$$0 != (- 1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the response before its root is written, so a later reference to it
            // inside the root is encoded as this key.
            parcel$$1 .writeInt(identityMap$$0 .put(queryResponseIdentity$$1));
            parcel$$1 .writeSerializable(queryResponseIdentity$$1 .uuid);
            parcel$$1 .writeSerializable(queryResponseIdentity$$1 .timestamp);
            // The nested write receives the same flags and collection, so a root already written
            // earlier in this parcel is emitted as its key only.
            com.landarix.android.two.resolver.identity.ResultIdentity$$Parcelable.write(queryResponseIdentity$$1 .rootIdentity, parcel$$1, flags, identityMap$$0);
            // Written last because read sets it only after construction; 1 for true, 0 for false.
            parcel$$1 .writeInt(((queryResponseIdentity$$1 .showFull)?1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public com.landarix.android.two.resolver.identity.QueryResponseIdentity getParcel() {
        return queryResponseIdentity$$0;
    }

    public static com.landarix.android.two.resolver.identity.QueryResponseIdentity read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // The key is known but its object is still being built, so returning it would hand out
            // nothing; deserialization stops here instead.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.android.two.resolver.identity.QueryResponseIdentity) identityMap$$1 .get(identity$$1));
        }
        // Reserved before the root is read, so the slot exists while the nested read runs and is
        // filled once the response is constructed.
        int key$$2 = identityMap$$1 .reserve();
        UUID uuid = ((UUID) parcel$$2 .readSerializable());
        Date timestamp = ((Date) parcel$$2 .readSerializable());
        // The root is a constructor argument, so it has to be fully read before the response can
        // exist; a nested reference to an object still under construction ends in the exception
        // above.
        com.landarix.android.two.resolver.identity.ResultIdentity rootIdentity = com.landarix.android.two.resolver.identity.ResultIdentity$$Parcelable.read(parcel$$2, identityMap$$1);
        com.landarix.android.two.resolver.identity.QueryResponseIdentity queryResponseIdentity$$9 = new com.landarix.android.two.resolver.identity.QueryResponseIdentity(uuid, timestamp, rootIdentity);
        identityMap$$1 .put(key$$2, queryResponseIdentity$$9);
        // Any value other than 1 reads as false.
        queryResponseIdentity$$9 .showFull = (parcel$$2 .readInt() == 1);
        identityMap$$1 .put(identity$$1, queryResponseIdentity$$9);
        return queryResponseIdentity$$9;
    }

}
