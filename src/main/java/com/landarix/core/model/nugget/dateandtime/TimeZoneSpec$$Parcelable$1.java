/*
 * Serves as the Android Parcelable.Creator for TimeZoneSpec$$Parcelable: it rebuilds the wrapper
 * from a parcel, starting each read with a fresh IdentityCollection, and allocates typed arrays
 * for it.
 */
package com.landarix.core.model.nugget.dateandtime;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TimeZoneSpec$$Parcelable$1 implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new TimeZoneSpec$$Parcelable(TimeZoneSpec$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TimeZoneSpec$$Parcelable[size];
    }
}
