/*
 * Supplies Android's Parcelable.Creator for the DescriptiveTextTemplate wrapper: it rebuilds the
 * template from a parcel with a fresh identity collection and allocates wrapper arrays.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DescriptiveTextTemplate$$Parcelable$1
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new DescriptiveTextTemplate$$Parcelable(DescriptiveTextTemplate$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int size)
    {
        return new DescriptiveTextTemplate$$Parcelable[size];
    }
}
