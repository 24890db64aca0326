/*
 * Signals an invalid time range and is Parcelable so it can be passed between processes. Only the
 * message goes into the Parcel, so any cause given to a constructor is not carried over, and the
 * rebuilt exception holds the message alone.
 */
package com.landarix.android.vertical.calendar.cases;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeRangeException extends Exception implements Parcelable {

    private static final long serialVersionUID = 1L;

    public TimeRangeException() {
        super();
    }

    public TimeRangeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public TimeRangeException(String detailMessage) {
        super(detailMessage);
    }

    public TimeRangeException(Throwable throwable) {
        super(throwable);
    }

    /* Parcelable */

    public static final Parcelable.Creator<TimeRangeException> CREATOR = new Parcelable.Creator<TimeRangeException>() {
        public TimeRangeException createFromParcel(Parcel in) {
            return new TimeRangeException(in);
        }

        public TimeRangeException[] newArray(int size) {
            return new TimeRangeException[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getMessage());
    }

    /**
     * Reads the one string that writeToParcel writes; only CREATOR calls it.
     */
    private TimeRangeException(Parcel in) {
        super(in.readString());
    }
}
