/*
 * Creates UberFare$$Parcelable instances from a parcel, and typed arrays of them, for the Android
 * Parcelable system. Each decode gets its own empty IdentityCollection.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberFare$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A fresh IdentityCollection per top-level read keeps identity numbers from one parcel
        // separate from any other parcel.
        return new UberFare$$Parcelable(UberFare$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UberFare$$Parcelable[size];
    }
}
