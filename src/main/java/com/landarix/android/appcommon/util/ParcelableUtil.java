/*
 * Writes a Parcelable into a pooled Parcel to get its raw bytes, and reads such bytes back through
 * the given Creator. The Parcel is recycled whether or not the work fails.
 */
package com.landarix.android.appcommon.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns a Parcelable into bytes and back, for passing it where a Parcelable's class is not known
 * to the receiving side (for example through an alarm's intent).
 */
public final class ParcelableUtil {

    private ParcelableUtil() {
    }

    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            // Flags are 0: a plain write, not a return value.
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            // Returns the pooled Parcel; the byte array returned above does not depend on it.
            parcel.recycle();
        }
    }

    public static <T> T unmarshall(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end of the data, so it has to be moved
            // back to the start before the creator reads.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
