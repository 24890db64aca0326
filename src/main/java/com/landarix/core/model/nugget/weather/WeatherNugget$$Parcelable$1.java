/*
 * Android's Creator for WeatherNugget$$Parcelable: createFromParcel reads one WeatherNugget with a
 * fresh IdentityCollection and wraps it, and newArray allocates a typed array of the requested
 * size.
 */
package com.landarix.core.model.nugget.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class WeatherNugget$$Parcelable$1
implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new WeatherNugget$$Parcelable(WeatherNugget$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new WeatherNugget$$Parcelable[size];
    }
}
