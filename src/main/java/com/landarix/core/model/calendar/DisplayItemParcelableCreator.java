/*
 * Rebuilds a DisplayItem$$Parcelable from a Parcel with a new IdentityCollection per call, so
 * identities are matched only within that one read, and sizes wrapper arrays.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DisplayItemParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DisplayItem$$Parcelable(DisplayItem$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new DisplayItem$$Parcelable[size];
    }
}
