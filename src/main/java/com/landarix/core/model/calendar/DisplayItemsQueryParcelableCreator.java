/*
 * Rebuilds a DisplayItemsQuery$$Parcelable from a Parcel, giving each call its own
 * IdentityCollection so identities match only within that one read, and sizes wrapper arrays.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DisplayItemsQueryParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DisplayItemsQuery$$Parcelable(DisplayItemsQuery$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new DisplayItemsQuery$$Parcelable[size];
    }
}
