/*
 * Creates Video$$Parcelable instances from a Parcel, each read starting with its own
 * IdentityCollection. It also allocates arrays of the wrapper for Android.
 */
package com.landarix.core.model.music;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Video$$Parcelable$1 implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        return new Video$$Parcelable(Video$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size) {
        return new Video$$Parcelable[size];
    }
}
