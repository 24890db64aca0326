/*
 * Android Parcelable.Creator for the MusicSearchResponse wrapper: it rebuilds the wrapped response
 * from a parcel with a fresh IdentityCollection and makes arrays of wrappers.
 */
package com.landarix.core.two.soundhoundnow;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MusicSearchResponse$$Parcelable$1 implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        return new MusicSearchResponse$$Parcelable(MusicSearchResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int i) {
        return new MusicSearchResponse$$Parcelable[i];
    }
}
