/*
 * Supplies Android's Parcelable.Creator for the AutoActionTemplate wrapper: it rebuilds the
 * template with a fresh identity collection and allocates wrapper arrays.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class AutoActionTemplate$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new AutoActionTemplate$$Parcelable(AutoActionTemplate$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new AutoActionTemplate$$Parcelable[size];
    }
}
