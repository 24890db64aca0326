/*
 * Rebuilds an UberRequestsFailure$$Parcelable through the static read with a fresh
 * IdentityCollection, so back-references resolve only within that one parcel, and allocates arrays
 * of the wrapper type.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberRequestsFailureParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UberRequestsFailure$$Parcelable(UberRequestsFailure$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UberRequestsFailure$$Parcelable[size];
    }

}
