/*
 * Presents one event on its own, with the full instance start and end and no clipping to a day,
 * and records whether it describes an event being created. That flag is handed to both the base
 * constructor and CalendarUtils when the instance bounds are read. It travels in the parcel after
 * the wrapped EventInfo.
 */
package com.landarix.android.vertical.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.landarix.android.vertical.calendar.util.CalendarUtils;
import com.landarix.android.vertical.common.parcel.HoundParcels;

import java.util.Calendar;

import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.SECOND;

public class SingleEventView extends AbsEventView implements Parcelable {

    public static final Creator<SingleEventView> CREATOR = new Creator<SingleEventView>() {
        @Override
        public SingleEventView createFromParcel(Parcel in) {
            EventInfo eventInfo = (EventInfo) HoundParcels.unwrap(in.readParcelable(EventInfo.class.getClassLoader()));
            // The flag is stored as 1 or 0; any other integer reads back as false.
            boolean isCreateEvent = in.readInt() == 1;
            return new SingleEventView(eventInfo, isCreateEvent);
        }

        @Override
        public SingleEventView[] newArray(int size) {
            return new SingleEventView[size];
        }
    };

    private final boolean isCreateEvent;
    private final Calendar contextualStartTime;
    private final Calendar contextualEndTime;
    private final boolean isDisplayAllday;

    public SingleEventView(EventInfo eventInfo, boolean isCreateEvent) {
        super(eventInfo, isCreateEvent);
        this.isCreateEvent = isCreateEvent;
        contextualStartTime = CalendarUtils.getInstanceStart(eventInfo, isCreateEvent);
        contextualEndTime = CalendarUtils.getInstanceEnd(eventInfo, isCreateEvent);
        long durationMillis = contextualEndTime.getTimeInMillis() - contextualStartTime.getTimeInMillis();
        // Only hour, minute and second are compared; milliseconds are not.
        boolean startsMidnightBoundry = (contextualStartTime.get(HOUR_OF_DAY) == 0)
                && (contextualStartTime.get(MINUTE) == 0) && (contextualStartTime.get(SECOND) == 0);
        // An event flagged all-day shows as all-day whatever its times. Otherwise it needs a
        // midnight start and a duration of exactly one day, e.g. 00:00:00 to the next 00:00:00, so
        // an event lasting two full days does not qualify.
        if (eventInfo.isAllDay()) {
            isDisplayAllday = true;
        } else {
            isDisplayAllday = startsMidnightBoundry && (durationMillis == DateUtils.DAY_IN_MILLIS);
        }
    }

    public boolean isDisplayAllday() {
        return isDisplayAllday;
    }

    /**
     * A standalone view never reports itself as multiday, even when the inherited isMultiday() is
     * true.
     */
    public boolean isDisplayMultiDay() {
        return false;
    }

    public Calendar getContextualStartTime() {
        return contextualStartTime;
    }

    public Calendar getContextualEndTime() {
        return contextualEndTime;
    }

    public int getCalendarAccessLevel() {
        return eventInfo.getCalendarAccessLevel();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match CREATOR: the wrapped EventInfo, then the create flag as an int.
        parcel.writeParcelable(HoundParcels.wrap(eventInfo), flags);
        parcel.writeInt(isCreateEvent ? 1 : 0);
    }
}
