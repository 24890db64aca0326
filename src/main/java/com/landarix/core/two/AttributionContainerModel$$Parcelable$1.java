/*
 * Android Parcelable creator for AttributionContainerModel$$Parcelable. It reads the wrapped model
 * with a new IdentityCollection and allocates wrapper arrays on request.
 */
package com.landarix.core.two;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class AttributionContainerModel$$Parcelable$1 implements Parcelable.Creator<AttributionContainerModel$$Parcelable> {
    public AttributionContainerModel$$Parcelable$1() {
    }

    @Override
    public final AttributionContainerModel$$Parcelable createFromParcel(Parcel parcel) {
        // The fresh IdentityCollection limits identity keys to this one parcel.
        return new AttributionContainerModel$$Parcelable(AttributionContainerModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final AttributionContainerModel$$Parcelable[] newArray(int size) {
        return new AttributionContainerModel$$Parcelable[size];
    }
}
