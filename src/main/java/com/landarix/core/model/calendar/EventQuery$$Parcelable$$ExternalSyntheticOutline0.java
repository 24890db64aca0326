/*
 * Writes two ints into a parcel in order, the second unboxed from an Integer.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;

public abstract /* synthetic */ class EventQuery$$Parcelable$$ExternalSyntheticOutline0 {
    public static /* synthetic */ void writeIntPair(Parcel parcel, int i, Integer num) {
        parcel.writeInt(i);
        parcel.writeInt(num);
    }
}
