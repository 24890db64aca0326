/*
 * Copies a core CreateItem into a new EventInfo, then fills the calendar's display fields with one
 * provider query. For all-day events the start and end come from the item, otherwise from the
 * caller's DateAndTime values. The caller supplies the calendar id, and the item's own calendar id
 * is not read. A null ContentResolver or an empty query result leaves the calendar fields unset
 * instead of failing.
 */
package com.landarix.android.vertical.calendar.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CalendarContract.Calendars;

import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.core.model.calendar.AccessLevel;
import com.landarix.core.model.calendar.AttendeeStatus;
import com.landarix.core.model.calendar.CreateItem;
import com.landarix.core.model.common.DateAndTime;

import java.util.TimeZone;

/**
 * Builds the event to insert for a "create event" command, as
 * two.resolver.appnative.calendar.util.EventInfoFactory does for the newer screens: on the given
 * calendar, with no attendee status, the default access level, and either an end (single event) or
 * a duration and recurrence rule (recurring event). The calendar's name, colour and time zone are
 * read from the provider so the new event shows like the calendar's others.
 */
public final class EventInfoFactory {

    /**
     * Column order is fixed: readCalendar reads them by index 0, 1 and 2, so a change here must be
     * matched there.
     */
    private static final String[] CALENDAR_PROJECTION = {
            Calendars.CALENDAR_DISPLAY_NAME, Calendars.CALENDAR_COLOR, Calendars.CALENDAR_TIME_ZONE};

    private EventInfoFactory() {
    }

    /**
     * @param start the start to use; for all-day items the item's own UTC-midnight start is used
     * @param end   the end to use; for all-day items the item's own exclusive UTC-midnight end is
     *              used
     */
    public static EventInfo fromCreateItem(ContentResolver contentResolver, CreateItem createItem,
                                           DateAndTime start, DateAndTime end, long calendarId) {
        final EventInfo eventInfo = new EventInfo();

        eventInfo.setTitle(createItem.getTitle());
        eventInfo.setLocation(createItem.getLocation());
        eventInfo.setAvailability(createItem.getAvailability());
        eventInfo.setCalendarId(calendarId);
        // New events start without an attendee status and with the default access level.
        eventInfo.setSelfAttendeeStatus(AttendeeStatus.NONE);
        eventInfo.setAccessLevel(AccessLevel.DEFAULT);
        eventInfo.setAllDay(createItem.isAllDay());

        final long startTimestamp;
        final long endTimestamp;
        // All-day items ignore the passed start and end, even when given, and use the item's own
        // timestamps.
        if (createItem.isAllDay()) {
            startTimestamp = createItem.getStartTimestamp();
            endTimestamp = createItem.getEndTimestamp();
        } else {
            startTimestamp = start.getTimestamp();
            // A timed item needs a non-null start; a missing end falls back to the item's end
            // timestamp.
            endTimestamp = end != null ? end.getTimestamp() : createItem.getEndTimestamp();
        }
        // A new event has one occurrence so far, so the series start and the instance start agree.
        eventInfo.setDtStart(startTimestamp);
        eventInfo.setStartTime(startTimestamp);
        eventInfo.setEndTime(endTimestamp);
        // All-day events are stored in UTC with no end zone. A timed event's end zone is the end's
        // zone, or the start's zone when no end was passed.
        eventInfo.setTimeZone(createItem.isAllDay() ? "UTC" : zoneId(start));
        eventInfo.setEndTimeZone(createItem.isAllDay() ? null : zoneId(end != null ? end : start));

        if (createItem.isRecurring()) {
            // A recurring event stores a duration instead of an end.
            eventInfo.setDuration(endTimestamp - startTimestamp);
            eventInfo.setRecurranceRule(createItem.getRecurrenceRule());
        } else {
            // Only a non-recurring event gets dtEnd; CalendarUtils.getInstanceEnd falls back to
            // dtStart plus duration when dtEnd is 0.
            eventInfo.setDtEnd(endTimestamp);
        }

        readCalendar(contentResolver, calendarId, eventInfo);
        return eventInfo;
    }

    private static String zoneId(DateAndTime dateAndTime) {
        final TimeZone zone = dateAndTime.getTimeZoneObj();
        // A DateAndTime without a zone is taken to be in the device's default zone.
        return (zone != null ? zone : TimeZone.getDefault()).getID();
    }

    private static void readCalendar(ContentResolver contentResolver, long calendarId, EventInfo eventInfo) {
        if (contentResolver == null) {
            return;
        }
        // Selects the one calendar row by _ID, passing the id as a bound argument rather than in
        // the selection text.
        final Cursor cursor = contentResolver.query(Calendars.CONTENT_URI, CALENDAR_PROJECTION,
                Calendars._ID + " = ?", new String[]{String.valueOf(calendarId)}, null);
        // A null cursor leaves the calendar fields unset.
        if (cursor == null) {
            return;
        }
        try {
            // Only the first row is read; with no matching calendar, nothing is set.
            if (cursor.moveToFirst()) {
                eventInfo.setCalendarName(cursor.getString(0));
                eventInfo.setCalendarColor(cursor.getInt(1));
                eventInfo.setCalendarTimeZone(cursor.getString(2));
            }
        } finally {
            // Closing in finally releases the cursor even when a getter throws.
            cursor.close();
        }
    }
}
