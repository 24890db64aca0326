/*
 * Rebuilds an UberRequestsInProgress$$Parcelable by calling the static read with a new
 * IdentityCollection, so key references resolve only inside that parcel, and allocates arrays of
 * the wrapper type.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberRequestsInProgressParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UberRequestsInProgress$$Parcelable(UberRequestsInProgress$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UberRequestsInProgress$$Parcelable[size];
    }

}
