/*
 * Creator for WindValue$$Parcelable: each createFromParcel call reads one WindValue using a
 * brand-new IdentityCollection, and newArray allocates an array of nulls of the given size.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class WindValue$$Parcelable$1
implements Parcelable.Creator<WindValue$$Parcelable> {


    public final WindValue$$Parcelable createFromParcel(Parcel parcel)
    {
        return new WindValue$$Parcelable(WindValue$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final WindValue$$Parcelable[] newArray(int size)
    {
        return new WindValue$$Parcelable[size];
    }
}
