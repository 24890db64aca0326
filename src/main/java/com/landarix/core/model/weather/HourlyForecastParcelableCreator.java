/*
 * Rebuilds a HourlyForecast$$Parcelable from a parcel, starting a fresh IdentityCollection for
 * each call, and makes typed arrays of it for Android's unparceling.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HourlyForecastParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new HourlyForecast$$Parcelable(HourlyForecast$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int n) {
        return new HourlyForecast$$Parcelable[n];
    }
}
