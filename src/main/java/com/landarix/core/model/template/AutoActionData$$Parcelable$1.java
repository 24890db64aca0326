package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Supplies Android's Parcelable.Creator for the AutoActionData wrapper: it rebuilds the data with
 * a fresh identity collection and allocates wrapper arrays.
 */
public final class AutoActionData$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new AutoActionData$$Parcelable(AutoActionData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new AutoActionData$$Parcelable[size];
    }
}
