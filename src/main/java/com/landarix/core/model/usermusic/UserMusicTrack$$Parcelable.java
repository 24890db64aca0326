/*
 * Moves a UserMusicTrack through an Android Parcel. writeToParcel calls write with a new
 * IdentityCollection, and the CREATOR calls read with another. Both walk the same sequence: an
 * identity int, four strings, a length-prefixed string list, then filePath. The identity table
 * lets a track that occurs twice in one parcel be written once and come back as one shared object.
 */
package com.landarix.core.model.usermusic;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for UserMusicTrack; read and write must consume and emit fields in the same order.
 */
public class UserMusicTrack$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.usermusic.UserMusicTrack> {
    /**
     * The wrapped track is held by reference, and getParcel hands back this same object.
     */
    public final com.landarix.core.model.usermusic.UserMusicTrack userMusicTrack$$0;
    /**
     * Android looks up this exact public static field name to unparcel the wrapper, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<UserMusicTrack$$Parcelable> CREATOR = new UserMusicTrack$$Parcelable$1();

    public UserMusicTrack$$Parcelable(com.landarix.core.model.usermusic.UserMusicTrack userMusicTrack) {
        userMusicTrack$$0 = userMusicTrack;
    }

    /**
     * Zero means no file descriptors or other special objects are flagged in the contents.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(userMusicTrack$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.usermusic.UserMusicTrack read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A known identity means this track was already read from this parcel. If that identity is
        // still only reserved, its own fields are being read, so the loop cannot be resolved and
        // reading stops with an exception.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.usermusic.UserMusicTrack) identityCollection.get(identity);
        }
        // The new instance is registered under a reserved key before any field is read, and under
        // the parcel's identity once all fields are set.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.usermusic.UserMusicTrack userMusicTrack = new com.landarix.core.model.usermusic.UserMusicTrack();
        identityCollection.put(reservation, userMusicTrack);
        userMusicTrack.trackId = parcel.readString();
        userMusicTrack.title = parcel.readString();
        userMusicTrack.artistName = parcel.readString();
        userMusicTrack.albumTitle = parcel.readString();
        // A negative count marks a null list; otherwise that many strings follow. For example, 2,
        // "a", "b" gives [a, b], and 0 gives an empty ArrayList rather than null.
        int size3 = parcel.readInt();
        java.util.ArrayList<java.lang.String> list4;
        if (size3 < 0) {
            list4 = null;
        } else {
            list4 = new java.util.ArrayList<java.lang.String>(size3);
            for (int i5 = 0; i5 < size3; i5++) {
                java.lang.String item6;
                item6 = parcel.readString();
                list4.add(item6);
            }
        }
        // Whatever List type was written, the rebuilt field is always an ArrayList.
        userMusicTrack.primaryArtistIds = list4;
        userMusicTrack.filePath = parcel.readString();
        identityCollection.put(identity, userMusicTrack);
        return userMusicTrack;
    }

    public static void write(com.landarix.core.model.usermusic.UserMusicTrack userMusicTrack, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for a track not yet written with this collection. Any other value is a
        // back-reference, written alone with no fields.
        int identity = identityCollection.getKey(userMusicTrack);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the track and returns the identity, which is the first int that read
        // consumes.
        parcel.writeInt(identityCollection.put(userMusicTrack));
        parcel.writeString(userMusicTrack.trackId);
        parcel.writeString(userMusicTrack.title);
        parcel.writeString(userMusicTrack.artistName);
        parcel.writeString(userMusicTrack.albumTitle);
        java.util.List<java.lang.String> list1 = userMusicTrack.primaryArtistIds;
        // A null list is written as -1 with no elements, and read turns it back into null.
        if (list1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list1.size());
            for (java.lang.String item2 : list1) {
                parcel.writeString(item2);
            }
        }
        parcel.writeString(userMusicTrack.filePath);
    }

    /**
     * This is the ParcelWrapper accessor; it returns the instance given to the constructor.
     */
    public com.landarix.core.model.usermusic.UserMusicTrack getParcel() {
        return userMusicTrack$$0;
    }
}
