/*
 * Lets a MusicExpandedIdentity travel through an Android Parcel by wrapping it for the
 * org.parceler runtime. writeToParcel and the CREATOR each start a fresh IdentityCollection and
 * pass it to the static write and read, which other wrappers can call with a shared collection
 * instead. write emits an int key, then uuid, timestamp, expandedType and showFull, and read must
 * consume them in exactly that order. An instance already in the collection is encoded as its key
 * alone, and read returns the stored object for such a key.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.UUID;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MusicExpandedIdentity$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.two.resolver.identity.MusicExpandedIdentity>
{

    private com.landarix.android.two.resolver.identity.MusicExpandedIdentity musicExpandedIdentity$$0;
    public final static Creator<MusicExpandedIdentity$$Parcelable>CREATOR = new Creator<MusicExpandedIdentity$$Parcelable>() {


        @Override
        public MusicExpandedIdentity$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A new IdentityCollection per parcel means keys only refer to objects read from this
            // same parcel.
            return new MusicExpandedIdentity$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public MusicExpandedIdentity$$Parcelable[] newArray(int size) {
            return new MusicExpandedIdentity$$Parcelable[size] ;
        }

    }
    ;

    public MusicExpandedIdentity$$Parcelable(com.landarix.android.two.resolver.identity.MusicExpandedIdentity musicExpandedIdentity$$2) {
        musicExpandedIdentity$$0 = musicExpandedIdentity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(musicExpandedIdentity$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.two.resolver.identity.MusicExpandedIdentity musicExpandedIdentity$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet in the collection; any other value means it was
        // written earlier in this parcel, so only the key is emitted.
        int identity$$0 = identityMap$$0 .getKey(musicExpandedIdentity$$1);
        if (identity$$0 != (- 1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key, which precedes the fields so
            // read can map that key back to the rebuilt object.
            parcel$$1 .writeInt(identityMap$$0 .put(musicExpandedIdentity$$1));
            parcel$$1 .writeSerializable(musicExpandedIdentity$$1 .uuid);
            parcel$$1 .writeSerializable(musicExpandedIdentity$$1 .timestamp);
            parcel$$1 .writeInt(musicExpandedIdentity$$1 .expandedType);
            // The boolean travels as an int, 1 for true and 0 for false.
            parcel$$1 .writeInt(((musicExpandedIdentity$$1 .showFull)?1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public com.landarix.android.two.resolver.identity.MusicExpandedIdentity getParcel() {
        return musicExpandedIdentity$$0;
    }

    public static com.landarix.android.two.resolver.identity.MusicExpandedIdentity read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key belongs to an object whose fields are still being read, so meeting it
            // again is a loop that cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.android.two.resolver.identity.MusicExpandedIdentity) identityMap$$1 .get(identity$$1));
        }
        // Claims a slot before any field is read; the constructed object fills it right after
        // construction.
        int key$$2 = identityMap$$1 .reserve();
        UUID uuid = ((UUID) parcel$$2 .readSerializable());
        Date timestamp = ((Date) parcel$$2 .readSerializable());
        int expandedType = parcel$$2 .readInt();
        com.landarix.android.two.resolver.identity.MusicExpandedIdentity musicExpandedIdentity$$9 = new com.landarix.android.two.resolver.identity.MusicExpandedIdentity(uuid, timestamp, expandedType);
        identityMap$$1 .put(key$$2, musicExpandedIdentity$$9);
        // showFull is not a constructor argument, so it is set after construction but still read
        // at the position write used; any value other than 1 becomes false.
        musicExpandedIdentity$$9 .showFull = (parcel$$2 .readInt() == 1);
        identityMap$$1 .put(identity$$1, musicExpandedIdentity$$9);
        return musicExpandedIdentity$$9;
    }

}
