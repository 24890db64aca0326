/*
 * Rebuilds an OmrResponses$$Parcelable from a Parcel for Android, starting each top-level read
 * with its own IdentityCollection. It also allocates arrays of the wrapper.
 */
package com.landarix.core.model.music;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class OmrResponses$$Parcelable$1 implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        return new OmrResponses$$Parcelable(OmrResponses$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size) {
        return new OmrResponses$$Parcelable[size];
    }
}
