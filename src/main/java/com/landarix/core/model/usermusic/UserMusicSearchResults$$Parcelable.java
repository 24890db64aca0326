/*
 * Carries a UserMusicSearchResults and its list of UserMusicTrack across Android Parcels with the
 * Parceler runtime. The static write emits an identity int, then the list size (or -1 for null),
 * then each track through UserMusicTrack$$Parcelable.write. read consumes the same sequence. One
 * IdentityCollection is threaded through every track, so a track object listed twice is written
 * once and restored as a single shared instance.
 */
package com.landarix.core.model.usermusic;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for UserMusicSearchResults; read and write must consume and emit fields in the same order.
 */
public class UserMusicSearchResults$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.usermusic.UserMusicSearchResults> {
    public final com.landarix.core.model.usermusic.UserMusicSearchResults userMusicSearchResults$$0;
    public static final Parcelable.Creator<UserMusicSearchResults$$Parcelable> CREATOR = new UserMusicSearchResults$$Parcelable$1();

    public UserMusicSearchResults$$Parcelable(com.landarix.core.model.usermusic.UserMusicSearchResults userMusicSearchResults) {
        userMusicSearchResults$$0 = userMusicSearchResults;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(userMusicSearchResults$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.usermusic.UserMusicSearchResults read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved identity belongs to an object still being read; reaching it again is a
            // loop, so the runtime throws.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.usermusic.UserMusicSearchResults) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.usermusic.UserMusicSearchResults userMusicSearchResults = new com.landarix.core.model.usermusic.UserMusicSearchResults();
        identityCollection.put(reservation, userMusicSearchResults);
        // The size prefix tells null from empty. Example: two tracks arrive as 2 followed by two
        // track records; a null list is a lone -1; an empty list is 0 with nothing after, and
        // comes back as an empty ArrayList, not null.
        int size3 = parcel.readInt();
        java.util.ArrayList<com.landarix.core.model.usermusic.UserMusicTrack> list4;
        if (size3 < 0) {
            list4 = null;
        } else {
            // Capacity is preset from the prefix. The result is always an ArrayList, whatever List
            // type was written.
            list4 = new java.util.ArrayList<com.landarix.core.model.usermusic.UserMusicTrack>(size3);
            for (int i5 = 0; i5 < size3; i5++) {
                com.landarix.core.model.usermusic.UserMusicTrack item6;
                // Shares this parcel's identity table, so a track met earlier comes back as that
                // same object rather than a copy.
                item6 = com.landarix.core.model.usermusic.UserMusicTrack$$Parcelable.read(parcel, identityCollection);
                list4.add(item6);
            }
        }
        // The list is assigned only after every track is read; the results object is bound to its
        // identity only after that.
        userMusicSearchResults.tracks = list4;
        identityCollection.put(identity, userMusicSearchResults);
        return userMusicSearchResults;
    }

    public static void write(com.landarix.core.model.usermusic.UserMusicSearchResults userMusicSearchResults, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A value of -1 means these results have not been written in this pass; any other key is
        // written alone as a back-reference.
        int identity = identityCollection.getKey(userMusicSearchResults);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(userMusicSearchResults));
        java.util.List<com.landarix.core.model.usermusic.UserMusicTrack> list1 = userMusicSearchResults.tracks;
        if (list1 == null) {
            parcel.writeInt(-1);
        } else {
            // The count goes out before the items so read can size its loop; it must equal the
            // number of records that follow.
            parcel.writeInt(list1.size());
            for (com.landarix.core.model.usermusic.UserMusicTrack item2 : list1) {
                // Each track gets the shared table, so a track repeated in the list is written in
                // full once and as a key afterwards.
                com.landarix.core.model.usermusic.UserMusicTrack$$Parcelable.write(item2, parcel, flags, identityCollection);
            }
        }
    }

    public com.landarix.core.model.usermusic.UserMusicSearchResults getParcel() {
        return userMusicSearchResults$$0;
    }
}
