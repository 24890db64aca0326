package com.landarix.android.two.resolver.appnative.calendar.util.operator;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract.Events;
import android.text.format.Time;

import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo;
import com.landarix.android.domain.calendar.model.ical.EventRecurrence;
import com.landarix.core.model.calendar.EventQuery;
import com.landarix.core.model.calendar.RecurringTarget;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Deletes calendar events through the CalendarContract provider.
 */
public class CalendarDeleteUtils {
    private CalendarDeleteUtils() {
    }

    /**
     * Runs the deletion on the calendar worker handler, so the caller does not block on provider
     * calls.
     */
    static void deleteEventsAsync(final ContentResolver contentResolver, final EventQuery eventQuery,
                                  final List<EventInfo> eventInfoList) {
        CalendarWorkerHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                deleteEvents(contentResolver, eventQuery, eventInfoList);
            }
        });
    }

    @Deprecated
    static void deleteEvents(final ContentResolver contentResolver, final EventQuery eventQuery,
                             final List<EventInfo> eventInfoList) {
        // Tracks event ids already handled, so a recurring series targeted as ALL or ALL_FOLLOWING
        // is deleted once, even when several of its instances are in the list.
        final Set<Long> deletedRecurringEvents = new HashSet<>();

        for (EventInfo eventInfo : eventInfoList) {
            if (eventInfo.isRecurring() && (eventQuery.getRecurringTarget() == RecurringTarget.ALL
                    || eventQuery.getRecurringTarget() == RecurringTarget.ALL_FOLLOWING)) {
                if (!deletedRecurringEvents.contains(eventInfo.getEventId())) {
                    deleteEvent(contentResolver, eventQuery.getRecurringTarget(), eventInfo);
                }
            } else {
                deleteEvent(contentResolver, eventQuery.getRecurringTarget(), eventInfo);
            }
            // Ids are recorded even for single-instance and non-recurring deletes. Only the ALL
            // and ALL_FOLLOWING branch consults this set.
            deletedRecurringEvents.add(eventInfo.getEventId());
        }
    }

    /**
     * @param contentResolver The content resolver
     * @param recurringTarget The target for the delete. This will be ignored if
     *                        {@link com.landarix.android.two.resolver.appnative.calendar.model.EventInfo}
     *                        is <b>not recurring</b>. That is,
     *                        {@link EventInfo#isRecurring()} is {@code false}.
     * @param eventInfo The {@link com.landarix.android.two.resolver.appnative.calendar.model.EventInfo} with the information for deletion.
     * @return {@code true} if the query was successful and {@code false} otherwise
     */
    public static boolean deleteEvent(final ContentResolver contentResolver, RecurringTarget recurringTarget,
                                      EventInfo eventInfo) {
        if (eventInfo.isRecurring()) {
            // A recurring event
            if (recurringTarget != null) {
                // An unrecognized target deletes nothing and returns false.
                switch (recurringTarget) {
                    case ALL_FOLLOWING:
                        return deleteNowAndFutureInstancesOfEvent(contentResolver, eventInfo);
                    case ALL:
                        return deleteAllInstancesOfEvent(contentResolver, eventInfo);
                    case SPECIFIED_ONLY:
                        return deleteSingleInstanceOfEvent(contentResolver, eventInfo);
                    default:
                        return false;
                }
            } else {
                // No target given, delete only this instance
                return deleteSingleInstanceOfEvent(contentResolver, eventInfo);
            }
        } else {
            // Not a recurring event, delete normally
            return deleteSingleEvent(contentResolver, eventInfo);
        }
    }

    /**
     * Delete a single non-recurring event.
     */
    private static boolean deleteSingleEvent(ContentResolver contentResolver, EventInfo eventInfo) {
        int numDeleted = 0;

        // Rows with an original id are updated to canceled rather than removed, so the change is
        // recorded against the original series.
        if (eventInfo.getOriginalId() != null) {
            // Events with an original id are marked as canceled instead of deleted
            Uri.Builder eventUriBuilder = Events.CONTENT_URI.buildUpon();
            ContentUris.appendId(eventUriBuilder, eventInfo.getEventId());

            Uri deleteUri = eventUriBuilder.build();
            ContentValues values = new ContentValues();
            values.put(Events.STATUS, Events.STATUS_CANCELED);

            numDeleted += contentResolver.update(deleteUri, values, null, null);
        } else {
            // Filter by ROW_ID
            Uri deleteUri = ContentUris.withAppendedId(Events.CONTENT_URI, eventInfo.getEventId());
            numDeleted += contentResolver.delete(deleteUri, null,
                    null);
        }

        return numDeleted > 0;
    }

    /**
     * Delete all instances of a recurring event.
     */
    private static boolean deleteAllInstancesOfEvent(ContentResolver contentResolver,
                                                     EventInfo eventInfo) {
        int numDeleted = 0;

        // Deleting the series row by id removes every instance.
        Uri deleteUri = ContentUris.withAppendedId(Events.CONTENT_URI, eventInfo.getEventId());
        numDeleted += contentResolver.delete(deleteUri, null,
                null);

        return numDeleted > 0;
    }

    /**
     * Delete a single instance of a recurring event.
     */
    private static boolean deleteSingleInstanceOfEvent(ContentResolver contentResolver,
                                                       EventInfo eventInfo) {
        // Throws for non-recurring events, since an exception row only makes sense against a
        // series.
        if (!eventInfo.isRecurring()) {
            throw new IllegalArgumentException("The event must be a recurring event");
        }

        // Create the uri for the instance
        Uri.Builder builder = Events.CONTENT_EXCEPTION_URI.buildUpon();
        ContentUris.appendId(builder, eventInfo.getEventId());
        Uri deleteExceptionUri = builder.build();

        // Exclude the instance
        ContentValues values = new ContentValues();
        // The original instance time identifies which occurrence is canceled; it must equal that
        // instance's start.
        values.put(Events.ORIGINAL_INSTANCE_TIME, eventInfo.getStartTime());
        values.put(Events.STATUS, Events.STATUS_CANCELED);

        // A null uri means the provider did not create the exception row.
        Uri uri = contentResolver.insert(deleteExceptionUri, values);

        return uri != null;
    }

    /**
     * Delete this instance and all later instances of a recurring event by ending the
     * recurrence just before this instance.
     */
    public static boolean deleteNowAndFutureInstancesOfEvent(ContentResolver contentResolver,
                                                             EventInfo eventInfo) {
        if (!eventInfo.isRecurring()) {
            throw new IllegalArgumentException("The event must be a recurring event");
        }

        int numDeleted = 0;

        String recurrenceString = eventInfo.getRecurrenceRule();
        long rawOldStartTime = eventInfo.getStartTime();
        long oldStartTime = eventInfo.getDtStart();
        boolean isAllDay = eventInfo.isAllDay();
        long eventId = eventInfo.getEventId();

        // Deleting from the first instance on removes the whole recurring event
        if (oldStartTime == rawOldStartTime) {
            Uri eventUri = ContentUris.withAppendedId(Events.CONTENT_URI, eventId);
            numDeleted += contentResolver.delete(eventUri, null,
                    null);
        } else {
            EventRecurrence eventRecurrence = new EventRecurrence();
            eventRecurrence.parse(recurrenceString);

            Time untilTime = new Time();
            // All-day events are stored in UTC, so the cutoff is computed in UTC too, to avoid
            // shifting it across a day boundary.
            if (isAllDay) {
                untilTime.timezone = Time.TIMEZONE_UTC;
            }
            // End the recurrence one second before this instance
            untilTime.set(rawOldStartTime);
            // normalize carries the borrow. For example, an instance at 10:00:00 gives UNTIL
            // 09:59:59, which excludes that instance but keeps every earlier one.
            untilTime.second--;
            untilTime.normalize(false);

            // RFC 5545 UNTIL is written in UTC when DTSTART has a zone, so the time is converted
            // before formatting.
            untilTime.switchTimezone(Time.TIMEZONE_UTC);
            eventRecurrence.until = untilTime.format2445();

            ContentValues values = new ContentValues();
            // DTSTART is written back along with the updated RRULE.
            values.put(Events.DTSTART, oldStartTime);
            values.put(Events.RRULE, eventRecurrence.toString());

            Uri updateUri = ContentUris.withAppendedId(Events.CONTENT_URI, eventId);
            numDeleted += contentResolver.update(updateUri, values, null,
                    null);
        }

        return numDeleted > 0;
    }
}
