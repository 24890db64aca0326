/*
 * Deletes calendar events through the provider. For each event it either removes the row, cancels
 * one occurrence, or cuts a recurrence short. deleteEvent dispatches the work: non-recurring
 * events go to deleteSingleEvent, and recurring ones are routed by RecurringTarget. deleteEvents
 * walks a list so that whole-series targets hit each series id once, and deleteEventsAsync posts
 * that walk to the shared worker handler. Each helper reports success as at least one row changed,
 * or an exception row inserted.
 */
package com.landarix.android.vertical.calendar.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.net.Uri.Builder;
import android.provider.CalendarContract.Events;
import android.text.format.Time;

import com.landarix.android.vertical.calendar.ical.EventRecurrence;
import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.android.domain.calendar.util.operator.CalendarWorkerHandler;
import com.landarix.core.model.calendar.EventQuery;
import com.landarix.core.model.calendar.RecurringTarget;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CalendarDeleteUtils {

    private CalendarDeleteUtils() {
    }

    static void deleteEventsAsync(final ContentResolver contentResolver, final EventQuery eventQuery,
                                  final List<EventInfo> eventInfos) {
        // The walk runs later on the handler's thread, so the caller gets no result and no
        // exception back.
        CalendarWorkerHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                deleteEvents(contentResolver, eventQuery, eventInfos);
            }
        });
    }

    @Deprecated
    static void deleteEvents(final ContentResolver contentResolver, final EventQuery eventQuery,
                             final List<EventInfo> eventInfos) {
        // Expanded instances share their series' event id, so this set ensures a series is acted
        // on once.
        Set<Long> eventIdsProcesssed = new HashSet<>();

        for (EventInfo ei : eventInfos) {
            if (ei.isRecurring() && (eventQuery.getRecurringTarget() == RecurringTarget.ALL
                    || eventQuery.getRecurringTarget() == RecurringTarget.ALL_FOLLOWING)) {
                // With ALL, three instances of series 7 give one series delete, and the other two
                // are skipped. For non-recurring events or SPECIFIED_ONLY, every entry is passed
                // on.
                if (!eventIdsProcesssed.contains(ei.getEventId())) {
                    deleteEvent(contentResolver, eventQuery.getRecurringTarget(), ei);
                }
            } else {
                deleteEvent(contentResolver, eventQuery.getRecurringTarget(), ei);
            }
            // The id is recorded for every entry, including non-recurring ones.
            eventIdsProcesssed.add(ei.getEventId());
        }
    }

    static boolean deleteEvent(final ContentResolver contentResolver, final RecurringTarget rt, final EventInfo ei) {
        boolean result = false;
        if (ei.isRecurring()) {
            // A null target is handled the same as SPECIFIED_ONLY.
            if (rt == null) {
                result = deleteSingleInstanceOfEvent(contentResolver, ei);
            } else {
                switch (rt) {
                    case SPECIFIED_ONLY:
                        result = deleteSingleInstanceOfEvent(contentResolver, ei);
                        break;
                    case ALL:
                        result = deleteAllInstancesOfEvent(contentResolver, ei);
                        break;
                    case ALL_FOLLOWING:
                        result = deleteNowAndFutureInstancesOfEvent(contentResolver, ei);
                        break;
                    // Any other target leaves the result false and changes nothing.
                    default:
                        // Do nothing
                }
            }
        } else {
            result = deleteSingleEvent(contentResolver, ei);
        }

        return result;
    }

    private static boolean deleteSingleEvent(final ContentResolver contentResolver, final EventInfo ei) {
        int rowsAffected = 0;
        // A row with an original id is updated to canceled status instead of being removed, while
        // any other row is deleted by its id.
        if (ei.getOriginalId() != null) {
            // Instance of a recurring event. Change eventStatus to be cancelled
            Builder eventUriBuilder = Events.CONTENT_URI.buildUpon();
            android.content.ContentUris.appendId(eventUriBuilder, ei.getEventId());
            Uri contentUri = eventUriBuilder.build();

            ContentValues values = new ContentValues();
            values.put(Events.STATUS, Events.STATUS_CANCELED);

            int eventsModified = contentResolver.update(contentUri, values, null, null);
            rowsAffected += eventsModified;
        } else {
            Uri uri = ContentUris
                    .withAppendedId(Events.CONTENT_URI, ei.getEventId());
            int eventsDeleted = contentResolver.delete(uri, null, null);
            rowsAffected += eventsDeleted;
        }
        return rowsAffected > 0;
    }

    private static boolean deleteAllInstancesOfEvent(final ContentResolver contentResolver, final EventInfo ei) {
        int rowsAffected = 0;
        // Deleting the series row by its id targets the whole series at once.
        Uri uri = ContentUris
                .withAppendedId(Events.CONTENT_URI, ei.getEventId());
        int eventsDeleted = contentResolver.delete(uri, null, null);
        rowsAffected += eventsDeleted;
        return rowsAffected > 0;
    }

    private static boolean deleteSingleInstanceOfEvent(final ContentResolver contentResolver, final EventInfo ei) {
        if (!ei.isRecurring()) {
            throw new IllegalArgumentException("The event must be a recurring event");
        }

        // Inserting at the exception URI for the series id, with the instance's start as
        // ORIGINAL_INSTANCE_TIME and canceled status, cancels only that occurrence.
        Builder eventUriBuilder = Events.CONTENT_EXCEPTION_URI.buildUpon();
        android.content.ContentUris.appendId(eventUriBuilder, ei.getEventId());
        Uri contentUri = eventUriBuilder.build();
        ContentValues cv = new ContentValues();
        cv.put(Events.ORIGINAL_INSTANCE_TIME, ei.getStartTime());
        cv.put(Events.STATUS, Events.STATUS_CANCELED);

        Uri insertedEventUri = contentResolver.insert(contentUri, cv);
        // Success here means only that the provider returned a URI for the new exception row.
        if (insertedEventUri != null) {
            return true;
        }
        return false;
    }

    static boolean deleteNowAndFutureInstancesOfEvent(final ContentResolver contentResolver, final EventInfo ei) {
        if (!ei.isRecurring()) {
            throw new IllegalArgumentException("The event must be a recurring event");
        }

        int rowsAffected = 0;

        String rRule = ei.getRecurranceRule();
        long mStartMillis = ei.getStartTime();
        long dtstart = ei.getDtStart();

        boolean allDay = ei.isAllDay();
        long id = ei.getEventId();

        // When the chosen instance is the first one, truncating would leave nothing, so the whole
        // series row is deleted.
        if (dtstart == mStartMillis) {
            // No need to munge the recurrence. Just delete
            Uri uri = ContentUris.withAppendedId(Events.CONTENT_URI, id);
            int eventsDeleted = contentResolver.delete(uri, null, null);
            rowsAffected += eventsDeleted;
        } else {
            // End the series one second before this instance
            EventRecurrence eventRecurrence = new EventRecurrence();
            // The existing rule is parsed so that only its until value changes, and the rest is
            // rebuilt by toString.
            eventRecurrence.parse(rRule);

            Time date = new Time();
            // All-day times are read in UTC, so the local zone cannot shift the instance's date.
            if (allDay) {
                date.timezone = Time.TIMEZONE_UTC;
            }
            date.set(mStartMillis);
            // normalize carries the borrow, so 10:00:00 becomes 09:59:59, which ends the series
            // just before this instance.
            date.second--;
            date.normalize(false /* ignore DST */);

            date.switchTimezone(Time.TIMEZONE_UTC);
            // The until time is converted to UTC before being formatted in the RFC 2445 style.
            eventRecurrence.until = date.format2445();

            ContentValues values = new ContentValues();
            // DTSTART is written back unchanged along with the shortened rule.
            values.put(Events.DTSTART, dtstart);
            values.put(Events.RRULE, eventRecurrence.toString());

            Uri uri = ContentUris.withAppendedId(Events.CONTENT_URI, id);
            int eventsUpdated = contentResolver.update(uri, values, null, null);
            rowsAffected += eventsUpdated;
        }
        return rowsAffected > 0;
    }
}
