/*
 * Android's CREATOR for ShowPlanner$$Parcelable: it reads a ShowPlanner from a Parcel and wraps
 * it.
 */
package com.landarix.core.two.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowPlanner$$Parcelable$1
        implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Each read gets its own IdentityCollection, so back-reference keys stay within one
        // parcel.
        return new ShowPlanner$$Parcelable(ShowPlanner$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ShowPlanner$$Parcelable[i];
    }
}
