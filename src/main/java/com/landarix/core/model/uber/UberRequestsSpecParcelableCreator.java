/*
 * Rebuilds an UberRequestsSpec$$Parcelable through the static read with a new IdentityCollection
 * per parcel, so key references resolve only inside it, and allocates arrays of the wrapper type.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberRequestsSpecParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UberRequestsSpec$$Parcelable(UberRequestsSpec$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UberRequestsSpec$$Parcelable[size];
    }

}
