/*
 * Android Parcelable creator for InteractionModel$$Parcelable: it rebuilds the wrapped
 * InteractionModel from a parcel and allocates arrays of the wrapper type.
 */
package com.landarix.core.two;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class InteractionModel$$Parcelable$1 implements Parcelable.Creator<InteractionModel$$Parcelable> {
    public InteractionModel$$Parcelable$1() {
    }

    @Override
    public final InteractionModel$$Parcelable createFromParcel(Parcel parcel) {
        // A new IdentityCollection per read keeps identity keys scoped to this parcel.
        return new InteractionModel$$Parcelable(InteractionModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final InteractionModel$$Parcelable[] newArray(int size) {
        return new InteractionModel$$Parcelable[size];
    }
}
