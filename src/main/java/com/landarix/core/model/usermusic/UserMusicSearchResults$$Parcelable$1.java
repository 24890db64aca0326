/*
 * Parcelable.Creator behind UserMusicSearchResults$$Parcelable.CREATOR: it rebuilds the results,
 * with every track, through the static read and wraps them.
 */
package com.landarix.core.model.usermusic;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UserMusicSearchResults$$Parcelable$1
        implements Parcelable.Creator<UserMusicSearchResults$$Parcelable> {

    public final UserMusicSearchResults$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new UserMusicSearchResults$$Parcelable(UserMusicSearchResults$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Lets the framework make typed arrays of the wrapper; every slot starts out null.
     */
    public final UserMusicSearchResults$$Parcelable[] newArray(int size) {
        return new UserMusicSearchResults$$Parcelable[size];
    }
}
