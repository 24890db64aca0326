/*
 * Android calls this creator to unparcel: createFromParcel reads a MusicPlayerResponse with a
 * fresh IdentityCollection and wraps it, and newArray sizes a typed array of wrappers.
 */
package com.landarix.core.model.musicplayer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MusicPlayerResponse$$Parcelable$1 implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        return new MusicPlayerResponse$$Parcelable(MusicPlayerResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size) {
        return new MusicPlayerResponse$$Parcelable[size];
    }
}
