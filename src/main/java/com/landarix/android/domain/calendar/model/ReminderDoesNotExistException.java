/*
 * Describes a failed reminder lookup by id, by reminder method or by minutes before the start. The
 * fields are boxed so that null marks each criterion that was not used. Each factory sets only one
 * field, and reading from a Parcel tests the fields in a fixed order to call the matching factory,
 * which rebuilds the message.
 */
package com.landarix.android.domain.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.calendar.ReminderMethod;

public class ReminderDoesNotExistException extends Exception implements Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * This is null unless the exception came from fromId; in the same way, method is set only by
     * fromMethod and the minutes only by fromValue.
     */
    private Long id;
    private ReminderMethod method;
    private Integer minutesBeforeStartTime;

    private ReminderDoesNotExistException(String s) {
        super(s);
    }

    public static ReminderDoesNotExistException fromId(long id) {
        ReminderDoesNotExistException exception = new ReminderDoesNotExistException(
                "Unabled to match reminder id " + id
        );
        exception.id = id;
        return exception;
    }

    public static ReminderDoesNotExistException fromMethod(ReminderMethod method) {
        ReminderDoesNotExistException exception = new ReminderDoesNotExistException(
                "Unabled to match method " + method
        );
        exception.method = method;
        return exception;
    }

    public static ReminderDoesNotExistException fromValue(int minutesBeforeStartTime) {
        ReminderDoesNotExistException exception = new ReminderDoesNotExistException(
                "Unabled to match minutes before start time, " + minutesBeforeStartTime
        );
        exception.minutesBeforeStartTime = minutesBeforeStartTime;
        return exception;
    }

    public ReminderMethod getMethod() {
        return method;
    }

    public int getMinutesBeforeStartTime() {
        return minutesBeforeStartTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // writeValue keeps nulls, which the reader needs to tell the three cases apart. The order
        // id, method, minutes must match the reads.
        dest.writeValue(id);
        dest.writeValue(method);
        dest.writeValue(minutesBeforeStartTime);
    }

    public static final Creator<ReminderDoesNotExistException> CREATOR =
            new Creator<ReminderDoesNotExistException>() {

                @Override
                public ReminderDoesNotExistException createFromParcel(Parcel source) {
                    Long id = (Long) source.readValue(null);
                    ReminderMethod method = (ReminderMethod) source.readValue(null);
                    Integer minutes = (Integer) source.readValue(null);
                    // For fromValue(15) the parcel holds null, null, 15, so both tests fail and
                    // the last branch rebuilds the exception with 15.
                    if (id != null) {
                        return fromId(id);
                    } else if (method != null) {
                        return fromMethod(method);
                    } else {
                        return fromValue(minutes);
                    }
                }

                @Override
                public ReminderDoesNotExistException[] newArray(int size) {
                    return new ReminderDoesNotExistException[size];
                }
            };
}
