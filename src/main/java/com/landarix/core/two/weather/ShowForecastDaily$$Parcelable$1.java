/*
 * Android's Parcelable.Creator for ShowForecastDaily$$Parcelable: it rebuilds the wrapped forecast
 * from a parcel and makes arrays of the wrapper.
 */
package com.landarix.core.two.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowForecastDaily$$Parcelable$1
    implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // A fresh IdentityCollection per top-level read keeps repeated-instance matching inside
        // this parcel.
        return new ShowForecastDaily$$Parcelable(ShowForecastDaily$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new ShowForecastDaily$$Parcelable[size];
    }
}
