package com.landarix.android.domain.calendar.util.operator;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.format.Time;

import com.landarix.android.domain.calendar.model.EventInfo;
import com.landarix.android.domain.calendar.model.ical.EventRecurrence;
import com.landarix.core.model.calendar.EventQuery;
import com.landarix.core.model.calendar.RecurringTarget;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CalendarDeleteUtil {

  private CalendarDeleteUtil() {
  }
  /**
   * See {@link #deleteEvents(ContentResolver, EventQuery, List)}
   */
  static void deleteEventsAsync(final ContentResolver cr,
                                final EventQuery eventQuery,
                                final List<EventInfo> events) {
    CalendarWorkerHandler.getInstance().post(new Runnable() {
      @Override
      public void run() {
        deleteEvents(cr, eventQuery, events);
      }
    });
  }

  /**
   * Performs a delete action on a list of {@link EventInfo}, taking
   * into account the recurring target of the {@link EventQuery}, if
   * specified.
   *
   * @param cr the content resolver
   * @param eventQuery the event query
   * @param events the list of events to delete
   * @deprecated switch to single event delete use
   */
  @Deprecated
  static void deleteEvents(ContentResolver cr, EventQuery eventQuery, List<EventInfo> events) {

    // In the case that we delete one recurring, the system will delete subsequent recurrences;
    // when deleting multiple events, we don't want to delete the same recurring more than once
    Set<Long> deletedEventIds = new HashSet<>();

    // Only recurring events under ALL or ALL_FOLLOWING are deduplicated; other events are deleted
    // each time they appear.
    for (EventInfo eventInfo : events) {
      if (eventInfo.isRecurring()
          && (eventQuery.getRecurringTarget() == RecurringTarget.ALL
          || eventQuery.getRecurringTarget() == RecurringTarget.ALL_FOLLOWING)) {
        // Instances of one series share an event id, so the first deletion already covers later
        // instances in the list.
        if (!deletedEventIds.contains(eventInfo.eventId)) {
          deleteEvent(cr, eventQuery.getRecurringTarget(), eventInfo);
        }
      } else {
        deleteEvent(cr, eventQuery.getRecurringTarget(), eventInfo);
      }

      // Recorded even when the delete failed, so a failed series is not retried for later
      // instances.
      deletedEventIds.add(eventInfo.eventId);
    }
  }

  /**
   * Deletes an event, taking into account if the event is recurring and a recurring target is
   * specified.
   *
   * @param cr the content resolver
   * @param recurringTarget if recurring, indicate the target
   * @param eventInfo the event to delete
   * @return whether or not the operation was successful
   */
  public static boolean deleteEvent(ContentResolver cr, RecurringTarget recurringTarget
      , EventInfo eventInfo) {
    boolean success = false;

    // If recurring and a cal op
    if (eventInfo.isRecurring()) {
      // A recurring event with no target deletes only this instance, leaving the rest of the
      // series intact.
      if (recurringTarget != null) {
        switch (recurringTarget) {
          case ALL_FOLLOWING:
            success = deleteNowAndFutureInstancesOfEvent(cr, eventInfo);
            break;
          case ALL:
            success = deleteAllInstancesOfEvent(cr, eventInfo);
            break;
          case SPECIFIED_ONLY:
            success = deleteSingleInstanceOfEvent(cr, eventInfo);
            break;
          // Any other target deletes nothing and reports failure.
          default:
            break;
        }
      } else {
        success = deleteSingleInstanceOfEvent(cr, eventInfo);
      }
    } else {
      // Should delete just the single, non-recurring event
      success = deleteSingleEvent(cr, eventInfo);
    }

    return success;
  }

  /**
   * If the event is a 'gsx event', meaning that it is an exception in
   * the events table, the event status will need to be cancelled instead
   * of deleting the event outright, otherwise the event may not be fully
   * deleted and a query may find it.
   *
   * @param cr the content resolver
   * @param eventInfo the event to delete
   * @return whether the delete was successful
   */
  private static boolean deleteSingleEvent(ContentResolver cr,
                                           EventInfo eventInfo) {
    int rowsDeleted;
    // A non-null originalId marks an exception row of a recurring series; it is cancelled by
    // update rather than removed.
    if (eventInfo.originalId != null) {
      final Uri.Builder builder = CalendarContract.Events.CONTENT_URI.buildUpon();
      ContentUris.appendId(builder, eventInfo.eventId);
      final Uri uri = builder.build();
      final ContentValues values = new ContentValues();
      values.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CANCELED);
      rowsDeleted = cr.update(uri, values, null, null);
    }
    else {
      final Uri uri = CalendarContract.Events.CONTENT_URI;
      final long eventId = eventInfo.eventId;
      final Uri deleteUri = ContentUris.withAppendedId(uri, eventId);
      rowsDeleted = cr.delete(deleteUri, null, null);
    }
    // For exceptions this counts updated rows, so success means the status change matched a row.
    return rowsDeleted > 0;
  }

  /**
   * Deletes the source event, which should delete all instances of the event
   *
   * @param cr the content resolver
   * @param eventInfo the event or one of the recurring instances
   * @return whether the operation was successful
   */
  private static boolean deleteAllInstancesOfEvent(ContentResolver cr,
                                                   EventInfo eventInfo) {
    // Deleting the series row by id removes every instance, whichever instance was passed in.
    return cr.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI,
        eventInfo.eventId), null, null) > 0;
  }

  /**
   * If the event is recurring, deleting a single instance entails inserting an
   * event exception, which will add a cancelled event to the source recurring
   * event
   *
   * @param cr the content resolver
   * @param eventInfo the event or one of the recurring instances
   * @return whether the operation was successful
   */
  private static boolean deleteSingleInstanceOfEvent(ContentResolver cr,
                                                     EventInfo eventInfo) {

    if (!eventInfo.isRecurring()) {
      throw new IllegalArgumentException("The event must be a recurring event");
    }

    // Create an event exception for a single instance of the recurring
    // event; this will insert a cancelled event for a single instance of
    // the recurring event
    final Uri.Builder builder = CalendarContract.Events.CONTENT_EXCEPTION_URI.buildUpon();
    ContentUris.appendId(builder, eventInfo.eventId);
    final Uri uri = builder.build();

    final ContentValues values = new ContentValues();
    // The instance's start time identifies which occurrence the cancelled exception replaces.
    values.put(CalendarContract.Events.ORIGINAL_INSTANCE_TIME, eventInfo.startTime);
    values.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CANCELED);

    // The provider returns null from insert when the exception row could not be created.
    return cr.insert(uri, values) != null;
  }

  /**
   * Deletes all instances of the event, starting with the instance represented by
   * the parameter; this method does this by modifying the recurring rule to
   * include an until date prior to that instance.
   * If the instance is the first one of the event, the whole event is deleted.
   *
   * @param cr the content resolver
   * @param eventInfo the event or one of the recurring instances
   * @return whether the delete was successful
   */
  public static boolean deleteNowAndFutureInstancesOfEvent(ContentResolver cr,
                                                           EventInfo eventInfo) {

    if (!eventInfo.isRecurring()) {
      throw new IllegalArgumentException("The event must be a recurring event");
    }

    String rrule = eventInfo.recurrenceRule;
    long dtstart = eventInfo.startTime;
    long originalDtstart = eventInfo.dtStart;
    boolean allDay = eventInfo.isAllDay;
    long eventId = eventInfo.eventId;

    int rowsUpdated = 0;

    // When the chosen instance is the first of the series, cutting the rule would leave no
    // instances, so the whole event is deleted.
    if (originalDtstart == dtstart) {
      rowsUpdated =
          cr.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId),
              null, null);
    } else {
      EventRecurrence recurrence = new EventRecurrence();
      recurrence.parse(rrule);
      Time time = new Time();
      // All-day events are stored in UTC; without this the start would be read in the device zone
      // and the UNTIL date could shift by a day.
      if (allDay) {
        time.timezone = "UTC";
      }
      time.set(dtstart);
      // UNTIL is inclusive, so one second before the chosen start ends the series just before that
      // instance; a 10:00:00 start gives 09:59:59.
      time.second--;
      // Normalizing handles the second going to -1, carrying back across minute, hour or day
      // boundaries.
      time.normalize(false);
      // RFC 5545 requires UNTIL in UTC when written with a trailing Z, which format2445 produces
      // for a UTC time.
      time.switchTimezone("UTC");
      recurrence.until = time.format2445();

      ContentValues values = new ContentValues();
      // DTSTART is written back with the series' original start so the update does not move the
      // series to the selected instance.
      values.put(CalendarContract.Events.DTSTART, originalDtstart);
      values.put(CalendarContract.Events.RRULE, recurrence.toString());

      Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
      rowsUpdated = cr.update(uri, values, null, null);
    }
    return rowsUpdated > 0;
  }
}
