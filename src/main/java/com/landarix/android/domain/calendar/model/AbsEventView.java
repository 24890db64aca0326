package com.landarix.android.domain.calendar.model;

import android.text.format.DateUtils;

import com.landarix.android.domain.calendar.util.CalendarColorUtil;
import com.landarix.android.domain.calendar.util.CalendarUtils;
import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.Reminder;

import java.util.Calendar;
import java.util.List;

/**
 * Acts as an abstraction for what information should be shown to a user for any given event.
 */
public abstract class AbsEventView {

    protected final EventInfo eventInfo;
    public final Calendar startTime;
    public final Calendar endTime;
    protected final boolean isMultiday;
    protected final int multidayCount;

    protected AbsEventView(EventInfo eventInfo, boolean forCreate) {
        this.eventInfo = eventInfo;
        startTime = CalendarUtils.getInstanceStart(eventInfo, forCreate);
        endTime = CalendarUtils.getInstanceEnd(eventInfo, forCreate);
        // A span counts as single-day when it starts at exactly midnight and lasts exactly one
        // day, or when both ends fall on the same date. For example, 00:00 to 00:00 the next day
        // is not multiday, but 09:00 to 09:00 the next day is.
        isMultiday = !((startTime.get(Calendar.HOUR_OF_DAY) == 0
                && startTime.get(Calendar.MINUTE) == 0
                && startTime.get(Calendar.SECOND) == 0
                && (startTime.getTimeInMillis() + DateUtils.DAY_IN_MILLIS) == endTime.getTimeInMillis()) ||
                CalendarUtils.datesAreSameDay(startTime, endTime));
        // Computed from the same instance times as isMultiday, so both describe the same span.
        multidayCount = CalendarUtils.daysInRangeCount(startTime, endTime);
    }

    public abstract boolean isDisplayAllday();

    public abstract boolean isDisplayMultiDay();

    public long getEventId() {
        return eventInfo.eventId;
    }

    public String getTitle() {
        return eventInfo.title;
    }

    public boolean isRecurring() {
        return eventInfo.isRecurring();
    }

    public String getDescription() {
        return eventInfo.description;
    }

    public List<Guest> getGuestsList() {
        return eventInfo.guests;
    }

    public List<Reminder> getReminderList() {
        return eventInfo.reminders;
    }

    public String getLocation() {
        return eventInfo.location;
    }

    public boolean isMultiday() {
        return isMultiday;
    }

    public int getMultidayCount() {
        return multidayCount;
    }

    /**
     * Resolves the event's own color first and then maps it through CalendarColorUtil, so callers
     * never see the raw stored value.
     */
    public int getDisplayColor() {
        // -1 means the event has no color of its own, so the calendar color is used
        int color = (eventInfo.eventColor == -1) ?
                eventInfo.calendarColor : eventInfo.eventColor;
        return CalendarColorUtil.getDisplayColor(color);
    }

    /**
     *
     * @return the start time of the event, contextually accurate for the view being represented.
     */
    public abstract Calendar getContextualStartTime();

    /**
     *
     * @return the end time of the event, contextually accurate for the view being represented.
     */
    public abstract Calendar getContextualEndTime();
}
