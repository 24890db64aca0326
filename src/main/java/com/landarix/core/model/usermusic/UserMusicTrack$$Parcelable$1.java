/*
 * Supplies the CREATOR for UserMusicTrack$$Parcelable: createFromParcel wraps the track that read
 * rebuilds, and newArray allocates typed arrays of the wrapper.
 */
package com.landarix.core.model.usermusic;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UserMusicTrack$$Parcelable$1
        implements Parcelable.Creator<UserMusicTrack$$Parcelable> {

    public final UserMusicTrack$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new UserMusicTrack$$Parcelable(UserMusicTrack$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Every slot of the returned array starts out null.
     */
    public final UserMusicTrack$$Parcelable[] newArray(int size) {
        return new UserMusicTrack$$Parcelable[size];
    }
}
