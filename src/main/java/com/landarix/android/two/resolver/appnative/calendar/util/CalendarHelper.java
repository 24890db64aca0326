/*
 * Static helpers for the Android calendar provider. They cover in-memory EQUAL and LIKE string
 * matching and filtering, and copying an event along with its attendees and reminders. Other
 * helpers build grouped string where clauses, convert durations between milliseconds and RFC 2445
 * text, and resolve relative requested times. No state is kept; the projection arrays fix which
 * provider columns a clone copies.
 */
package com.landarix.android.two.resolver.appnative.calendar.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import com.landarix.android.domain.calendar.model.ical.DateException;
import com.landarix.android.domain.calendar.model.ical.Duration;
import com.landarix.android.two.resolver.appnative.calendar.query.ComparisonWhereClause;
import com.landarix.android.two.resolver.appnative.calendar.query.CompositeAndWhereClause;
import com.landarix.android.two.resolver.appnative.calendar.query.CompositeOrWhereClause;
import com.landarix.android.two.resolver.appnative.calendar.query.CompositeWhereClause;
import com.landarix.android.two.resolver.appnative.calendar.query.Predicate;
import com.landarix.android.two.resolver.appnative.calendar.query.WhereClauseFactory;
import com.landarix.core.model.common.DateAndTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class CalendarHelper {

    /**
     * Columns copied into a clone. _ID is left out so the insert gets a fresh row id, and
     * CALENDAR_ID is kept so the copy stays in the same calendar.
     */
    private static final String[] EVENT_CLONE_PROJECTION = new String[]{
            Events.CALENDAR_ID,
            Events.ORGANIZER,
            Events.TITLE,
            Events.EVENT_LOCATION,
            Events.DESCRIPTION,
            Events.DTSTART,
            Events.DTEND,
            Events.EVENT_TIMEZONE,
            Events.EVENT_END_TIMEZONE,
            Events.DURATION,
            Events.ALL_DAY,
            Events.RRULE,
            Events.RDATE,
            Events.EXRULE,
            Events.EXDATE,
            Events.ACCESS_LEVEL,
            Events.AVAILABILITY,
            Events.GUESTS_CAN_MODIFY,
            Events.GUESTS_CAN_INVITE_OTHERS,
            Events.GUESTS_CAN_SEE_GUESTS
    };

    /**
     * Attendee columns copied per guest; the event id is not read and is set to the new event
     * instead.
     */
    private static final String[] GUEST_CLONE_PROJECTION = new String[]{
            Attendees.ATTENDEE_EMAIL,
            Attendees.ATTENDEE_NAME,
            Attendees.ATTENDEE_RELATIONSHIP,
            Attendees.ATTENDEE_TYPE,
            Attendees.ATTENDEE_STATUS
    };

    /**
     * Only each reminder's method and minutes are copied.
     */
    private static final String[] REMINDER_CLONE_PROJECTION = new String[]{
            Reminders.METHOD,
            Reminders.MINUTES
    };

    private CalendarHelper() {
    }

    public static boolean compareStrings(String cellString,
                                         ComparisonWhereClause.Operator comparisonOperator,
                                         String elementString) {
        // Two nulls count as equal and a single null as no match, before the operator is looked
        // at.
        if (cellString == null && elementString == null) {
            return true;
        }
        if (cellString == null || elementString == null) {
            return false;
        }

        switch (comparisonOperator) {
            case LIKE:
                return cellString.toLowerCase().contains(elementString.toLowerCase())
                        || elementString.toLowerCase().contains(cellString.toLowerCase());
            case EQUAL:
                return cellString.equalsIgnoreCase(elementString);
            default:
                throw new UnsupportedOperationException("The operation " + comparisonOperator + " is not supported for string comparison");
        }
    }

    /**
     * Removes in place every element the predicate rejects. It removes through the iterator, so
     * that iterator must support remove.
     */
    public static <T> void filter(Collection<T> collection, Predicate<T> predicate) {
        for (Iterator<T> iterator = collection.iterator(); iterator.hasNext(); ) {
            T element = iterator.next();
            if (!predicate.apply(element)) {
                iterator.remove();
            }
        }
    }

    /**
     * True when each requested element matches at least one entry through compareStrings. An empty
     * elements collection yields true, and several elements may match the same entry.
     */
    public static boolean collectionContainsCollection(Collection<String> collection,
                                                       ComparisonWhereClause.Operator comparisonOperator,
                                                       Collection<String> elements) {
        for (String element : elements) {
            if (!collectionContainsElement(collection, comparisonOperator, element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at the first entry that compareStrings accepts; an empty collection yields false.
     */
    public static boolean collectionContainsElement(Collection<String> attendeesEmails,
                                                    ComparisonWhereClause.Operator comparisonOperator,
                                                    String attendeeEmail) {
        for (String attendee : attendeesEmails) {
            if (compareStrings(attendee, comparisonOperator, attendeeEmail)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the source event with the clone projection, inserts it as a new event, copies its
     * attendees and reminders, and returns the new id. A nonexistent id throws
     * IllegalArgumentException.
     */
    public static long cloneEvent(ContentResolver cr, long eventId) {
        Uri.Builder builder = Events.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, eventId);
        Cursor cur = cr.query(
                builder.build(),
                EVENT_CLONE_PROJECTION,
                Events._ID + " = " + eventId,
                null,
                null
        );
        if (cur.getCount() == 0) {
            throw new IllegalArgumentException("The event id " + eventId + " does not exist");
        }
        // Only the first row is used; moveToNext places the cursor on it before every projected
        // column is copied.
        cur.moveToNext();
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cur, values);
        cur.close();

        //Insert new event
        Uri uri = Events.CONTENT_URI;

        uri = cr.insert(uri, values);
        // The insert returns the new row's URI, whose last path segment is the new id. Guests and
        // reminders are copied only after this because they need that id.
        long newEventId = Long.parseLong(uri.getLastPathSegment());

        //copy attendees
        copyGuestsFromEventToEvent(cr, eventId, newEventId);

        //copy reminders
        copyRemindersFromEventToEvent(cr, eventId, newEventId);

        return newEventId;
    }

    /**
     * Gathers every attendee row of the old event, with its event id replaced, and inserts them in
     * one bulkInsert. Nothing is inserted when there are no guests.
     */
    private static final void copyGuestsFromEventToEvent(ContentResolver contentResolver, long oldEventId, long newEventId) {
        Cursor guestsCursor = Attendees.query(contentResolver, oldEventId, GUEST_CLONE_PROJECTION);
        List<ContentValues> values = new ArrayList<ContentValues>();
        while (guestsCursor.moveToNext()) {
            ContentValues value = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(guestsCursor, value);
            value.put(Attendees.EVENT_ID, newEventId);
            values.add(value);
        }
        guestsCursor.close();
        if (values.size() > 0) {
            contentResolver.bulkInsert(Attendees.CONTENT_URI, values.toArray(new ContentValues[values.size()]));
        }
    }

    /**
     * Same pattern as the guest copy, for reminders: each row gets the new event id, and an empty
     * result skips the insert.
     */
    private static final void copyRemindersFromEventToEvent(ContentResolver contentResolver, long oldEventId, long newEventId) {
        Cursor remindersCursor = Reminders.query(contentResolver, oldEventId, REMINDER_CLONE_PROJECTION);
        List<ContentValues> values = new ArrayList<ContentValues>();
        while (remindersCursor.moveToNext()) {
            ContentValues value = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(remindersCursor, value);
            value.put(Reminders.EVENT_ID, newEventId);
            values.add(value);
        }
        remindersCursor.close();
        if (values.size() > 0) {
            contentResolver.bulkInsert(Reminders.CONTENT_URI, values.toArray(new ContentValues[values.size()]));
        }
    }

    /**
     * Integer division drops sub-second milliseconds, e.g. 90500 gives "P90S".
     */
    public static String convertToRFC2445Duration(long durationInMilliseconds) {
        return String.format("P%SS", (durationInMilliseconds / 1000));
    }

    /**
     * Adds one nested AND group holding a comparison per element, so every element must match. A
     * null or empty list adds nothing, and the factory accepts only EQUAL or LIKE as the operator.
     */
    public static void addListStringComparisonAnded(CompositeWhereClause compositeWhereClause,
                                                    String columnName,
                                                    ComparisonWhereClause.Operator operator,
                                                    List<String> elements) {
        if (elements != null && elements.size() > 0) {
            CompositeWhereClause andCluse = new CompositeAndWhereClause();
            for (String element : elements) {
                andCluse.addWhereClause(
                        WhereClauseFactory.createStringComparisonClause(columnName, operator, element)
                );
            }
            compositeWhereClause.addWhereClause(andCluse);
        }
    }

    /**
     * Like the AND variant, but joins the comparisons with OR, so a single matching element
     * satisfies the group.
     */
    public static void addListStringComparisonOred(CompositeWhereClause compositeWhereClause,
                                                   String columnName,
                                                   ComparisonWhereClause.Operator operator,
                                                   List<String> elements) {
        if (elements != null && elements.size() > 0) {
            CompositeWhereClause orCluse = new CompositeOrWhereClause();
            for (String element : elements) {
                orCluse.addWhereClause(
                        WhereClauseFactory.createStringComparisonClause(columnName, operator, element)
                );
            }
            compositeWhereClause.addWhereClause(orCluse);
        }
    }

    /**
     * Returns the parsed duration in milliseconds. A DateException from parsing is rethrown
     * unchecked as RuntimeException.
     */
    public static long convertRfc2445DurationToLong(String duration) {
        try {
            com.landarix.android.domain.calendar.model.ical.Duration durr = new Duration();
            durr.parse(duration);
            return durr.getMillis();
        } catch (DateException e) {
            throw new RuntimeException("This should never happen", e);
        }
    }

    /**
     * An absolute request returns its own timestamp. Otherwise the calendar starts from the base
     * time in the given zone. The date part overwrites the date fields when it is not ambiguous,
     * and then the time part overwrites the time fields. Any ambiguous part keeps the base's
     * fields.
     */
    public static long getNewEventTime(long eventBaseMilliseconds, TimeZone timezone, DateAndTime requestedDateAndTime) {
        if (requestedDateAndTime.isAbsolute()) {
            return requestedDateAndTime.getTimestamp();
        }
        Calendar calendar = Calendar.getInstance(timezone);
        calendar.setTimeInMillis(eventBaseMilliseconds);
        if (!requestedDateAndTime.isDateAmbiguous()) {
            requestedDateAndTime.getDate().populateCalendar(calendar);
        }
        if (!requestedDateAndTime.isTimeAmbiguous()) {
            requestedDateAndTime.getTime().populateCalendar(calendar);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * Checks the instant in UTC whatever the device zone is; for example, 86400000 gives true and
     * 86400001 gives false.
     */
    public static boolean isOnMidnightBoundaryUTC(long timeInMillis) {
        Calendar utcCalendar = Calendar.getInstance();
        utcCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcCalendar.setTimeInMillis(timeInMillis);

        return utcCalendar.get(Calendar.HOUR_OF_DAY) == 0
                && utcCalendar.get(Calendar.MINUTE) == 0
                && utcCalendar.get(Calendar.SECOND) == 0
                && utcCalendar.get(Calendar.MILLISECOND) == 0;
    }
}
