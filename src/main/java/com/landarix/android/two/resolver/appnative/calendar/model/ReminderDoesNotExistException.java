/*
 * Exception raised when no reminder matches an id, a reminder method or a minutes-before-start
 * value. Each of the three factories sets exactly one of the nullable fields. Parceling writes id,
 * method and minutes as generic values. Reading rebuilds through the factory for the first
 * non-null field in that order, so the message is regenerated.
 */
package com.landarix.android.two.resolver.appnative.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.calendar.ReminderMethod;

public class ReminderDoesNotExistException extends Exception implements Parcelable {
    private static final long serialVersionUID = 1L;

    /**
     * The fields are boxed so that null marks a field the failed match did not use.
     */
    private Long id;
    private ReminderMethod method;
    private Integer minutesBeforeStartTime;

    private ReminderDoesNotExistException(String message) {
        super(message);
    }

    public static ReminderDoesNotExistException fromId(final long id) {
        final ReminderDoesNotExistException ex = new ReminderDoesNotExistException("Unabled to match reminder id "
                + id);
        ex.id = id;

        return ex;
    }

    public static ReminderDoesNotExistException fromMethod(final ReminderMethod method) {
        final ReminderDoesNotExistException ex = new ReminderDoesNotExistException("Unabled to match method " + method);
        ex.method = method;
        return ex;
    }

    public static ReminderDoesNotExistException fromValue(final int minutesBeforeEvent) {
        final ReminderDoesNotExistException ex = new ReminderDoesNotExistException("Unabled to match minutes before start time, "
                + minutesBeforeEvent);
        ex.minutesBeforeStartTime = minutesBeforeEvent;
        return ex;
    }

    public ReminderMethod getMethod() {
        return method;
    }

    /**
     * Meaningful only for exceptions built by fromValue, the only factory that sets
     * minutesBeforeStartTime.
     */
    public int getMinutesBeforeStartTime() {
        return minutesBeforeStartTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(method);
        dest.writeValue(minutesBeforeStartTime);
    }

    public static final Creator<ReminderDoesNotExistException> CREATOR = new Creator<ReminderDoesNotExistException>() {
        @Override
        public ReminderDoesNotExistException createFromParcel(Parcel in) {
            Long id = (Long) in.readValue(null);
            ReminderMethod method = (ReminderMethod) in.readValue(null);
            Integer minutesBeforeStartTime = (Integer) in.readValue(null);

            // Checks run in the order id, method, minutes. The last branch expects minutes to be
            // set whenever the other two are null, which holds for anything written by
            // writeToParcel from a factory-built instance.
            if (id != null) {
                return fromId(id);
            } else if (method != null) {
                return fromMethod(method);
            } else {
                return fromValue(minutesBeforeStartTime);
            }
        }

        @Override
        public ReminderDoesNotExistException[] newArray(int size) {
            return new ReminderDoesNotExistException[size];
        }
    };
}
