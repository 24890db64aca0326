/*
 * Android's Parcelable.Creator for the wrapper: createFromParcel rebuilds the model through
 * ShowForecastDaily$$Parcelable.read with a fresh IdentityCollection and wraps it, and newArray
 * allocates an empty array.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

@SuppressWarnings("unused")
public final class ShowForecastDailyParcelableCreator implements Parcelable.Creator<ShowForecastDaily$$Parcelable> {
    @Override
    public ShowForecastDaily$$Parcelable createFromParcel(Parcel parcel) {
        return new ShowForecastDaily$$Parcelable(ShowForecastDaily$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ShowForecastDaily$$Parcelable[] newArray(int size) {
        return new ShowForecastDaily$$Parcelable[size];
    }

}
