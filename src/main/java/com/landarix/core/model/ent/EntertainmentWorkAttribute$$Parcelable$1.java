/*
 * Creator that rebuilds an EntertainmentWorkAttribute$$Parcelable from a parcel, giving each
 * top-level read its own fresh IdentityCollection to match repeated objects inside that parcel
 * only.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class EntertainmentWorkAttribute$$Parcelable$1
    implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        return new EntertainmentWorkAttribute$$Parcelable(EntertainmentWorkAttribute$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int arraySize) {
        return new EntertainmentWorkAttribute$$Parcelable[arraySize];
    }
}
