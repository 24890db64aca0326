/*
 * Performs calendar event operations against the calendar provider through one content resolver.
 * query hands off to CalendarQueryUtils, and delete hands off to CalendarDeleteUtils. create
 * inserts an Events row and then adds guest and reminder rows under the new id. update picks the
 * row to write by recurring target: a new exception row, the series row itself, or a cloned row
 * after cutting the old series. It then rewrites the fields and replaces guests and reminders.
 * restore always throws.
 */
package com.landarix.android.vertical.calendar.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.net.Uri.Builder;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.vertical.calendar.factory.AccessLevelFactory;
import com.landarix.android.vertical.calendar.factory.AttendeeStatusFactory;
import com.landarix.android.vertical.calendar.factory.AvailabilityFactory;
import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.core.model.calendar.EventQuery;
import com.landarix.core.model.calendar.RecurringTarget;

import java.util.List;

public class CalendarEventOperatorSingleton extends CalendarEventOperatorAbs {
    public CalendarEventOperatorSingleton(final ContentResolver cr) {
        super(cr);
    }

    /**
     * Created lazily by getInstance. Because that method is synchronized, concurrent first calls
     * cannot build two instances.
     */
    private static CalendarEventOperatorSingleton instance;

    /**
     * The shared instance, on the content resolver of the application graph's context (the graph
     * itself now binds the domain copy of this class).
     */
    public static synchronized CalendarEventOperatorSingleton getInstance() {
        // The first call binds the instance to the content resolver of the application graph's
        // context, and later calls return that same object.
        if (instance == null) {
            instance = new CalendarEventOperatorSingleton(HoundApplication.getGraph().getContext().getContentResolver());
        }
        return instance;
    }

    public List<EventInfo> query(final EventQuery eventQuery, final boolean enforceTokenInCache, final int maxResults) {
        return CalendarQueryUtils.fetchEvents(getContentResolver(), eventQuery, enforceTokenInCache, maxResults);
    }

    public List<EventInfo> query(final EventQuery eventQuery, final boolean enforceTokenInCache) {
        // Identical to the three-argument query, with maxResults passed as -1.
        return CalendarQueryUtils.fetchEvents(getContentResolver(), eventQuery, enforceTokenInCache, -1);
    }

    public boolean delete(final EventInfo eventInfo, final RecurringTarget rt) {
        // The argument order changes here: the target comes before the event in the helper's
        // signature.
        return CalendarDeleteUtils.deleteEvent(getContentResolver(), rt, eventInfo);
    }

    /**
     * @return The ID of the inserted event
     */
    public long create(final EventInfo event) {
        // Build event ContentValues
        ContentValues values = new ContentValues();
        values.put(Events.CALENDAR_ID, event.getCalendarId());
        values.put(Events.DTSTART, event.getDtStart());
        values.put(Events.ALL_DAY, event.isAllDay() ? 1 : 0);
        values.put(Events.EVENT_TIMEZONE, event.getTimeZone());
        values.put(Events.EVENT_END_TIMEZONE, event.getEndTimeZone());
        // Recurring events store the rule, the exclusion dates and an RFC 2445 duration in place
        // of an end time, while non-recurring events store DTEND.
        if (event.isRecurring()) {
            values.put(Events.RRULE, event.getRecurranceRule());
            values.put(Events.EXDATE, event.getExclusionDate());
            values.put(Events.DURATION, CalendarHelper.convertToRFC2445Duration(event.getDuration()));
        } else {
            values.put(Events.DTEND, event.getDtEnd());
        }

        values.put(Events.TITLE, event.getTitle());
        values.put(Events.DESCRIPTION, event.getDescription());
        values.put(Events.EVENT_LOCATION, event.getLocation());
        values.put(Events.ORGANIZER, event.getOrganizer());
        // The model enums are turned into the integer codes the provider columns expect.
        values.put(Events.AVAILABILITY, AvailabilityFactory.getColumnIndex(event.getAvailability()));
        values.put(Events.SELF_ATTENDEE_STATUS, AttendeeStatusFactory.getColumnIndex(event.getSelfAttendeeStatus()));
        values.put(Events.ACCESS_LEVEL, AccessLevelFactory.getColumnIndex(event.getAccessLevel()));

        // Make the request
        Uri eventUri = getContentResolver().insert(Events.CONTENT_URI, values);
        // The new id is the last path segment of the returned URI, so ".../events/42" gives 42. If
        // insert returns null, this line throws NullPointerException.
        long eventId = Long.parseLong(eventUri.getLastPathSegment());

        // Set the guests and reminders for the event
        CalendarCreateUtils.addGuestsToEvent(getContentResolver(), eventId, event.getGuests());
        CalendarCreateUtils.addRemindersToEvent(getContentResolver(), eventId, event.getReminders());

        return eventId;
    }

    /**
     * @param oldEvent The old event to be modified.
     * @param rt       The specific instances of the modifyItem.
     * @param newEvent The new event to replace the old event with.
     * @return The Id of the updated event.
     */
    public long update(final EventInfo oldEvent, final RecurringTarget rt, final EventInfo newEvent) {
        // This starts as the old id. SPECIFIED_ONLY swaps it for the exception row's id, and
        // ALL_FOLLOWING swaps it for the clone's id.
        long eventId = oldEvent.getEventId();
        ContentValues values = new ContentValues();
        values.put(Events.CALENDAR_ID, newEvent.getCalendarId());
        values.put(Events.DTSTART, newEvent.getDtStart());
        values.put(Events.ALL_DAY, newEvent.isAllDay() ? 1 : 0);
        values.put(Events.EVENT_TIMEZONE, newEvent.getTimeZone());
        values.put(Events.EVENT_END_TIMEZONE, newEvent.getEndTimeZone());

        if (oldEvent.isRecurring()) {
            // A null rt with a recurring old event throws NullPointerException here, because Java
            // cannot switch on a null enum.
            switch (rt) {
                case SPECIFIED_ONLY:
                    // Create an exception instance and update it instead of the series
                    Builder eventUriBuilder = Events.CONTENT_EXCEPTION_URI.buildUpon();
                    android.content.ContentUris.appendId(eventUriBuilder, oldEvent.getEventId());
                    Uri contentUri = eventUriBuilder.build();
                    ContentValues originalValues = new ContentValues();
                    originalValues.put(Events.ORIGINAL_INSTANCE_TIME, oldEvent.getStartTime());
                    // The inserted exception row carries only the original instance time. Its id
                    // becomes the target of the update below, so the series row itself is
                    // untouched.
                    Uri exceptionEventUri = getContentResolver().insert(contentUri, originalValues);
                    eventId = Long.parseLong(exceptionEventUri.getLastPathSegment());
                    values.put(Events.DTSTART, newEvent.getDtStart());
                    // DTEND gives the single exception occurrence a fixed end.
                    values.put(Events.DTEND, newEvent.getDtEnd());
                    break;
                case ALL:
                    // A recurring replacement switches the series row to the rule-and-duration
                    // form and clears DTEND.
                    if (newEvent.isRecurring()) {
                        values.put(Events.RRULE, newEvent.getRecurranceRule());
                        values.put(Events.EXDATE, newEvent.getExclusionDate());
                        values.put(Events.DURATION, CalendarHelper.convertToRFC2445Duration(newEvent.getDuration()));
                        values.putNull(Events.DTEND);
                    } else {
                        // A non-recurring replacement turns the series row into one event: every
                        // recurrence column is cleared and start and end are set.
                        values.put(Events.DTSTART, newEvent.getDtStart());
                        values.put(Events.DTEND, newEvent.getDtEnd());
                        values.putNull(Events.RRULE);
                        values.putNull(Events.RDATE);
                        values.putNull(Events.EXRULE);
                        values.putNull(Events.EXDATE);
                        values.putNull(Events.DURATION);
                    }

                    break;
                case ALL_FOLLOWING:
                    // The event is cloned first and eventId becomes the clone's id, so the field
                    // writes below land on the clone. The old series is then cut off before this
                    // instance. The clone's result is not checked.
                    eventId = CalendarHelper.cloneEvent(getContentResolver(), eventId);
                    CalendarDeleteUtils.deleteNowAndFutureInstancesOfEvent(getContentResolver(), oldEvent);
                    if (newEvent.isRecurring()) {
                        values.put(Events.RRULE, newEvent.getRecurranceRule());
                        values.put(Events.EXDATE, newEvent.getExclusionDate());
                        values.put(Events.DURATION, CalendarHelper.convertToRFC2445Duration(newEvent.getDuration()));
                        values.putNull(Events.DTEND);
                    } else {
                        values.put(Events.DTSTART, newEvent.getDtStart());
                        values.put(Events.DTEND, newEvent.getDtEnd());
                        values.putNull(Events.RRULE);
                        values.putNull(Events.RDATE);
                        values.putNull(Events.EXRULE);
                        values.putNull(Events.EXDATE);
                        values.putNull(Events.DURATION);
                    }
                    break;
                // Any other target writes only the common fields to the old id.
                default:
                    // Do nothing
            }
        } else {
            // A non-recurring event may become recurring here. Unlike the recurring branches, only
            // RRULE and DURATION are cleared when it stays non-recurring.
            if (newEvent.isRecurring()) {
                values.put(Events.RRULE, newEvent.getRecurranceRule());
                values.put(Events.EXDATE, newEvent.getExclusionDate());
                values.put(Events.DURATION, CalendarHelper.convertToRFC2445Duration(newEvent.getDuration()));
                values.putNull(Events.DTEND);
            } else {
                values.put(Events.DTSTART, newEvent.getDtStart());
                values.put(Events.DTEND, newEvent.getDtEnd());
                values.putNull(Events.RRULE);
                values.putNull(Events.DURATION);
            }
        }
        values.put(Events.TITLE, newEvent.getTitle());
        values.put(Events.DESCRIPTION, newEvent.getDescription());
        values.put(Events.EVENT_LOCATION, newEvent.getLocation());
        values.put(Events.ORGANIZER, newEvent.getOrganizer());
        values.put(Events.AVAILABILITY, AvailabilityFactory.getColumnIndex(newEvent.getAvailability()));
        // Unlike create, update does not write SELF_ATTENDEE_STATUS.
        values.put(Events.ACCESS_LEVEL, AccessLevelFactory.getColumnIndex(newEvent.getAccessLevel()));

        // Make the update
        Uri.Builder eventUri = Events.CONTENT_URI.buildUpon();
        android.content.ContentUris.appendId(eventUri, eventId);
        // The number of updated rows is not checked.
        getContentResolver().update(eventUri.build(), values, null, null);

        // Delete all the guests and reminders
        String attendeesWhere = Attendees.EVENT_ID + " = " + eventId;
        // Guests and reminders are replaced wholesale: every row for the target id is deleted,
        // then rebuilt from newEvent.
        getContentResolver().delete(Attendees.CONTENT_URI, attendeesWhere, null);
        String remindersWhere = Reminders.EVENT_ID + " = " + eventId;
        getContentResolver().delete(Reminders.CONTENT_URI, remindersWhere, null);

        // Set the guests and reminders for the event
        CalendarCreateUtils.addGuestsToEvent(getContentResolver(), eventId, newEvent.getGuests());
        CalendarCreateUtils.addRemindersToEvent(getContentResolver(), eventId, newEvent.getReminders());

        // The returned id may be an exception row or a clone rather than oldEvent's id.
        return eventId;
    }

    public long restore(final EventInfo newEvent, final RecurringTarget rt, final EventInfo oldEvent) {
        // Every call throws, whatever the arguments.
        throw new UnsupportedOperationException();
    }
}
