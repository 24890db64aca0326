/*
 * Android Parcelable creator for DefaultModel$$Parcelable: it rebuilds the wrapped DefaultModel
 * from a parcel and allocates arrays of the wrapper type.
 */
package com.landarix.core.two;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DefaultModel$$Parcelable$1 implements Parcelable.Creator<DefaultModel$$Parcelable> {
    public DefaultModel$$Parcelable$1() {
    }

    @Override
    public final DefaultModel$$Parcelable createFromParcel(Parcel parcel) {
        // A new IdentityCollection per read keeps identity keys local to this parcel.
        return new DefaultModel$$Parcelable(DefaultModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final DefaultModel$$Parcelable[] newArray(int size) {
        return new DefaultModel$$Parcelable[size];
    }
}
