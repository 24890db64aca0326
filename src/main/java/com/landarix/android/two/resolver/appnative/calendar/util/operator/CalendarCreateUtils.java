/*
 * Builds UTC-midnight timestamps for all-day events and inserts guest and reminder rows for an
 * event through the calendar provider. The millisecond and DateAndTime overloads both funnel into
 * the Calendar version, which copies year, month and day into a UTC calendar with the time of day
 * cleared. The two insert helpers take an event id and write one row per list entry, so an empty
 * list inserts nothing.
 */
package com.landarix.android.two.resolver.appnative.calendar.util.operator;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract;

import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.Reminder;
import com.landarix.core.model.common.DateAndTime;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class CalendarCreateUtils {
    /**
     * Reads the day in UTC, e.g. one and a half days of millis, 129600000, gives 86400000, the
     * start of that UTC day.
     */
    public static long getAllDayTimestamp(final long time) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(time);

        return getAllDayTimestamp(calendar);
    }

    /**
     * Day fields are read in the given calendar's own zone, so the result is that local date at
     * 00:00 UTC; a late-evening time in a zone behind UTC maps to its local day, not the UTC day
     * of the instant.
     */
    public static long getAllDayTimestamp(final Calendar calendar) {
        final Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        cal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        cal.set(Calendar.DATE, calendar.get(Calendar.DATE));
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);

        return cal.getTimeInMillis();
    }

    public static long getAllDayTimestamp(DateAndTime dateAndTime) {
        return getAllDayTimestamp(dateAndTime.getCalendar());
    }

    /**
     * Each guest becomes an optional attendee with no response status, one insert per guest.
     */
    static void addGuestsToEvent(ContentResolver contentResolver, long eventId, List<Guest> guests) {
        final Uri guestUri = CalendarContract.Attendees.CONTENT_URI;

        for (Guest guest : guests) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put(CalendarContract.Attendees.EVENT_ID, eventId);
            contentValues.put(CalendarContract.Attendees.ATTENDEE_NAME, guest.getName());
            contentValues.put(CalendarContract.Attendees.ATTENDEE_EMAIL, guest.getEmail());
            contentValues.put(CalendarContract.Attendees.ATTENDEE_TYPE,
                    CalendarContract.Attendees.TYPE_OPTIONAL);
            contentValues.put(CalendarContract.Attendees.ATTENDEE_STATUS,
                    CalendarContract.Attendees.ATTENDEE_STATUS_NONE);
            contentValues.put(CalendarContract.Attendees.ATTENDEE_RELATIONSHIP,
                    CalendarContract.Attendees.RELATIONSHIP_ATTENDEE);

            contentResolver.insert(guestUri, contentValues);
        }
    }

    static void addRemindersToEvent(ContentResolver contentResolver, long eventId, List<Reminder> reminders) {
        final Uri reminderUri = CalendarContract.Reminders.CONTENT_URI;

        for (Reminder reminder : reminders) {
            // The factory supplies the reminder columns; the event id is added afterwards to tie
            // the row to its event.
            final ContentValues contentValues = ReminderFactory.toContentValues(reminder);
            contentValues.put(CalendarContract.Reminders.EVENT_ID, eventId);

            contentResolver.insert(reminderUri, contentValues);
        }
    }
}
