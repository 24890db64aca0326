/*
 * Signals a time range problem and can be passed through a Parcel, carrying only its message.
 */
package com.landarix.android.domain.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeRangeException extends Exception implements Parcelable {

    private static final long serialVersionUID = 1L;

    public TimeRangeException() {
        super();
    }

    public TimeRangeException(String message, Throwable cause) {
        super(message, cause);
    }

    public TimeRangeException(String message) {
        super(message);
    }

    public TimeRangeException(Throwable cause) {
        super(cause);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Only the message is written and any cause given to a constructor is not, so the rebuilt
        // exception has the message and no cause.
        dest.writeString(this.getMessage());
    }

    public static final Creator<TimeRangeException> CREATOR = new Creator<TimeRangeException>() {

        @Override
        public TimeRangeException createFromParcel(Parcel source) {
            return new TimeRangeException(source);
        }

        @Override
        public TimeRangeException[] newArray(int size) {
            return new TimeRangeException[size];
        }
    };

    /**
     * Reads back the single string written by writeToParcel.
     */
    private TimeRangeException(Parcel src) {
        super(src.readString());
    }
}
