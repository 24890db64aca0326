/*
 * Decodes UberRequestData$$Parcelable instances from a parcel, and creates typed arrays of them,
 * for Android. Each decode starts a new IdentityCollection.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberRequestData$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UberRequestData$$Parcelable(UberRequestData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UberRequestData$$Parcelable[size];
    }
}
