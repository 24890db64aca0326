/*
 * Parcel creator for Visibility$$Parcelable: createFromParcel reads one Visibility with a new
 * IdentityCollection, and newArray gives an array of the requested size with every slot null.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Visibility$$Parcelable$1
implements Parcelable.Creator<Visibility$$Parcelable> {


    public final Visibility$$Parcelable createFromParcel(Parcel parcel)
    {
        return new Visibility$$Parcelable(Visibility$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Visibility$$Parcelable[] newArray(int size)
    {
        return new Visibility$$Parcelable[size];
    }
}
