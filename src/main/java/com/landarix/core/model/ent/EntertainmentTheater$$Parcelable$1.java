/*
 * Creator that Android calls to rebuild an EntertainmentTheater$$Parcelable from a parcel,
 * starting a fresh IdentityCollection so repeated references are matched only within that one
 * parcel.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class EntertainmentTheater$$Parcelable$1
    implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        return new EntertainmentTheater$$Parcelable(EntertainmentTheater$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int arraySize) {
        return new EntertainmentTheater$$Parcelable[arraySize];
    }
}
