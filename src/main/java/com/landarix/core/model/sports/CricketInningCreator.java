/*
 * Rebuilds a CricketInning$$Parcelable from a Parcel, starting each read with an empty
 * IdentityCollection. It also sizes arrays of the wrapper for Android's Parcelable machinery.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class CricketInningCreator
        implements Parcelable.Creator
{


    public final Object createFromParcel(Parcel parcel)
    {
        return new CricketInning$$Parcelable(CricketInning$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int i)
    {
        return new CricketInning$$Parcelable[i];
    }

}
