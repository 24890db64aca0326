/*
 * Decodes UberProductsResult$$Parcelable instances from a parcel, and creates typed arrays of
 * them, for Android. Each decode uses a new IdentityCollection.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberProductsResult$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UberProductsResult$$Parcelable(UberProductsResult$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UberProductsResult$$Parcelable[size];
    }
}
