package com.landarix.android.domain.calendar.util.operator;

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

public final class CalendarCreateUtil {

  /**
   * Converts an epoch-millisecond instant to midnight UTC of the date it falls on in UTC, so the
   * instant is read as a UTC date before truncation.
   */
  public static long getAllDayTimestamp(long timestamp) {
    // All day events only care about year, month, and day of month; make sure the time is set
    // to start at midnight in UTC
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
    calendar.setTimeInMillis(timestamp);
    return getAllDayTimestamp(calendar);
  }

  /**
   * The date is read in the given calendar's own time zone, then rebuilt as midnight UTC; an
   * instant late on a date in UTC-8 keeps that local date rather than rolling to the next UTC day.
   */
  public static long getAllDayTimestamp(Calendar calendar) {

    // All day events only care about year, month, and day of month; make sure the time is set
    // to start at midnight in UTC
    Calendar tmpCal = Calendar.getInstance();
    // Without this, the copied date fields would be read as local midnight and the result would be
    // offset by the device's UTC offset.
    tmpCal.setTimeZone(TimeZone.getTimeZone("UTC"));

    // Only copying over day of month, month, year
    tmpCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
    tmpCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
    tmpCal.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
    // All four time fields are cleared because Calendar.getInstance() starts at the current time.
    tmpCal.set(Calendar.MILLISECOND, 0);
    tmpCal.set(Calendar.SECOND, 0);
    tmpCal.set(Calendar.MINUTE, 0);
    tmpCal.set(Calendar.HOUR_OF_DAY, 0);
    return tmpCal.getTimeInMillis();
  }

  /**
   * Uses the calendar's own time zone when picking the date.
   */
  public static long getAllDayTimestamp(DateAndTime dateAndTime) {
    return getAllDayTimestamp(dateAndTime.getCalendar());
  }

  /**
   * Inserts one attendee row per guest, always as optional with no response status; an empty list
   * inserts nothing.
   */
  static void addGuestsToEvent(ContentResolver cr, long eventId, List<Guest> guests) {
    // Guests
    final Uri attendeesTable = CalendarContract.Attendees.CONTENT_URI;

    for (Guest guest : guests) {
      final ContentValues values = new ContentValues();
      values.put(CalendarContract.Attendees.EVENT_ID, eventId);
      values.put(CalendarContract.Attendees.ATTENDEE_NAME, guest.getName());
      values.put(CalendarContract.Attendees.ATTENDEE_EMAIL, guest.getEmail());
      values.put(CalendarContract.Attendees.ATTENDEE_TYPE,
          CalendarContract.Attendees.TYPE_OPTIONAL);
      values.put(CalendarContract.Attendees.ATTENDEE_STATUS,
          CalendarContract.Attendees.ATTENDEE_STATUS_NONE);
      values.put(CalendarContract.Attendees.ATTENDEE_RELATIONSHIP,
          CalendarContract.Attendees.RELATIONSHIP_ATTENDEE);
      // Insert results are not checked, so a failed row does not stop the remaining guests.
      cr.insert(attendeesTable, values);
    }
  }

  static void addRemindersToEvent(ContentResolver cr, long eventId, List<Reminder> reminders) {
    // Reminders
    ContentValues values;
    final Uri remindersTable = CalendarContract.Reminders.CONTENT_URI;
    for (Reminder reminder : reminders) {
      // The event id is added after the factory builds the values, so it overrides any EVENT_ID
      // the factory set.
      values = ReminderFactory.toContentValues(reminder);
      values.put(CalendarContract.Reminders.EVENT_ID, eventId);
      cr.insert(remindersTable, values);
    }
  }
}
