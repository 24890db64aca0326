/*
 * Android creator for GeneralizedThing parcels: it reads one object with a new IdentityCollection
 * and wraps it, and newArray sizes wrapper arrays.
 */
package com.landarix.core.model.generalized;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class GeneralizedThing$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new GeneralizedThing$$Parcelable(GeneralizedThing$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new GeneralizedThing$$Parcelable[size];
    }
}
