/*
 * Base for calendar event views that wrap an EventInfo. The constructor asks CalendarUtils once
 * for the instance start and end. From them it derives whether the instance spans several dates
 * and how many days the range covers. The simple getters pass straight through to the wrapped
 * EventInfo. Subclasses decide all-day and multi-day display and which start and end times to
 * show.
 */
package com.landarix.android.two.resolver.appnative.calendar.model;

import android.text.format.DateUtils;

import com.landarix.android.two.resolver.appnative.calendar.util.CalendarColorUtil;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarUtils;
import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.Reminder;

import java.util.Calendar;
import java.util.List;

public abstract class AbsEventView {
    protected final EventInfo eventInfo;
    protected final boolean   isMultiday;
    protected final int       multidayCount;

    protected AbsEventView(EventInfo eventInfo, boolean isCreateEvent) {
        this.eventInfo = eventInfo;
        Calendar instanceStart = CalendarUtils.getInstanceStart(eventInfo, isCreateEvent);
        Calendar instanceEnd = CalendarUtils.getInstanceEnd(eventInfo, isCreateEvent);

        // A span starting exactly at 00:00:00 and ending exactly DAY_IN_MILLIS later counts as one
        // day, even though its end falls on the next date. For example, 00:00 on the 5th to 00:00
        // on the 6th matches this case.
        boolean isOneDayDefaultTiming = (instanceStart.get(Calendar.HOUR_OF_DAY) == 0
                && instanceStart.get(Calendar.MINUTE) == 0
                && instanceStart.get(Calendar.SECOND) == 0
                && instanceStart.getTimeInMillis() + DateUtils.DAY_IN_MILLIS == instanceEnd.getTimeInMillis());

        // Multi-day only when the span is not that single midnight-to-midnight day and its start
        // and end fall on different dates.
        this.isMultiday = !isOneDayDefaultTiming &&
                !CalendarUtils.datesAreSameDay(instanceStart, instanceEnd);

        // Computed separately from isMultiday, so the midnight-to-midnight case still gets
        // whatever count CalendarUtils.daysInRangeCount returns.
        this.multidayCount = CalendarUtils.daysInRangeCount(instanceStart, instanceEnd);
    }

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

    public abstract boolean isDisplayAllday();

    public abstract boolean isDisplayMultiDay();

    public boolean isMultiday() {
        return this.isMultiday;
    }

    public int getMultidayCount() {
        return this.multidayCount;
    }

    public abstract Calendar getContextualStartTime();

    public abstract Calendar getContextualEndTime();

    /**
     * An event color that was read overrides the calendar color; -1 (not read) falls back to the
     * calendar's color.
     */
    public int getDisplayColor(){
        int color = eventInfo.getEventColor() != -1 ? eventInfo.getEventColor() : eventInfo.getCalendarColor();
        return CalendarColorUtil.adjustColor(color);
    }
}
