/*
 * Android Parcelable.Creator for UserMusicSearchResultModel$$Parcelable: createFromParcel reads a
 * UserMusicSearchResultModel with a new IdentityCollection and wraps it, and newArray sizes arrays
 * of the wrapper.
 */
package com.landarix.core.model.usermusic;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UserMusicSearchResultModel$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new UserMusicSearchResultModel$$Parcelable(UserMusicSearchResultModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new UserMusicSearchResultModel$$Parcelable[size];
    }
}
