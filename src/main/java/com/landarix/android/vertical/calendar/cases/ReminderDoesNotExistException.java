/*
 * Reports a reminder that could not be matched by id, by method or by minutes before the start
 * time. Each factory sets just one of the three boxed fields and leaves the others null. CREATOR
 * reads the fields back in write order and uses that nullness to choose a factory: a non-null id
 * picks fromId, then a non-null method picks fromMethod, and otherwise it uses fromValue.
 */
package com.landarix.android.vertical.calendar.cases;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.calendar.ReminderMethod;

public class ReminderDoesNotExistException extends Exception implements Parcelable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed types, so null can mark a criterion that was not used.
     */
    private Long id;
    private ReminderMethod method;
    private Integer minutesBeforeStartTime;

    private ReminderDoesNotExistException(String detailMessage) {
        super(detailMessage);
    }

    public static ReminderDoesNotExistException fromId(long id) {
        ReminderDoesNotExistException ex = new ReminderDoesNotExistException("Unabled to match reminder id " + id);

        ex.id = id;

        return ex;
    }

    public static ReminderDoesNotExistException fromMethod(ReminderMethod method) {
        ReminderDoesNotExistException ex = new ReminderDoesNotExistException("Unabled to match method " + method);

        ex.method = method;

        return ex;
    }

    public static ReminderDoesNotExistException fromValue(int minutesBeforeStartTime) {
        ReminderDoesNotExistException ex = new ReminderDoesNotExistException("Unabled to match minutes before start time, " + minutesBeforeStartTime);

        ex.minutesBeforeStartTime = minutesBeforeStartTime;

        return ex;
    }

    public ReminderMethod getMethod() {
        return method;
    }

    /**
     * Only meaningful on an exception built by fromValue; otherwise the field is null and unboxing
     * it throws NullPointerException.
     */
    public int getMinutesBeforeStartTime() {
        return minutesBeforeStartTime;
    }

    /* Parcelable */

    public static final Parcelable.Creator<ReminderDoesNotExistException> CREATOR = new Parcelable.Creator<ReminderDoesNotExistException>() {
        public ReminderDoesNotExistException createFromParcel(Parcel in) {
            Long id = (Long) in.readValue(null);
            ReminderMethod method = (ReminderMethod) in.readValue(null);
            Integer minutesBeforeStartTime = (Integer) in.readValue(null);

            if (id != null) {
                return ReminderDoesNotExistException.fromId(id);
            } else if (method != null) {
                return ReminderDoesNotExistException.fromMethod(method);
            } else {
                return ReminderDoesNotExistException.fromValue(minutesBeforeStartTime);
            }
        }

        public ReminderDoesNotExistException[] newArray(int size) {
            return new ReminderDoesNotExistException[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The read order in createFromParcel depends on this write order, and id goes first so its
        // check takes priority.
        out.writeValue(id);
        out.writeValue(method);
        out.writeValue(minutesBeforeStartTime);
    }
}
