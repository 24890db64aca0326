/*
 * Supplies Android with TwoTempTwoColumnTable$$Parcelable instances by reading the wrapped table
 * from a parcel with a fresh IdentityCollection. It also creates correctly typed empty arrays for
 * newArray.
 */
package com.landarix.core.two.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TwoTempTwoColumnTable$$Parcelable$1 implements Parcelable.Creator<TwoTempTwoColumnTable$$Parcelable> {
    @Override
    public final TwoTempTwoColumnTable$$Parcelable createFromParcel(Parcel parcel) {
        return new TwoTempTwoColumnTable$$Parcelable(
                TwoTempTwoColumnTable$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final TwoTempTwoColumnTable$$Parcelable[] newArray(int size) {
        return new TwoTempTwoColumnTable$$Parcelable[size];
    }
}
