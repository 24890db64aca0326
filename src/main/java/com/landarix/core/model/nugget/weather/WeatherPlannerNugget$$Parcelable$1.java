/*
 * Android's Creator for WeatherPlannerNugget$$Parcelable: createFromParcel reads one
 * WeatherPlannerNugget with a fresh IdentityCollection and wraps it, and newArray allocates a
 * typed array of the requested size.
 */
package com.landarix.core.model.nugget.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class WeatherPlannerNugget$$Parcelable$1
implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new WeatherPlannerNugget$$Parcelable(WeatherPlannerNugget$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new WeatherPlannerNugget$$Parcelable[size];
    }
}
