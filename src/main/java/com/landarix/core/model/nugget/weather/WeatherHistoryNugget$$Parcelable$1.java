/*
 * Rebuilds a WeatherHistoryNugget$$Parcelable from a Parcel and allocates arrays of it for
 * Android's Parcelable machinery.
 */
package com.landarix.core.model.nugget.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class WeatherHistoryNugget$$Parcelable$1 implements Parcelable.Creator
{
    public final Object createFromParcel(final Parcel parcel) {
        // A new IdentityCollection per parcel keeps instance ids from leaking between parcels.
        return new WeatherHistoryNugget$$Parcelable(WeatherHistoryNugget$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public final Object[] newArray(final int n) {
        return new WeatherHistoryNugget$$Parcelable[n];
    }
}
