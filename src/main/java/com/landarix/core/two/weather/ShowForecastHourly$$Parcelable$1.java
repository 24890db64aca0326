/*
 * Lets Android rebuild a ShowForecastHourly$$Parcelable from a Parcel, serving as that class's
 * CREATOR.
 */
package com.landarix.core.two.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowForecastHourly$$Parcelable$1
        implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Each top-level read starts a fresh IdentityCollection, so shared-instance keys never
        // carry over between parcels.
        return new ShowForecastHourly$$Parcelable(ShowForecastHourly$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ShowForecastHourly$$Parcelable[i];
    }
}
