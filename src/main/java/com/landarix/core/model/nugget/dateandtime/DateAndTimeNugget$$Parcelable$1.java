/*
 * Creator Android uses to unparcel a DateAndTimeNugget$$Parcelable: each call reads one
 * DateAndTimeNugget with a new IdentityCollection, so ids never carry across separate parcels,
 * then wraps it.
 */
package com.landarix.core.model.nugget.dateandtime;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DateAndTimeNugget$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DateAndTimeNugget$$Parcelable(DateAndTimeNugget$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new DateAndTimeNugget$$Parcelable[size];
    }
}
