/*
 * Lets a WebExpandedIdentity travel through an Android Parcel by wrapping it for the org.parceler
 * runtime. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read, which other wrappers can call with a shared collection. The stream is an
 * int key, uuid, nuggetPosition, timestamp, expandedType, then showFull, and read must consume
 * exactly that order. An instance already in the collection is written as its key alone, and read
 * returns the stored object for such a key.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.UUID;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WebExpandedIdentity$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.two.resolver.identity.WebExpandedIdentity>
{

    private com.landarix.android.two.resolver.identity.WebExpandedIdentity webExpandedIdentity$$0;
    public final static Creator<WebExpandedIdentity$$Parcelable>CREATOR = new Creator<WebExpandedIdentity$$Parcelable>() {


        @Override
        public WebExpandedIdentity$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new WebExpandedIdentity$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public WebExpandedIdentity$$Parcelable[] newArray(int size) {
            return new WebExpandedIdentity$$Parcelable[size] ;
        }

    }
    ;

    public WebExpandedIdentity$$Parcelable(com.landarix.android.two.resolver.identity.WebExpandedIdentity webExpandedIdentity$$2) {
        webExpandedIdentity$$0 = webExpandedIdentity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(webExpandedIdentity$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.two.resolver.identity.WebExpandedIdentity webExpandedIdentity$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an unseen instance; any other value is an earlier key, so only that
        // key is written.
        int identity$$0 = identityMap$$0 .getKey(webExpandedIdentity$$1);
        if (identity$$0 != (- 1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put returns the new key for this instance, written ahead of the fields so read can
            // map it back.
            parcel$$1 .writeInt(identityMap$$0 .put(webExpandedIdentity$$1));
            parcel$$1 .writeSerializable(webExpandedIdentity$$1 .uuid);
            // nuggetPosition sits between uuid and timestamp, matching the constructor's argument
            // order that read follows.
            parcel$$1 .writeInt(webExpandedIdentity$$1 .nuggetPosition);
            parcel$$1 .writeSerializable(webExpandedIdentity$$1 .timestamp);
            parcel$$1 .writeInt(webExpandedIdentity$$1 .expandedType);
            // 1 for true and 0 for false.
            parcel$$1 .writeInt(((webExpandedIdentity$$1 .showFull)?1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public com.landarix.android.two.resolver.identity.WebExpandedIdentity getParcel() {
        return webExpandedIdentity$$0;
    }

    public static com.landarix.android.two.resolver.identity.WebExpandedIdentity read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key marks an object still being read, so meeting it again is a loop that
            // cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.android.two.resolver.identity.WebExpandedIdentity) identityMap$$1 .get(identity$$1));
        }
        // Claims a slot before the fields are read; the built object fills it right after
        // construction.
        int key$$2 = identityMap$$1 .reserve();
        UUID uuid = ((UUID) parcel$$2 .readSerializable());
        int nuggetPosition = parcel$$2 .readInt();
        Date timestamp = ((Date) parcel$$2 .readSerializable());
        int expandedType = parcel$$2 .readInt();
        com.landarix.android.two.resolver.identity.WebExpandedIdentity webExpandedIdentity$$9 = new com.landarix.android.two.resolver.identity.WebExpandedIdentity(uuid, nuggetPosition, timestamp, expandedType);
        identityMap$$1 .put(key$$2, webExpandedIdentity$$9);
        // showFull is set after construction because the constructor does not take it; any value
        // other than 1 reads as false.
        webExpandedIdentity$$9 .showFull = (parcel$$2 .readInt() == 1);
        identityMap$$1 .put(identity$$1, webExpandedIdentity$$9);
        return webExpandedIdentity$$9;
    }

}
