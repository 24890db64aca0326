/*
 * Builds UTC-midnight timestamps for all-day events and adds guest and reminder rows to an event
 * that already exists in the calendar provider. The overloads all end in the Calendar version,
 * which copies year, month and day and zeroes the time in UTC. The insert helpers write one row
 * per list item under the given event id.
 */
package com.landarix.android.vertical.calendar.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Reminders;

import com.landarix.android.vertical.calendar.factory.ReminderFactory;
import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.Reminder;
import com.landarix.core.model.common.DateAndTime;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class CalendarCreateUtils {
    public static long getAllDayTimestamp(long timestampUTC) {
        // Make sure we are working in UTC time.
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Set the timestamp.
        c.setTimeInMillis(timestampUTC);

        // Because the zone was set to UTC first, the date copied out is the UTC date of the
        // timestamp.
        return getAllDayTimestamp(c);
    }

    public static long getAllDayTimestamp(Calendar referenceCal) {
        // Work in UTC time.
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Copy the Date, Year, etc.
        c.set(Calendar.YEAR, referenceCal.get(Calendar.YEAR));
        c.set(Calendar.MONTH, referenceCal.get(Calendar.MONTH));
        c.set(Calendar.DAY_OF_MONTH, referenceCal.get(Calendar.DAY_OF_MONTH));

        // All-day events are from 00:00:00 - 23:59:59, only worry about 00:00:00 (from inclusive).
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);

        return c.getTimeInMillis();
    }

    public static long getAllDayTimestamp(DateAndTime dateAndTime) {
        return getAllDayTimestamp(dateAndTime.getCalendar());
    }

    static void addGuestsToEvent(final ContentResolver contentResolver, final long eventId,
                                 final List<Guest> guestList) {
        Uri guestsContentUri = Attendees.CONTENT_URI;

        // An empty list inserts nothing, and the results of the inserts are not checked.
        for (Guest guest : guestList) {
            ContentValues cv = new ContentValues();
            cv.put(Attendees.EVENT_ID, eventId);
            cv.put(Attendees.ATTENDEE_NAME, guest.getName());
            cv.put(Attendees.ATTENDEE_EMAIL, guest.getEmail());
            // Each guest is added as an optional attendee with no response recorded yet.
            cv.put(Attendees.ATTENDEE_TYPE, Attendees.TYPE_OPTIONAL);
            cv.put(Attendees.ATTENDEE_STATUS, Attendees.ATTENDEE_STATUS_NONE);
            cv.put(Attendees.ATTENDEE_RELATIONSHIP, Attendees.RELATIONSHIP_ATTENDEE);

            contentResolver.insert(guestsContentUri, cv);
        }
    }

    static void addRemindersToEvent(final ContentResolver contentResolver, final long eventId,
                                    final List<Reminder> reminderList) {
        Uri remindersContentUri = Reminders.CONTENT_URI;

        for (Reminder r : reminderList) {
            // The event id is added after conversion so that the reminder row belongs to this
            // event.
            ContentValues cv = ReminderFactory.toContentValues(r);
            cv.put(Reminders.EVENT_ID, eventId);

            contentResolver.insert(remindersContentUri, cv);
        }
    }
}
