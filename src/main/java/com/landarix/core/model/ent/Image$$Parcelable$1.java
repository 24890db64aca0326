/*
 * Creator that rebuilds an Image$$Parcelable from a parcel, starting a new IdentityCollection for
 * each top-level read.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Image$$Parcelable$1
    implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        return new Image$$Parcelable(Image$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int arraySize) {
        return new Image$$Parcelable[arraySize];
    }
}
