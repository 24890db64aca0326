/*
 * Rebuilds an Observation$$Parcelable from a parcel with a fresh IdentityCollection for each call,
 * and makes typed arrays of it for Android's unparceling.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ObservationParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Observation$$Parcelable(Observation$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int n) {
        return new Observation$$Parcelable[n];
    }
}
