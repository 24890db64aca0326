/*
 * Static helpers for the Android calendar provider and the query package. compareStrings is the
 * in-memory counterpart of the EQUAL and LIKE string clauses, and filter,
 * collectionContainsElement and collectionContainsCollection build on it to match collections.
 * cloneEvent copies one event row through a ContentResolver, then copies that event's attendees
 * and reminders onto the new id, using the three projection constants. The remaining methods add
 * AND or OR groups of string clauses to a composite clause, convert between milliseconds and
 * duration strings, and resolve event times in a time zone.
 */
package com.landarix.android.domain.calendar.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import com.landarix.android.domain.calendar.model.ical.DateException;
import com.landarix.android.domain.calendar.model.ical.Duration;
import com.landarix.android.domain.calendar.query.ComparisonWhereClause;
import com.landarix.android.domain.calendar.query.CompositeAndWhereClause;
import com.landarix.android.domain.calendar.query.CompositeOrWhereClause;
import com.landarix.android.domain.calendar.query.CompositeWhereClause;
import com.landarix.android.domain.calendar.query.CompositeWhereClauseAbs;
import com.landarix.android.domain.calendar.query.Predicate;
import com.landarix.android.domain.calendar.query.WhereClauseFactory;
import com.landarix.core.model.common.DateAndTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class CalendarHelper {


    /**
     * Columns copied from the source event; _ID is left out so the provider assigns a new id on
     * insert.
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
     * Attendee columns copied for each guest; the event id is left out because each copied row
     * gets the clone's id instead.
     */
    private static final String[] GUEST_CLONE_PROJECTION = new String[]{
            CalendarContract.Attendees.ATTENDEE_EMAIL,
            CalendarContract.Attendees.ATTENDEE_NAME,
            CalendarContract.Attendees.ATTENDEE_RELATIONSHIP,
            CalendarContract.Attendees.ATTENDEE_TYPE,
            CalendarContract.Attendees.ATTENDEE_STATUS
    };

    private static final String[] REMINDER_CLONE_PROJECTION = new String[]{
            CalendarContract.Reminders.METHOD,
            CalendarContract.Reminders.MINUTES
    };


    /* Classes shouldn't be instantiated */
    private CalendarHelper() {
        // empty
    }

    /**
     * Compare two strings regarding the operator. If both strings are null, then they are equals and the method
     * returns true. If only one string is null, the method returns false.
     * @param stringA the first string
     * @param operator LIKE or EQUAL
     * @param stringB the second string
     * @return true if the strings match regarding the operator
     */
    public static boolean compareStrings(String stringA, ComparisonWhereClause.Operator operator, String stringB) {
        boolean result ,
                isNullA = stringA == null,
                isNullB = stringB == null;

        // Null handling comes before the operator check, so two nulls match under any operator,
        // even one the switch would reject.
        if (isNullA && isNullB) {
            result = true;
        } else if (isNullA || isNullB) {
            result = false;
        } else {
            switch (operator) {
                case LIKE:
                    // LIKE here is a case-insensitive substring test in either direction: Meet and
                    // Team meeting match because the lower-cased second string contains meet.
                    result = stringA.toLowerCase().contains(stringB.toLowerCase()) || stringB.toLowerCase().contains(stringA.toLowerCase());
                    break;
                case EQUAL:
                    result = stringA.equalsIgnoreCase(stringB);
                    break;
                default:
                    // Reached only with two non-null strings and an operator other than LIKE or
                    // EQUAL.
                    throw new UnsupportedOperationException("The operation "+ operator+ " is not supported for string comparison");
            }
        }

        return result;
    }

    /**
     * Removes in place every element the predicate rejects, through Iterator.remove, so the
     * collection must be modifiable.
     */
    public static <T> void filter(Collection<T> collection, Predicate<T> predicate) {
        Iterator<T> it = collection.iterator();
        while(it.hasNext()) {
            if (!predicate.apply(it.next())) {
                it.remove();
            }
        }
    }

    public static boolean collectionContainsCollection(Collection<String> collection,
                                                       ComparisonWhereClause.Operator operator,
                                                       Collection<String> iterator) {
        // Every string in the second collection must match at least one element of the first, and
        // an empty second collection gives true. After a miss, the && skips further searches, but
        // the loop still runs to the end.
        boolean containedInAll = true;
        for (String elem : iterator) {
            containedInAll = containedInAll && collectionContainsElement(collection, operator, elem);
        }

        return containedInAll;
    }

    public static boolean collectionContainsElement(Collection<String> collection,
                                                    ComparisonWhereClause.Operator operator,
                                                    String elemToFind) {
        // Stops at the first element that matches, and an empty collection gives false. Each
        // element is passed as the first argument of compareStrings.
        boolean containedInCollection = false;
        for (String s : collection) {
            if (CalendarHelper.compareStrings(s, operator, elemToFind)) {
                containedInCollection = true;
                break;
            }
        }

        return containedInCollection;
    }

    public static long cloneEvent(ContentResolver contentResolver, long eventId) {

        Uri retrieveEventUri = ContentUris.appendId(Events.CONTENT_URI.buildUpon(), eventId).build();
        Cursor retrieveEventCursor = contentResolver.query(retrieveEventUri,
                EVENT_CLONE_PROJECTION,
                Events._ID + " = " + eventId,
                null,
                null);

        // An unknown id is reported before any row is read or inserted.
        if (retrieveEventCursor.getCount() == 0) {
            throw new IllegalArgumentException("The event id "+ eventId+ " does not exist");
        }

        // Get the only row of the cursor
        retrieveEventCursor.moveToNext();

        ContentValues cloneEventValues = new ContentValues();
        // Copies every projected column of the current row, keyed by column name, so the insert
        // below receives the same fields as the source.
        DatabaseUtils.cursorRowToContentValues(retrieveEventCursor, cloneEventValues);

        retrieveEventCursor.close();

        Uri newEventUri = contentResolver.insert(Events.CONTENT_URI, cloneEventValues);

        // The provider returns the new event URI, whose last path segment is the new numeric id.
        // Guests and reminders need that id, so they can only be copied after the insert.
        long clonedEventId = Long.parseLong(newEventUri.getLastPathSegment());

        // Copy guests
        copyGuestsFromEventToEvent(contentResolver, eventId, clonedEventId);

        // Copy reminders
        copyRemindersFromEventToEvent(contentResolver, eventId, clonedEventId);

        return clonedEventId;
    }

    private static final void copyGuestsFromEventToEvent(ContentResolver contentResolver,
                                                         long fromEventId,
                                                         long toEventId) {
        // Attendees.query fetches the attendee rows of the source event, limited to the projected
        // columns.
        Cursor retrieveGuestCursor = Attendees.query(contentResolver, fromEventId, GUEST_CLONE_PROJECTION);
        ArrayList<ContentValues> values = new ArrayList<>();
        while (retrieveGuestCursor.moveToNext()) {
            ContentValues attendeeValue = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(retrieveGuestCursor, attendeeValue);
            // Points each copied attendee at the target event.
            attendeeValue.put(Attendees.EVENT_ID, toEventId);
            values.add(attendeeValue);
        }

        retrieveGuestCursor.close();

        // bulkInsert runs only when at least one attendee was read, so an event without guests
        // makes no provider call.
        if (values.size() > 0) {
            contentResolver.bulkInsert(Attendees.CONTENT_URI, values.toArray(new ContentValues[values.size()]));
        }
    }

    private static final void copyRemindersFromEventToEvent(ContentResolver contentResolver,
                                                            long fromEventId,
                                                            long toEventId) {
        // Same pattern as the guest copy: each reminder keeps its method and minutes and is
        // attached to the target event.
        Cursor retrieveReminderCursor = Reminders.query(contentResolver, fromEventId, REMINDER_CLONE_PROJECTION);
        ArrayList<ContentValues> values = new ArrayList<>();
        while (retrieveReminderCursor.moveToNext()) {
            ContentValues reminderValue = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(retrieveReminderCursor, reminderValue);
            reminderValue.put(Reminders.EVENT_ID, toEventId);
            values.add(reminderValue);
        }

        retrieveReminderCursor.close();

        if (values.size() > 0) {
            contentResolver.bulkInsert(Reminders.CONTENT_URI, values.toArray(new ContentValues[values.size()]));
        }
    }

    public static String convertToRFC2445Duration(long durationInMillis) {
        // Integer division truncates to whole seconds and %S prints the number, so 90000 ms gives
        // P90S and 1500 ms gives P1S.
        return String.format("P%SS", durationInMillis / 1000);
    }

    public static void addListStringComparisonAnded(CompositeWhereClause compositeWhereClause,
                                                    String columnName,
                                                    ComparisonWhereClause.Operator operator,
                                                    List<String> values) {
        // A null or empty list adds nothing; otherwise one AND group holding one clause per value
        // is added to the composite as a single child.
        if (values != null && values.size() > 0) {
            CompositeWhereClauseAbs attendeesWhereClause = new CompositeAndWhereClause();
            for (String value : values) {
                // The factory accepts only EQUAL and LIKE; any other operator throws on the first
                // value, before the group is attached.
                attendeesWhereClause.addWhereClause(WhereClauseFactory.createStringComparisonClause(columnName,
                        operator,
                        value));
            }
            compositeWhereClause.addWhereClause(attendeesWhereClause);
        }
    }

    public static void addListStringComparisonOred(CompositeWhereClause compositeWhereClause,
                                                   String columnName,
                                                   ComparisonWhereClause.Operator operator,
                                                   List<String> values) {
        if (values != null && values.size() > 0) {
            // Same as the AND variant, but the per-value clauses are joined with OR, so a match on
            // any one value is enough.
            CompositeWhereClauseAbs attendeesWhereClause = new CompositeOrWhereClause();
            for (String value : values) {
                attendeesWhereClause.addWhereClause(WhereClauseFactory.createStringComparisonClause(columnName,
                        operator,
                        value));
            }
            compositeWhereClause.addWhereClause(attendeesWhereClause);
        }
    }

    public static long convertRfc2445DurationToLong(String durationString) {
        try {
            Duration duration = new Duration();
            // A string that fails to parse raises DateException, which is rethrown unchecked
            // below.
            duration.parse(durationString);
            return duration.getMillis();
        } catch (DateException e) {
            throw new RuntimeException("This should never happen", e);
        }
    }

    public static long getNewEventTime(long currentTime, TimeZone eventTimeZone, DateAndTime dat) {
        // An absolute date and time ignores both currentTime and the time zone.
        if (dat.isAbsolute()) {
            return dat.getTimestamp();
        }

        // Starts from currentTime in the event's zone, so any part left ambiguous keeps the
        // current date or time of day there.
        Calendar calendar = Calendar.getInstance(eventTimeZone);
        calendar.setTimeInMillis(currentTime);

        // Date and time are written independently: with only the time known, the result is today
        // in eventTimeZone at that time.
        if (!dat.isDateAmbiguous()) {
            dat.date.populateCalendar(calendar);
        }

        if (!dat.isTimeAmbiguous()) {
            dat.time.populateCalendar(calendar);
        }

        return calendar.getTimeInMillis();
    }

    public static boolean isOnMidnightBoundaryUTC(long timestamp) {

        // Fields are read in UTC whatever the default zone is: 86400000 gives true and 86400001
        // gives false.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.setTimeInMillis(timestamp);

        return cal.get(Calendar.HOUR_OF_DAY) == 0
                && cal.get(Calendar.MINUTE) == 0
                && cal.get(Calendar.SECOND) == 0
                && cal.get(Calendar.MILLISECOND) == 0;

    }
}
