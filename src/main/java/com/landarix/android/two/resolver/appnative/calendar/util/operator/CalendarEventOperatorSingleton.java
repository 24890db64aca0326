/*
 * Reads and writes device calendar events through the Android calendar provider, mapping EventInfo
 * objects onto rows of the Events table. Querying and deleting are handed to CalendarQueryUtils
 * and CalendarDeleteUtils. Create and update build a ContentValues row here, write it through the
 * ContentResolver, and then attach guests and reminders to the resulting event id through
 * CalendarCreateUtils. For update, the row written depends on whether the stored event recurs and
 * on the RecurringTarget: the series row itself, a newly inserted exception for one occurrence, or
 * a clone for the following occurrences. A single shared instance is built lazily from the
 * application graph's context.
 */
package com.landarix.android.two.resolver.appnative.calendar.util.operator;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.resolver.appnative.calendar.model.AccessLevelFactory;
import com.landarix.android.two.resolver.appnative.calendar.model.AttendeeStatusFactory;
import com.landarix.android.two.resolver.appnative.calendar.model.AvailabilityFactory;
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarHelper;
import com.landarix.core.model.calendar.EventQuery;
import com.landarix.core.model.calendar.RecurringTarget;

import java.util.List;

/**
 * Every provider call goes through the ContentResolver that the constructor hands to the base
 * class and getContentResolver returns.
 */
public class CalendarEventOperatorSingleton extends CalendarEventOperatorAbs {

    /**
     * Public, so callers such as tests can supply their own resolver instead of the one
     * getInstance takes from the application context.
     */
    public CalendarEventOperatorSingleton(ContentResolver contentResolver) {
        super(contentResolver);
    }

    private static CalendarEventOperatorSingleton instance;

    /**
     * Builds the instance on the first call from the application context's resolver; every later
     * call returns that same object.
     */
    public static CalendarEventOperatorSingleton getInstance() {
        if (instance == null) instance = new CalendarEventOperatorSingleton(HoundApplication.getGraph().getContext().getContentResolver());
        return instance;
    }

    @Override
    public List<EventInfo> query(EventQuery eventQuery, boolean isAllDayEvent, int maxResult) {
        return CalendarQueryUtils.fetchEvents(getContentResolver(), eventQuery, isAllDayEvent, maxResult);
    }

    /**
     * Same as the three-argument query, but passes -1 as maxResult; what that value means is
     * decided inside CalendarQueryUtils.fetchEvents.
     */
    public List<EventInfo> query(EventQuery eventQuery, boolean isAllDayEvent) {
        return CalendarQueryUtils.fetchEvents(getContentResolver(), eventQuery, isAllDayEvent, -1);
    }

    @Override
    public boolean delete(EventInfo eventInfo, RecurringTarget recurringTarget) {
        // The helper takes the recurring target before the event, the reverse of this method's
        // parameter order.
        return CalendarDeleteUtils.deleteEvent(getContentResolver(), recurringTarget, eventInfo);
    }

    @Override
    public long create(EventInfo eventInfo) {
        ContentValues eventValues = new ContentValues();

        eventValues.put(CalendarContract.Events.CALENDAR_ID, eventInfo.getCalendarId());
        eventValues.put(CalendarContract.Events.DTSTART, eventInfo.getDtStart());
        // The provider stores ALL_DAY as an integer, so the boolean becomes 1 or 0.
        eventValues.put(CalendarContract.Events.ALL_DAY, eventInfo.isAllDay() ? 1 : 0);
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, eventInfo.getTimeZone());
        eventValues.put(CalendarContract.Events.EVENT_END_TIMEZONE, eventInfo.getEndTimeZone());

        // A recurring row is described by RRULE plus DURATION, while a single event uses DTEND, so
        // exactly one of the two forms is written.
        if (eventInfo.isRecurring()) {
            eventValues.put(CalendarContract.Events.RRULE, eventInfo.getRecurrenceRule());
            eventValues.put(CalendarContract.Events.EXDATE, eventInfo.getExclusionDate());
            // DURATION holds text in RFC 2445 form, so the EventInfo duration is converted by
            // CalendarHelper first.
            eventValues.put(CalendarContract.Events.DURATION, CalendarHelper.convertToRFC2445Duration(eventInfo.getDuration()));
        } else {
            eventValues.put(CalendarContract.Events.DTEND, eventInfo.getDtEnd());
        }

        eventValues.put(CalendarContract.Events.TITLE, eventInfo.getTitle());
        eventValues.put(CalendarContract.Events.DESCRIPTION, eventInfo.getDescription());
        eventValues.put(CalendarContract.Events.EVENT_LOCATION, eventInfo.getLocation());
        eventValues.put(CalendarContract.Events.ORGANIZER, eventInfo.getOrganizer());
        // The three factories map the model's availability, attendee status and access level onto
        // the provider's integer constants.
        eventValues.put(CalendarContract.Events.AVAILABILITY, AvailabilityFactory.getColumnIndex(eventInfo.getAvailability()));
        eventValues.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, AttendeeStatusFactory.getColumnIndex(eventInfo.getSelfAttendeeStatus()));
        eventValues.put(CalendarContract.Events.ACCESS_LEVEL, AccessLevelFactory.getColumnIndex(eventInfo.getAccessLevel()));

        // Insert returns the new row's URI, whose last path segment is its numeric id: a URI
        // ending in /events/42 yields eventId 42.
        Uri result = getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eventValues);
        long eventId = Long.parseLong(result.getLastPathSegment());

        // Guests and reminders are separate tables keyed by event id, so they can only be added
        // after the event row exists.
        CalendarCreateUtils.addGuestsToEvent(getContentResolver(), eventId, eventInfo.getGuests());
        CalendarCreateUtils.addRemindersToEvent(getContentResolver(), eventId, eventInfo.getReminders());

        return eventId;
    }

    @Override
    public long update(EventInfo eventInfo, RecurringTarget recurringTarget, EventInfo eventInfoToBe) {
        // Starts as the stored event's id. The SPECIFIED_ONLY and ALL_FOLLOWING branches replace
        // it, so the final update and the guest and reminder rewrites land on the new row rather
        // than on the original series.
        long eventId = eventInfo.getEventId();
        ContentValues eventValues = new ContentValues();

        eventValues.put(CalendarContract.Events.CALENDAR_ID, eventInfoToBe.getCalendarId());

        eventValues.put(CalendarContract.Events.DTSTART, eventInfoToBe.getDtStart());
        eventValues.put(CalendarContract.Events.ALL_DAY, eventInfoToBe.isAllDay() ? 1 : 0);
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, eventInfoToBe.getTimeZone());
        eventValues.put(CalendarContract.Events.EVENT_END_TIMEZONE, eventInfoToBe.getEndTimeZone());

        // The branch depends on whether the existing event recurs, not the edited one; the
        // recurring target only matters for an existing series.
        if (eventInfo.isRecurring()) {
            switch (recurringTarget) {
                case SPECIFIED_ONLY:
                    // Create an exception instance for the single occurrence being edited
                    Uri.Builder uri = CalendarContract.Events.CONTENT_EXCEPTION_URI.buildUpon();
                    // Appending the series id to the exception URI asks the provider to create an
                    // exception row for that series. ORIGINAL_INSTANCE_TIME, taken from the
                    // occurrence's start time, selects which occurrence it replaces.
                    ContentUris.appendId(uri, eventInfo.getEventId());
                    Uri cloneUri = uri.build();

                    ContentValues values = new ContentValues();
                    values.put(CalendarContract.Events.ORIGINAL_INSTANCE_TIME, eventInfo.getStartTime());
                    Uri result = getContentResolver().insert(cloneUri, values);
                    eventId = Long.parseLong(result.getLastPathSegment());
                    // The exception row gets an explicit start and end and no recurrence fields,
                    // so the update below turns it into a single timed event.
                    eventValues.put(CalendarContract.Events.DTSTART, eventInfoToBe.getDtStart());
                    eventValues.put(CalendarContract.Events.DTEND, eventInfoToBe.getDtEnd());
                    break;
                // The whole series is edited in place, so eventId keeps the original id.
                case ALL:
                    if (eventInfoToBe.isRecurring()) {
                        eventValues.put(CalendarContract.Events.RRULE, eventInfoToBe.getRecurrenceRule());
                        eventValues.put(CalendarContract.Events.EXDATE, eventInfoToBe.getExclusionDate());
                        eventValues.put(CalendarContract.Events.DURATION, CalendarHelper.convertToRFC2445Duration(eventInfoToBe.getDuration()));
                        // DTEND is cleared so the row is timed by DURATION, matching the recurring
                        // form used in create.
                        eventValues.putNull(CalendarContract.Events.DTEND);
                    } else {
                        eventValues.put(CalendarContract.Events.DTSTART, eventInfoToBe.getDtStart());
                        eventValues.put(CalendarContract.Events.DTEND, eventInfoToBe.getDtEnd());
                        // Clearing every recurrence column stops the provider from expanding the
                        // row into instances, leaving one event at DTSTART to DTEND.
                        eventValues.putNull(CalendarContract.Events.RRULE);
                        eventValues.putNull(CalendarContract.Events.RDATE);
                        eventValues.putNull(CalendarContract.Events.EXRULE);
                        eventValues.putNull(CalendarContract.Events.EXDATE);
                        eventValues.putNull(CalendarContract.Events.DURATION);
                    }
                    break;
                case ALL_FOLLOWING:
                    // A copy is made first and eventId switches to it. The original's current and
                    // future instances are then deleted, and the values below are written to the
                    // copy.
                    eventId = CalendarHelper.cloneEvent(getContentResolver(), eventId);

                    CalendarDeleteUtils.deleteNowAndFutureInstancesOfEvent(getContentResolver(), eventInfo);

                    if (eventInfoToBe.isRecurring()) {
                        eventValues.put(CalendarContract.Events.RRULE, eventInfoToBe.getRecurrenceRule());
                        eventValues.put(CalendarContract.Events.EXDATE, eventInfoToBe.getExclusionDate());
                        eventValues.put(CalendarContract.Events.DURATION, CalendarHelper.convertToRFC2445Duration(eventInfoToBe.getDuration()));
                        eventValues.putNull(CalendarContract.Events.DTEND);
                    } else {
                        eventValues.put(CalendarContract.Events.DTSTART, eventInfoToBe.getDtStart());
                        eventValues.put(CalendarContract.Events.DTEND, eventInfoToBe.getDtEnd());
                        eventValues.putNull(CalendarContract.Events.RRULE);
                        eventValues.putNull(CalendarContract.Events.RDATE);
                        eventValues.putNull(CalendarContract.Events.EXRULE);
                        eventValues.putNull(CalendarContract.Events.EXDATE);
                        eventValues.putNull(CalendarContract.Events.DURATION);
                    }
                    break;
            }
        } else {
            // An event that did not recur is either given a recurrence or kept single. In the
            // single case only RRULE and DURATION are cleared, unlike the branches above, which
            // also clear RDATE, EXRULE and EXDATE.
            if (eventInfoToBe.isRecurring()) {
                eventValues.put(CalendarContract.Events.RRULE, eventInfoToBe.getRecurrenceRule());
                eventValues.put(CalendarContract.Events.EXDATE, eventInfoToBe.getExclusionDate());
                eventValues.put(CalendarContract.Events.DURATION, CalendarHelper.convertToRFC2445Duration(eventInfoToBe.getDuration()));
                eventValues.putNull(CalendarContract.Events.DTEND);
            } else {
                eventValues.put(CalendarContract.Events.DTSTART, eventInfoToBe.getDtStart());
                eventValues.put(CalendarContract.Events.DTEND, eventInfoToBe.getDtEnd());
                eventValues.putNull(CalendarContract.Events.RRULE);
                eventValues.putNull(CalendarContract.Events.DURATION);
            }
        }

        // Unlike create, self attendee status is not written, so the update leaves that column as
        // it is on the row.
        eventValues.put(CalendarContract.Events.TITLE, eventInfoToBe.getTitle());
        eventValues.put(CalendarContract.Events.DESCRIPTION, eventInfoToBe.getDescription());
        eventValues.put(CalendarContract.Events.EVENT_LOCATION, eventInfoToBe.getLocation());
        eventValues.put(CalendarContract.Events.ORGANIZER, eventInfoToBe.getOrganizer());
        eventValues.put(CalendarContract.Events.AVAILABILITY, AvailabilityFactory.getColumnIndex(eventInfoToBe.getAvailability()));
        eventValues.put(CalendarContract.Events.ACCESS_LEVEL, AccessLevelFactory.getColumnIndex(eventInfoToBe.getAccessLevel()));

        Uri.Builder uri = CalendarContract.Events.CONTENT_URI.buildUpon();
        ContentUris.appendId(uri, eventId);
        Uri updateUri = uri.build();
        // The id is carried in the URI, so no selection is needed and only that row changes.
        getContentResolver().update(updateUri, eventValues, null, null);

        // Guests and reminders are replaced wholesale: every existing row for eventId is deleted,
        // then the lists from eventInfoToBe are added again.
        String where = CalendarContract.Attendees.EVENT_ID + " = " + eventId;
        getContentResolver().delete(CalendarContract.Attendees.CONTENT_URI, where, null);

        where = CalendarContract.Reminders.EVENT_ID + " = " + eventId;
        getContentResolver().delete(CalendarContract.Reminders.CONTENT_URI, where, null);

        CalendarCreateUtils.addGuestsToEvent(getContentResolver(), eventId, eventInfoToBe.getGuests());
        CalendarCreateUtils.addRemindersToEvent(getContentResolver(), eventId, eventInfoToBe.getReminders());

        return eventId;
    }

    @Override
    public long restore(EventInfo eventInfoToNew, RecurringTarget recurringTarget, EventInfo olderEventInfo) {
        // Restore is not supported by this operator; any call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
