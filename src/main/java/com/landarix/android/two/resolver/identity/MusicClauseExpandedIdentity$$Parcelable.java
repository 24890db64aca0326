/*
 * Parcels a MusicClauseExpandedIdentity as handle, uuid, timestamp, expandedType, clausePosition,
 * its command identity and showFull, and read takes them back in that order. The command identity
 * is written through CommandIdentity$$Parcelable with the same IdentityCollection. It gets its own
 * handle in the shared table, so a command reached twice is stored once. read builds the object
 * from the four scalar values, then replaces the command identity the constructor made with the
 * one read from the parcel.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MusicClauseExpandedIdentity$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity>
{

    /**
     * Instance parcelled by writeToParcel and returned unchanged by getParcel.
     */
    private com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity identity;

    public MusicClauseExpandedIdentity$$Parcelable(com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity identity) {
        this.identity = identity;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final static android.os.Parcelable.Creator<com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity$$Parcelable> CREATOR = new Creator<com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity$$Parcelable>() {

        public com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity$$Parcelable[] newArray(int size) {
            return new com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity$$Parcelable[size] ;
        }

    }
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(identity, parcel, flags, new IdentityCollection());
    }

    /**
     * Seen instances cost one int; new ones get a key from put and then the full record.
     */
    public static void write(com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity musicclauseexpandedidentity, android.os.Parcel parcel, int i, IdentityCollection identityCollection) {
        int handle = identityCollection.getKey(musicclauseexpandedidentity);
        if (handle!=(-1)) {
            parcel.writeInt(handle);
        } else {
            parcel.writeInt(identityCollection.put(musicclauseexpandedidentity));
            parcel.writeSerializable(musicclauseexpandedidentity.uuid);
            parcel.writeSerializable(musicclauseexpandedidentity.timestamp);
            // Stored as a raw int: ALBUM goes out as 2 and comes back as 2, with no check that the
            // value is one of the declared constants.
            parcel.writeInt(musicclauseexpandedidentity.expandedType);
            parcel.writeInt(musicclauseexpandedidentity.clausePosition);
            // Written after the scalars and before showFull; moving it would misalign every later
            // read.
            CommandIdentity$$Parcelable.write(musicclauseexpandedidentity.commandIdentity, parcel, i, identityCollection);
            parcel.writeInt(((musicclauseexpandedidentity.showFull)?(1):(0)));
        }
    }

    @Override
    public com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity getParcel() {
        return identity;
    }

    public static com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        java.util.UUID uUID;
        java.util.Date date;
        int bexpandedType;
        int clausePosition;
        com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity musicclauseexpandedidentity;
        int handle = parcel.readInt();
        if (identityCollection.containsKey(handle)) {
            // Reserved but unfilled means the object is still being built higher in the call
            // stack, so deserialization stops.
            if (identityCollection.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity)identityCollection.get(handle));
        } else {

            // Reserve first so the nested command read treats this object as in progress.
            int reservation = identityCollection.reserve();
            uUID = ((java.util.UUID)(parcel.readSerializable())) ;
            date = ((java.util.Date)(parcel.readSerializable())) ;
            bexpandedType = parcel.readInt();
            clausePosition = parcel.readInt();
            // The constructor makes its own CommandIdentity from uuid and timestamp; that one is
            // replaced below.
            musicclauseexpandedidentity = new com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity(uUID, date, bexpandedType, clausePosition);
            // Stored under the reservation before the nested read, so the collection already knows
            // the partly built object.
            identityCollection.put(reservation, musicclauseexpandedidentity);
            com.landarix.android.two.resolver.identity.CommandIdentity commandIdentity;
            // Shares identityCollection, so a command already read earlier in this parcel comes
            // back as that same instance.
            commandIdentity = CommandIdentity$$Parcelable.read(parcel, identityCollection);
            musicclauseexpandedidentity.commandIdentity = commandIdentity;
            // 1 means true; any other value means false.
            boolean showFull = parcel.readInt()==1;
            musicclauseexpandedidentity.showFull = showFull;
            identityCollection.put(handle, musicclauseexpandedidentity);
            return (musicclauseexpandedidentity);
        }
    }

}
