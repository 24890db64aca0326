/*
 * Checked exception for a time-range problem that can cross a Parcel. Only the message is written
 * and read back. A cause passed to a constructor does not survive parceling, though the
 * Throwable-only constructor already copies the cause's toString into the message.
 */
package com.landarix.android.two.resolver.appnative.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeRangeException extends Exception implements Parcelable {
    private static final long serialVersionUID = 1L;

    public TimeRangeException() {
        // NOOP
    }

    public TimeRangeException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public TimeRangeException(String message) {
        super(message);
    }

    public TimeRangeException(Throwable throwable) {
        super(throwable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The message may be null, for example from the no-argument constructor. writeString and
        // readString carry null through unchanged.
        dest.writeString(this.getMessage());
    }

    public static final Creator<TimeRangeException> CREATOR = new Creator<TimeRangeException>() {
        @Override
        public TimeRangeException createFromParcel(Parcel parcel) {
            return new TimeRangeException(parcel);
        }

        @Override
        public TimeRangeException[] newArray(int i) {
            return new TimeRangeException[i];
        }
    };

    private TimeRangeException(Parcel parcel) {
        super(parcel.readString());
    }
}
