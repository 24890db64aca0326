/*
 * Shared base for event views that works out once, at construction, whether an event spans several
 * days and how many days it touches, and forwards read-only getters to the wrapped EventInfo.
 * Subclasses supply the display flags and contextual times. The constructor's isCreate flag is
 * passed straight to CalendarUtils when the instance bounds are read. getDisplayColor chooses
 * between the event color and the calendar color before adjusting it.
 */
package com.landarix.android.vertical.calendar.model;

import android.text.format.DateUtils;

import com.landarix.android.vertical.calendar.util.CalendarColorUtils;
import com.landarix.android.vertical.calendar.util.CalendarUtils;
import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.Reminder;

import java.util.Calendar;
import java.util.List;

import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.SECOND;

/**
 * Abstract base class that provides common getters that allow external callers to inspect the underlying event data.
 */
public abstract class AbsEventView {
    /**
     * Wrapped event data that the delegating getters read; subclasses also use it to build further
     * views or to write parcels.
     */
    protected final EventInfo eventInfo;
    protected final boolean isMultiday;
    protected final int multidayCount;

    protected AbsEventView(EventInfo eventInfo, boolean isCreate) {
        this.eventInfo = eventInfo;
        Calendar startTime = CalendarUtils.getInstanceStart(eventInfo, isCreate);
        Calendar endTime = CalendarUtils.getInstanceEnd(eventInfo, isCreate);
        // All-day here means a start exactly at midnight to the second (milliseconds are not
        // compared) and an end exactly one day of milliseconds later; e.g. 00:00:00 to the next
        // 00:00:00 qualifies, but 00:00:00 to 23:59:00 does not.
        boolean isAllDay = (startTime.get(HOUR_OF_DAY) == 0) && (startTime.get(MINUTE) == 0)
                && (startTime.get(SECOND) == 0)
                && (startTime.getTimeInMillis() + DateUtils.DAY_IN_MILLIS == endTime.getTimeInMillis());
        // Without the all-day exclusion, a midnight-to-midnight event would count as multiday
        // because its end lands on the next date.
        this.isMultiday = !isAllDay && !CalendarUtils.datesAreSameDay(startTime, endTime);
        // Counted for every event, multiday or not, from the same start and end.
        multidayCount = CalendarUtils.daysInRangeCount(startTime, endTime);
    }

    public abstract boolean isDisplayAllday();

    public abstract boolean isDisplayMultiDay();

    public abstract Calendar getContextualStartTime();

    public abstract Calendar getContextualEndTime();

    public long getEventId() {
        return eventInfo.getEventId();
    }

    public String getTitle() {
        return eventInfo.getTitle();
    }

    public boolean isRecurring() {
        return eventInfo.isRecurring();
    }

    public String getDescription() {
        return eventInfo.getDescription();
    }

    public List<Guest> getGuestsList() {
        return eventInfo.getGuests();
    }

    public List<Reminder> getReminderList() {
        return eventInfo.getReminders();
    }

    public String getLocation() {
        return eventInfo.getLocation();
    }

    public boolean isMultiday() {
        return isMultiday;
    }

    public int getMultidayCount() {
        return multidayCount;
    }

    public int getDisplayColor() {
        // An event color that was read overrides the calendar color; -1 (unset) falls back to the
        // calendar color.
        return CalendarColorUtils.adjustColor(eventInfo.getEventColor() != -1 ? eventInfo.getEventColor() : eventInfo.getCalendarColor());
    }
}
