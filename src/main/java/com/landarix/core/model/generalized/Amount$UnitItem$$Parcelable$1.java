/*
 * Android creator for UnitItem parcels: createFromParcel decodes one UnitItem using a new
 * IdentityCollection, and newArray returns an empty wrapper array.
 */
package com.landarix.core.model.generalized;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Amount$UnitItem$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new Amount$UnitItem$$Parcelable(Amount$UnitItem$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new Amount$UnitItem$$Parcelable[size];
    }
}
