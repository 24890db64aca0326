/*
 * Android's Parcelable.Creator for CurrentConditionsModel$$Parcelable: it rebuilds the wrapped
 * model from a parcel and makes arrays of the wrapper.
 */
package com.landarix.core.two.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class CurrentConditionsModel$$Parcelable$1
    implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Each top-level read gets a fresh IdentityCollection, so shared references are matched
        // only within this one parcel.
        return new CurrentConditionsModel$$Parcelable(CurrentConditionsModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new CurrentConditionsModel$$Parcelable[size];
    }
}
