/*
 * Creator that Android calls to rebuild StreamRadioStationFulfillment$$Parcelable instances:
 * createFromParcel runs read with a fresh IdentityCollection for each top-level parcel, and
 * newArray allocates typed arrays of the given size.
 */
package com.landarix.core.model.radio;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class StreamRadioStationFulfillment$$Parcelable$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new StreamRadioStationFulfillment$$Parcelable(StreamRadioStationFulfillment$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreamRadioStationFulfillment$$Parcelable[size];
    }
}
