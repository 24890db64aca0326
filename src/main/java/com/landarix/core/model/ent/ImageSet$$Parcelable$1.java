/*
 * Creator that rebuilds an ImageSet$$Parcelable from a parcel, with a new IdentityCollection for
 * each top-level read.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ImageSet$$Parcelable$1
    implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        return new ImageSet$$Parcelable(ImageSet$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int arraySize) {
        return new ImageSet$$Parcelable[arraySize];
    }
}
