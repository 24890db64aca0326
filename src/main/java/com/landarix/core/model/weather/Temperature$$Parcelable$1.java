/*
 * Creator that rebuilds a Temperature$$Parcelable from a parcel by calling the static read with a
 * new, empty IdentityCollection, so shared-instance tracking starts fresh for each object taken
 * from the parcel.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Temperature$$Parcelable$1
implements Parcelable.Creator<Temperature$$Parcelable> {


    public final Temperature$$Parcelable createFromParcel(Parcel parcel)
    {
        return new Temperature$$Parcelable(Temperature$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Temperature$$Parcelable[] newArray(int size)
    {
        return new Temperature$$Parcelable[size];
    }
}
