/*
 * Android Parcelable.Creator for BarometricPressure$$Parcelable: createFromParcel decodes a
 * BarometricPressure using a new IdentityCollection and wraps it, and newArray allocates wrapper
 * arrays.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BarometricPressure$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new BarometricPressure$$Parcelable(BarometricPressure$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new BarometricPressure$$Parcelable[size];
    }
}
