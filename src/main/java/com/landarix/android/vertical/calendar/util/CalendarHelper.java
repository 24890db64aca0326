/*
 * Static utilities for an Android calendar feature. They cover case-insensitive string matching
 * used to filter and compare collections, and cloning a calendar event with its attendees and
 * reminders through a ContentResolver. They also build grouped where clauses from value lists,
 * convert between milliseconds and RFC 2445 duration text, and resolve partly specified dates
 * against a reference time. cloneEvent reads one event row through EVENT_CLONE_PROJECTION, inserts
 * it, then hands the new id to the two private copy methods, so the new event exists before any
 * child rows point at it. The constant projections are the only shared state.
 */
package com.landarix.android.vertical.calendar.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.net.Uri.Builder;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.format.DateUtils;

import com.landarix.android.vertical.calendar.ical.DateException;
import com.landarix.android.vertical.calendar.ical.Duration;
import com.landarix.android.vertical.calendar.query.ComparisonWhereClause.Operator;
import com.landarix.android.vertical.calendar.query.CompositeAndWhereClause;
import com.landarix.android.vertical.calendar.query.CompositeOrWhereClause;
import com.landarix.android.vertical.calendar.query.CompositeWhereClause;
import com.landarix.android.vertical.calendar.query.WhereClauseFactory;
import com.landarix.core.model.common.DateAndTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class CalendarHelper {
    /**
     * Columns copied into the clone; _ID is not among them, so the provider assigns the new row
     * its own id.
     */
    private final static String[] EVENT_CLONE_PROJECTION = new String[] { Events.CALENDAR_ID,
            Events.ORGANIZER, Events.TITLE, Events.EVENT_LOCATION, Events.DESCRIPTION,
            Events.DTSTART, Events.DTEND, Events.EVENT_TIMEZONE, Events.EVENT_END_TIMEZONE,
            Events.DURATION, Events.ALL_DAY, Events.RRULE, Events.RDATE,
            Events.EXRULE, Events.EXDATE,
            Events.ACCESS_LEVEL,
            Events.AVAILABILITY, Events.GUESTS_CAN_MODIFY, Events.GUESTS_CAN_INVITE_OTHERS,
            Events.GUESTS_CAN_SEE_GUESTS };

    /**
     * The event id column is left out here because copyGuestsFromEventToEvent sets it to the new
     * event.
     */
    private final static String[] GUEST_CLONE_PROJECTION = new String[] { Attendees.ATTENDEE_EMAIL,
            Attendees.ATTENDEE_NAME, Attendees.ATTENDEE_RELATIONSHIP, Attendees.ATTENDEE_TYPE,
            Attendees.ATTENDEE_STATUS };

    private final static String[] REMINDER_CLONE_PROJECTION = new String[] { Reminders.METHOD,
            Reminders.MINUTES };

    /**
     * Private constructor keeps the class static-only.
     */
    private CalendarHelper() {

    }

    /**
     * Two nulls count as a match, and one null against a non-null never matches, whatever the
     * operator. For LIKE, "Team" against "team meeting" is true because the lowercased second
     * string contains the first. An unsupported operator throws only when both strings are
     * non-null.
     */
    public static boolean compareStrings(String s1, Operator operator, String s2) {
        boolean result = false;
        if ((s1 == null) && (s2 == null)) {
            result = true;
        } else if ((s1 != null) && (s2 != null)) {
            switch (operator) {
            case LIKE:
                // Matches when either string contains the other, ignoring case
                if (s1.toLowerCase().contains(s2.toLowerCase()) || s2.toLowerCase().contains(s1.toLowerCase())) {
                    result = true;
                }
                break;
            case EQUAL:
                result = s1.equalsIgnoreCase(s2);
                break;
            default:
                throw new UnsupportedOperationException("The operation " + operator
                        + " is not supported for string comparison");
            }
        }
        return result;

    }

    /**
     * Removal goes through the iterator so the collection is changed in place while being walked;
     * target must support Iterator.remove.
     */
    public static <T> void filter(Collection<T> target, Predicate<T> predicate) {
        Iterator<T> itr = target.iterator();
        while (itr.hasNext()) {
            T element = itr.next();
            if (!predicate.apply(element)) {
                itr.remove();
            }
        }
    }

    /**
     * True only when every element of matching finds a match in reference, stopping at the first
     * miss; an empty matching collection yields true.
     */
    public static boolean collectionContainsCollection(Collection<String> reference, Operator op,
            Collection<String> matching) {
        boolean result = true;
        Iterator<String> itr = matching.iterator();
        while (itr.hasNext()) {
            if (!collectionContainsElement(reference, op, itr.next())) {
                result = false;
                break;
            }
        }
        return result;

    }

    /**
     * An empty reference yields false; the loop stops at the first element that compareStrings
     * accepts.
     */
    public static boolean collectionContainsElement(Collection<String> reference, Operator operator, String value) {
        boolean result = false;
        for (String e : reference) {
            if (compareStrings(e, operator, value)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static long cloneEvent(ContentResolver cr, long eventId) {
        // Get event fields
        Builder eventUri = Events.CONTENT_URI.buildUpon();
        ContentUris.appendId(eventUri, eventId);
        // The selection repeats the id already appended to the URI, so at most that one row comes
        // back.
        Cursor eventCursor = cr
                .query(eventUri.build(), CalendarHelper.EVENT_CLONE_PROJECTION, Events._ID + " = " + eventId, null,
                        null);
        // Checked before any insert, so an unknown id writes nothing.
        if (eventCursor.getCount() == 0) {
            throw new IllegalArgumentException("The event id " + eventId + " does not exist");
        }
        // We should only have a single row
        eventCursor.moveToNext();

        // Create new event values
        ContentValues values = new ContentValues();
        // Copies each projected column under its own name, so the new row keeps the calendar,
        // times, recurrence and guest permissions.
        DatabaseUtils.cursorRowToContentValues(eventCursor, values);
        eventCursor.close();

        // Insert new event
        Uri newEventUri = cr.insert(Events.CONTENT_URI, values);
        // The insert URI ends with the new row id, which links the copied attendees and reminders
        // to the clone.
        long newEventID = Long.parseLong(newEventUri.getLastPathSegment());

        // Copy the guest list and reminders
        CalendarHelper.copyGuestsFromEventToEvent(cr, eventId, newEventID);
        CalendarHelper.copyRemindersFromEventToEvent(cr, eventId, newEventID);
        return newEventID;

    }

    /**
     * Each attendee row of eventIdFrom is rekeyed to eventIdTo; bulkInsert is skipped when the
     * event has no guests.
     */
    private final static void copyGuestsFromEventToEvent(ContentResolver cr, long eventIdFrom, long eventIdTo) {
        Cursor cursor = Attendees.query(cr, eventIdFrom, CalendarHelper.GUEST_CLONE_PROJECTION);
        ArrayList<ContentValues> valuesList = new ArrayList<>();
        while (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, values);
            values.put(Attendees.EVENT_ID, eventIdTo);
            valuesList.add(values);
        }
        cursor.close();
        if (valuesList.size() > 0) {
            cr.bulkInsert(Attendees.CONTENT_URI, valuesList.toArray(new ContentValues[valuesList.size()]));
        }

    }

    /**
     * Same pattern as the guest copy, for reminder method and minutes.
     */
    private final static void copyRemindersFromEventToEvent(ContentResolver cr, long eventIdFrom, long eventIdTo) {
        Cursor cursor = Reminders.query(cr, eventIdFrom, CalendarHelper.REMINDER_CLONE_PROJECTION);
        ArrayList<ContentValues> valuesList = new ArrayList<>();
        while (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, values);
            values.put(Attendees.EVENT_ID, eventIdTo);
            valuesList.add(values);
        }
        cursor.close();
        if (valuesList.size() > 0) {
            cr.bulkInsert(Reminders.CONTENT_URI, valuesList.toArray(new ContentValues[valuesList.size()]));
        }

    }

    /**
     * Integer division drops the sub-second part: 90500 ms becomes 90 seconds.
     */
    public static String convertToRFC2445Duration(long msec) {
        long sec = msec / DateUtils.SECOND_IN_MILLIS;
        return String.format("P%SS", sec);

    }

    /**
     * All values go into one AND group appended as a single child of whereClause, so every
     * comparison must hold; a null or empty list leaves whereClause unchanged.
     */
    public static void addListStringComparisonAnded(CompositeWhereClause whereClause, String columnName, Operator op,
            List<String> values) {
        if ((values != null) && (values.size() > 0)) {
            CompositeAndWhereClause newWhereClause = new CompositeAndWhereClause();
            for (String value : values) {
                newWhereClause.addWhereClause(WhereClauseFactory.createStringComparisonClause(columnName, op, value));
            }
            whereClause.addWhereClause(newWhereClause);
        }
    }

    /**
     * Like the AND variant, but the group matches when any one value matches.
     */
    public static void addListStringComparisonOred(CompositeWhereClause whereClause, String columnName, Operator op,
            List<String> values) {
        if ((values != null) && (values.size() > 0)) {
            CompositeOrWhereClause newWhereClause = new CompositeOrWhereClause();
            for (String value : values) {
                newWhereClause.addWhereClause(WhereClauseFactory.createStringComparisonClause(columnName, op, value));
            }
            whereClause.addWhereClause(newWhereClause);
        }
    }

    /**
     * Parses the text with Duration and returns its length in milliseconds; a DateException is
     * rethrown unchecked, so callers see no checked exception.
     */
    public static long convertRfc2445DurationToLong(String rfcDuration) {
        try {
            Duration duration = new Duration();
            duration.parse(rfcDuration);
            return duration.getMillis();
        } catch (DateException ex) {
            // Should never happen
            throw new RuntimeException("This should never happen", ex);
        }

    }

    /**
     * An absolute value returns its own timestamp and ignores reference. Otherwise the result
     * starts from reference in refTZ, and only the unambiguous parts are overwritten. For example,
     * a time-only value keeps the reference day and replaces its time fields. When both parts are
     * ambiguous, the reference instant comes back unchanged.
     */
    public static long getNewEventTime(long reference, TimeZone refTZ, DateAndTime newDT) {
        long result = 0;
        if (newDT.isAbsolute()) {
            result = newDT.getTimestamp();
        } else {
            // Merge the non-ambiguous date and time fields into the reference time
            Calendar eventCal = Calendar.getInstance(refTZ);
            eventCal.setTimeInMillis(reference);

            // Override the date fields
            if (!newDT.isDateAmbiguous()) {
                newDT.getDate().populateCalendar(eventCal);
            }
            // Override the time fields
            if (!newDT.isTimeAmbiguous()) {
                newDT.getTime().populateCalendar(eventCal);
            }

            result = eventCal.getTimeInMillis();
        }
        return result;
    }

    /**
     * The zone is pinned to UTC so the answer does not depend on the device zone. The result is
     * true only at exactly 00:00:00.000 UTC, that is, for timestamps that are multiples of
     * 86,400,000 ms.
     */
    public static boolean isOnMidnightBoundaryUTC(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.setTimeInMillis(timestamp);
        return ((cal.get(Calendar.HOUR_OF_DAY) == 0) && (cal.get(Calendar.MINUTE) == 0)
                && (cal.get(Calendar.SECOND) == 0) && (cal.get(Calendar.MILLISECOND) == 0));

    }

}
