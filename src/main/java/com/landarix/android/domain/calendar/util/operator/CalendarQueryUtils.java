/*
 * Builds Calendar provider queries from an EventQuery or a DisplayItemsQuery and turns the rows
 * into EventInfo objects. fetchEvents runs one Instances query whose selection comes from
 * createWhereClauseFromEventQuery and the add*WhereClause helpers. It groups the instances by
 * event id, trims all-day instances outside the window, and picks one instance per event to
 * receive attendees and reminders from two further queries keyed by the surviving event ids. Guest
 * and reminder criteria are then checked in memory, the representative's lists are copied to
 * sibling instances, and the result is sorted by start time. The class holds no mutable state; its
 * fields are constants and a comparator.
 */
package com.landarix.android.domain.calendar.util.operator;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Instances;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import com.landarix.android.domain.calendar.model.EventInfo;
import com.landarix.android.domain.calendar.query.ComparisonWhereClause;
import com.landarix.android.domain.calendar.query.CompositeAndWhereClause;
import com.landarix.android.domain.calendar.query.CompositeOrWhereClause;
import com.landarix.android.domain.calendar.query.CompositeWhereClause;
import com.landarix.android.domain.calendar.query.CompositeWhereClauseAbs;
import com.landarix.android.domain.calendar.query.Predicate;
import com.landarix.android.domain.calendar.query.WhereClause;
import com.landarix.android.domain.calendar.query.WhereClauseFactory;
import com.landarix.android.domain.calendar.util.CalendarHelper;
import com.landarix.android.domain.calendar.util.Logging;
import com.landarix.core.model.calendar.DisplayItemsQuery;
import com.landarix.core.model.calendar.EventQuery;
import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.Reminder;
import com.landarix.core.model.calendar.ReminderMethod;
import com.landarix.core.model.calendar.TimeRange;
import com.landarix.core.model.common.DateAndTime;
import com.miderio.android.utils.logging.Stopwatch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

@Deprecated
public final class CalendarQueryUtils {

    /**
     * Value for the limit argument. A limit of zero or less leaves the ALL-target query without a
     * LIMIT clause, and FIRST or LAST ignore the argument.
     */
    public static final int NO_LIMIT = -1;
    private static final boolean LOG_DEBUG = false;
    private static final String LOG_TAG = Logging.makeLogTag(CalendarQueryUtils.class);

    // Maximum number of instances fetched when looking for the first or last event
    private static final int FIRST_LAST_LIMIT = 100;

    /**
     * Attendee columns read back per row. EVENT_ID ties each row to its entry in the event map,
     * and the other three fill the Guest in guestFromCursor.
     */
    private static final String[] GUEST_PROJECTION = new String[] {
            Attendees._ID,
            Attendees.EVENT_ID,
            Attendees.ATTENDEE_NAME,
            Attendees.ATTENDEE_EMAIL
    };

    private CalendarQueryUtils() {}

    /**
     * Takes the window from the search start and end timestamps. All-day instances are judged only
     * in the search start's time zone; the end's zone is not read.
     */
    @Deprecated
    /** May have a lot of unknowns. Prefer using other methods  */
    public static List<EventInfo> fetchEvents(ContentResolver contentResolver, EventQuery eventQuery, boolean onlyMy, int limit) {
        long startTime = eventQuery.getSearchStart().getTimestamp();
        long endTime = eventQuery.getSearchEnd().getTimestamp();
        TimeZone tz = eventQuery.getSearchStart().getTimeZoneObj();
        return fetchEvents(contentResolver, eventQuery, startTime, endTime, tz, onlyMy, limit);
    }

    /**
     * Runs one Instances query for the window and keeps every instance; guests and reminders are
     * fetched and filtered per event id on one representative instance and copied to the others.
     * All-day trimming must run before guests and
     * reminders are fetched, so the OR clauses built from the map keys only list surviving events.
     * Result is sorted by start time and cut to one element for FIRST or LAST; an empty result is
     * an immutable list.
     */
    static List<EventInfo> fetchEvents(ContentResolver contentResolver, EventQuery eventQuery, long startTime,
                                       long endTime, TimeZone timeZone, boolean onlyMyCalendars, int limit) {
        SystemClock.uptimeMillis();
        Map<Long, EventInfo> eventMap = new HashMap<Long, EventInfo>();
        EventInstanceMap instanceMap = new EventInstanceMap();

        new Stopwatch().start();
        // Returns instances overlapping the window, already narrowed by the query's SQL criteria
        // and ordered and possibly capped according to the action target.
        Cursor instanceCursor = queryWithEventQuery(contentResolver, eventQuery, startTime, endTime, onlyMyCalendars, limit);

        // Each row becomes one EventInfo and is grouped with the other instances of the same
        // event, so a recurring event can contribute many rows.
        while (instanceCursor.moveToNext()) {
            instanceMap.put(EventInfo.fromInstanceCursor(instanceCursor));
        }
        instanceCursor.close();

        // Need to filter out all-day references.
        instanceMap.removeAllDayOutOfScope(startTime, endTime, timeZone);
        // The first remaining instance of each event becomes its representative, the only object
        // guests and reminders are attached to. An event whose list was emptied by the all-day
        // trim gets no entry and therefore contributes nothing to the result.
        for (Map.Entry<Long, ArrayList<EventInfo>> entry : instanceMap.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                eventMap.put(entry.getKey(), entry.getValue().get(0));
            }
        }

        // With no surviving event, the attendee and reminder queries are skipped and the result
        // below is empty.
        if (eventMap.size() > 0) {
            // Fetch guests and add to event map.
            fillEventsWithGuests(contentResolver, eventMap);
            fillEventsWithReminders(contentResolver, eventMap);

            // Filtering runs only when the query names guest criteria, because the predicate
            // rejects any event with no attendees. Without this guard every attendee-less event
            // would be dropped even when guests were not asked for.
            if (isEventQueryLookingForGuests(eventQuery)) {
                filterOutGuests(eventMap, eventQuery);
            }
            // Same guard for reminders: an event without reminders fails the reminder predicate,
            // so it is applied only when a reminder method or offset was requested.
            if (isEventQueryLookingForReminders(eventQuery)) {
                filterOutReminders(eventMap, eventQuery);
            }
        }

        List<EventInfo> events = new ArrayList<EventInfo>();
        // The result is built from eventMap, not instanceMap, so an event dropped by the guest or
        // reminder filter loses all its instances. Siblings get the representative's guests and
        // reminders appended; the representative itself is skipped so its lists are not doubled.
        for (Map.Entry<Long, EventInfo> entry : eventMap.entrySet()) {
            EventInfo representative = entry.getValue();
            for (EventInfo instance : instanceMap.get(entry.getKey())) {
                if (instance != representative) {
                    instance.guests.addAll(representative.guests);
                    instance.reminders.addAll(representative.reminders);
                }
                events.add(instance);
            }
        }
        // Collections.sort is stable, so instances with equal start times keep the HashMap
        // iteration order of their events, which has no defined sequence.
        Collections.sort(events, eventComparator);
        if (events.size() == 0) {
            return Collections.emptyList();
        }

        // FIRST and LAST read the ends of the ascending list. For LAST the provider returned up to
        // 100 instances in descending begin order. If it returns instances starting at 10:00, 9:00
        // and 8:00, they are re-sorted to 8:00, 9:00, 10:00 and the 10:00 one is returned.
        switch (eventQuery.getActionTarget()) {
            case ALL:
                return events;
            case FIRST:
                List<EventInfo> first = new ArrayList<EventInfo>();
                first.add(events.get(0));
                return first;
            case LAST:
                List<EventInfo> last = new ArrayList<EventInfo>();
                last.add(events.get(events.size() - 1));
                return last;
        }
        // Any other action target falls through to the whole sorted list.
        return events;
    }

    /**
     * Orders by startTime ascending using explicit comparisons, so long values far apart cannot
     * overflow the way a subtracted difference cast to int could.
     */
    private static final Comparator<EventInfo> eventComparator = new Comparator<EventInfo>() {
        @Override
        public int compare(EventInfo lhs, EventInfo rhs) {
            if (lhs.startTime < rhs.startTime) {
                return -1;
            } else if (lhs.startTime > rhs.startTime) {
                return 1;
            }
            return 0;
        }
    };

    /**
     * Builds the same Instances window query as queryWithEventQuery, but takes criteria from a
     * DisplayItemsQuery and always sorts ascending. The start and end millis are appended as path
     * segments, which the provider reads as the window for expanding instances.
     */
    @SuppressWarnings("UnusedDeclaration")
    private static Cursor queryWithDisplayQuery(ContentResolver contentResolver, DisplayItemsQuery displayQuery, long startTime, long endTime,
            boolean onlyMyEvents, int limit) {
        Uri uri;
        Uri.Builder uriBuilder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(uriBuilder, startTime);
        ContentUris.appendId(uriBuilder, endTime);
        uri = uriBuilder.build();

        CompositeWhereClauseAbs whereClause = new CompositeAndWhereClause();
        // Keeps only instances from calendars whose access level equals owner access; any lower
        // access level is excluded.
        if (onlyMyEvents) {
            whereClause.addWhereClause(WhereClauseFactory.createIntComparisonClause(Instances.CALENDAR_ACCESS_LEVEL, ComparisonWhereClause.Operator.EQUAL, Calendars.CAL_ACCESS_OWNER));
        }
        whereClause.addWhereClause(createWhereClauseFromDisplayQuery(displayQuery));

        String sortBegin = "begin ASC";
        // The provider puts the sort order string into the SQL ORDER BY, so appending LIMIT caps
        // the rows. A limit of 20 gives "begin ASC LIMIT 20", and zero or NO_LIMIT leaves the
        // query uncapped.
        if (limit > 0) {
            sortBegin += " LIMIT " + limit;
        }

        return contentResolver.query(uri, EventInfo.INSTANCE_PROJECTION, whereClause.toWhereClause(), null, sortBegin);
    }

    /**
     * The selection joins the optional owner filter and the EventQuery criteria with AND.
     */
    private static Cursor queryWithEventQuery(ContentResolver contentResolver, EventQuery eventQuery, long startTime, long endTime,
                                              boolean onlyMyEvents, int limit) {
        Uri uri;
        Uri.Builder uriBuilder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(uriBuilder, startTime);
        ContentUris.appendId(uriBuilder, endTime);
        uri = uriBuilder.build();

        CompositeWhereClauseAbs whereClause = new CompositeAndWhereClause();
        if (onlyMyEvents) {
            whereClause.addWhereClause(WhereClauseFactory.createIntComparisonClause(Instances.CALENDAR_ACCESS_LEVEL, ComparisonWhereClause.Operator.EQUAL, Calendars.CAL_ACCESS_OWNER));
        }
        whereClause.addWhereClause(createWhereClauseFromEventQuery(eventQuery));

        String sortBy = null;
        // FIRST and LAST cap the fetch at FIRST_LAST_LIMIT from the matching end of the window and
        // ignore the limit argument, since fetchEvents keeps only one element; ALL honors a
        // positive limit. For any other target sortBy stays null and the provider's default order
        // applies, which fetchEvents re-sorts anyway.
        switch (eventQuery.getActionTarget()) {
            case FIRST:
                sortBy = "begin ASC LIMIT " + FIRST_LAST_LIMIT;
                break;
            case LAST:
                sortBy = "begin DESC LIMIT " + FIRST_LAST_LIMIT;
                break;
            case ALL: {
                sortBy = "begin ASC"; // TODO begin ASC, end ASC
                if (limit > 0) {
                    sortBy += " LIMIT " + limit;
                }
            }
            break;
        }

        return contentResolver.query(uri, EventInfo.INSTANCE_PROJECTION, whereClause.toWhereClause(), null, sortBy);
    }


    /**
     * Runs one Attendees query for all map keys, which must be event ids, and appends a Guest to
     * the matching EventInfo's guest list. Rows whose event id is not in the map are ignored.
     * Existing guests are kept, so each call appends again.
     */
    public static void fillEventsWithGuests(ContentResolver contentResolver, Map<Long, EventInfo> eventMap) {
        new Stopwatch().start();
        Cursor guestCursor = queryGuestsWithEventQueryAndEvents(contentResolver, eventMap.keySet());

        while (guestCursor.moveToNext()) {
            long eventId = guestCursor.getLong(guestCursor.getColumnIndexOrThrow(Attendees.EVENT_ID));
            Guest guest = guestFromCursor(guestCursor);

            EventInfo eventInfoFor = eventMap.get(eventId);
            if (eventInfoFor != null) {
                eventInfoFor.guests.add(guest);
            }
        }
        guestCursor.close();
    }

    /**
     * getColumnIndex returns -1 for a column missing from the cursor's projection, and that Guest
     * field is then left unset.
     */
    private static Guest guestFromCursor(Cursor cursor) {
        Guest guest = new Guest();
        int idIndex = cursor.getColumnIndex(Attendees._ID);
        int nameIndex = cursor.getColumnIndex(Attendees.ATTENDEE_NAME);
        int emailIndex = cursor.getColumnIndex(Attendees.ATTENDEE_EMAIL);

        if (idIndex != -1) {
            guest.setId(cursor.getLong(idIndex));
        }
        if (nameIndex != -1) {
            guest.setName(cursor.getString(nameIndex));
        }
        if (emailIndex != -1) {
            guest.setEmail(cursor.getString(emailIndex));
        }
        return guest;
    }

    /**
     * Keeps an event only if it has at least one attendee and all four checks pass. Emails are
     * checked against the partial and exact email criteria, and names against the partial and
     * exact name criteria, with LIKE for partial and EQUAL for exact. Dropping an entry here
     * removes every instance of that event from the fetchEvents result.
     */
    private static void filterOutGuests(Map<Long, EventInfo> instanceMap, final EventQuery query) {
        new Stopwatch().start();
        CalendarHelper.filter(instanceMap.values(), new Predicate<EventInfo>() {
            @Override
            public boolean apply(EventInfo eventInfo) {
                boolean guestsFound = false;
                if (eventInfo.guests.size() > 0) {
                    guestsFound = true;

                    ArrayList<String> guestNames = new ArrayList<String>();
                    ArrayList<String> guestEmails = new ArrayList<String>();
                    for(Guest guest : eventInfo.guests) {
                        guestNames.add(guest.getName());
                        guestEmails.add(guest.getEmail());
                    }
                    guestsFound &= CalendarHelper.collectionContainsCollection(guestEmails, ComparisonWhereClause.Operator.LIKE, query.getGuestEmailPartial());
                    guestsFound &= CalendarHelper.collectionContainsCollection(guestEmails, ComparisonWhereClause.Operator.EQUAL, query.getGuestEmailExact());

                    guestsFound &= CalendarHelper.collectionContainsCollection(guestNames, ComparisonWhereClause.Operator.LIKE, query.getGuestNamesPartial());
                    guestsFound &= CalendarHelper.collectionContainsCollection(guestNames, ComparisonWhereClause.Operator.EQUAL, query.getGuestNamesExact());
                }
                return guestsFound;
            }
        });
    }

    /**
     * Adds one equality test per id, joined by OR; for example, ids 5 and 9 match rows whose event
     * id is 5 or 9. Every attendee of those events is fetched in a single query.
     */
    private static Cursor queryGuestsWithEventQueryAndEvents(ContentResolver contentResolver, Collection<Long> eventIds) {
        Uri uri = Attendees.CONTENT_URI;

        CompositeWhereClauseAbs whereClause = new CompositeOrWhereClause();
        for (Long id : eventIds) {
            whereClause.addWhereClause(WhereClauseFactory.createLongComparisonClause(Attendees.EVENT_ID, ComparisonWhereClause.Operator.EQUAL, id));
        }

        return contentResolver.query(uri, GUEST_PROJECTION, whereClause.toWhereClause(),
                null, null);
    }

    /**
     * Mirrors fillEventsWithGuests for the Reminders table. The selection lists only the map's
     * keys, so each returned row's event id is expected to find its entry. Reminders are appended,
     * never replaced.
     */
    public static void fillEventsWithReminders(ContentResolver contentResolver, Map<Long, EventInfo> mapEventsToFill) {
        new Stopwatch().start();
        Cursor reminderCursor = queryRemindersWithEventQueryAndEvents(contentResolver, mapEventsToFill.keySet());

        while (reminderCursor.moveToNext()) {
            long eventId = reminderCursor.getLong(reminderCursor.getColumnIndexOrThrow(Reminders.EVENT_ID));
            Reminder reminder = ReminderFactory.fromCursor(reminderCursor);

            EventInfo associatedEvent = mapEventsToFill.get(eventId);
            associatedEvent.reminders.add(reminder);
        }
        reminderCursor.close();
    }

    /**
     * Uses the same OR-of-event-ids selection as the attendee query, read with
     * ReminderFactory.PROJECTION so fromCursor finds its columns.
     */
    private static Cursor queryRemindersWithEventQueryAndEvents(ContentResolver contentResolver, Collection<Long> eventIds) {
        Uri uri = Reminders.CONTENT_URI;

        CompositeWhereClauseAbs whereClause = new CompositeOrWhereClause();
        for (Long id : eventIds) {
            whereClause.addWhereClause(WhereClauseFactory.createLongComparisonClause(Reminders.EVENT_ID, ComparisonWhereClause.Operator.EQUAL, id));
        }

        return contentResolver.query(uri, ReminderFactory.PROJECTION, whereClause.toWhereClause(), null, null);
    }

    /**
     * Keeps an event only if it has at least one reminder, its reminder methods include every
     * requested method, and its offsets include every requested offset. The two checks are
     * independent, not per reminder: an event with ALERT at 10 and EMAIL at 30 minutes passes a
     * query for EMAIL and 10 minutes.
     */
    private static void filterOutReminders(Map<Long, EventInfo> eventMap, final EventQuery eventQuery) {
        new Stopwatch().start();
        CalendarHelper.filter(eventMap.values(), new Predicate<EventInfo>() {
            @Override
            public boolean apply(EventInfo input) {
                boolean hasReminder = false;
                if (input.reminders.size() > 0) {
                    hasReminder = true;
                    ArrayList<ReminderMethod> methods = new ArrayList<ReminderMethod>();
                    ArrayList<Integer> minutesBefore = new ArrayList<Integer>();
                    for (Reminder reminder : input.reminders) {
                        methods.add(reminder.getMethod());
                        minutesBefore.add(reminder.getMinutesBeforeStartOfEvent());
                    }
                    hasReminder &= methods.containsAll(eventQuery.getReminderMethods());
                    hasReminder &= minutesBefore.containsAll(eventQuery.getReminderMinutesBeforeStart());
                }
                return hasReminder;
            }
        });
    }

    /**
     * All criteria are ANDed, except that several calendar ids or exact calendar names are ORed
     * among themselves; two event ids in one query require the row to equal both and match nothing.
     */
    private static WhereClause createWhereClauseFromEventQuery(EventQuery eventQuery) {
        CompositeWhereClauseAbs where = new CompositeAndWhereClause();

        //   CALENDAR VALUES
        CompositeWhereClauseAbs calendarIds = new CompositeOrWhereClause();
        for (Long id : eventQuery.getCalendarId()) {
            calendarIds.addWhereClause(WhereClauseFactory.createLongComparisonClause(Instances.CALENDAR_ID, ComparisonWhereClause.Operator.EQUAL, id));
        }
        // The OR group is added only when ids were given; otherwise no calendar-id restriction
        // applies.
        if (eventQuery.getCalendarId().size() > 0) {
            where.addWhereClause(calendarIds);
        }
        CompositeWhereClauseAbs calendarNames = new CompositeOrWhereClause();
        for (String name : eventQuery.getCalendarNameExact()) {
            calendarNames.addWhereClause(WhereClauseFactory.createStringComparisonClause(Calendars.CALENDAR_DISPLAY_NAME, ComparisonWhereClause.Operator.EQUAL, name));
        }
        if (eventQuery.getCalendarNameExact().size() > 0) {
            where.addWhereClause(calendarNames);
        }
        // Each partial calendar name becomes its own LIKE clause ANDed with the rest, so every
        // partial name must match.
        for (String name : eventQuery.getCalendarNamePartial()) {
            where.addWhereClause(WhereClauseFactory.createStringComparisonClause(Calendars.CALENDAR_DISPLAY_NAME, ComparisonWhereClause.Operator.LIKE, name));
        }

        //   INSTANCE VALUES
        for (Long id : eventQuery.getEventId()) {
            where.addWhereClause(WhereClauseFactory.createLongComparisonClause(CalendarContract.Instances.EVENT_ID, ComparisonWhereClause.Operator.EQUAL, id));
        }

        //   TIMERANGE VALUES
        addTimeRangeWhereClauseIfNotNull(where, CalendarContract.Instances.START_MINUTE, eventQuery.getStartTimeRange());
        // Start and end ranges are compared against the instance's start and end minute-of-day
        // columns, with both bounds inclusive; the date part is not compared here.
        addTimeRangeWhereClauseIfNotNull(where, CalendarContract.Instances.END_MINUTE, eventQuery.getEndTimeRange());


        //   STANDARD EventQuery VALUES
        addStringWhereClauseIfNotNull(where, CalendarContract.Instances.TITLE, eventQuery.getTitleExact(), true);
        // When both exact and partial values are set on the same column, both clauses are added
        // and ANDed. An empty string is not null, so it still produces a clause.
        addStringWhereClauseIfNotNull(where, CalendarContract.Instances.TITLE, eventQuery.getTitlePartial(), false);

        addStringWhereClauseIfNotNull(where, CalendarContract.Instances.DESCRIPTION, eventQuery.getDescriptionExact(), true);
        addStringWhereClauseIfNotNull(where, CalendarContract.Instances.DESCRIPTION, eventQuery.getDescriptionPartial(), false);

        addStringWhereClauseIfNotNull(where, CalendarContract.Instances.EVENT_LOCATION, eventQuery.getLocationExact(), true);
        addStringWhereClauseIfNotNull(where, CalendarContract.Instances.EVENT_LOCATION, eventQuery.getLocationPartial(), false);

        // ALL_DAY is compared only when getAllDay is non-null; null accepts both all-day and timed
        // events.
        addBooleanWhereClauseIfNotNull(where, CalendarContract.Instances.ALL_DAY, eventQuery.getAllDay());

        // A null dtend indicates a recurring event.
        if (eventQuery.getRecurring() != null) {
            where.addWhereClause(WhereClauseFactory.createNullClause(CalendarContract.Instances.DTEND, eventQuery.getRecurring()));
        }

        // TODO Owner was data from calendar... need to change this.
        addStringWhereClauseIfNotNull(where, CalendarContract.Instances.ORGANIZER, eventQuery.getOrganizerExact(), true);
        addStringWhereClauseIfNotNull(where, CalendarContract.Instances.ORGANIZER, eventQuery.getOrganizerPartial(), false);

        // Availability and self-attendee status are compared through their CalendarContract
        // integer values.
        if (eventQuery.getAvailabilty() != null) {
            where.addWhereClause(WhereClauseFactory.createIntComparisonClause(CalendarContract.Instances.AVAILABILITY, ComparisonWhereClause.Operator.EQUAL, eventQuery.getAvailabilty().getCalendarContractEventsValue()));
        }
        if (eventQuery.getAttendeeStatus() != null) {
            // TODO might be as part of each attendee? and not its own field
            where.addWhereClause(WhereClauseFactory.createIntComparisonClause(CalendarContract.Instances.SELF_ATTENDEE_STATUS, ComparisonWhereClause.Operator.EQUAL, eventQuery.getAttendeeStatus().getCalendarContractAttendeesValue()));
        }

        // HAS_ALARM filters in SQL on whether the event has reminders, separately from the
        // in-memory checks on reminder method and offset.
        addBooleanWhereClauseIfNotNull(where, Instances.HAS_ALARM, eventQuery.getHasReminder());

        return where;
    }

    /**
     * Uses only minute-of-day bounds and title and location strings. Unlike the EventQuery path,
     * empty strings are skipped as well as nulls.
     */
    private static WhereClause createWhereClauseFromDisplayQuery(DisplayItemsQuery displayQuery) {

        final CompositeAndWhereClause whereClause = new CompositeAndWhereClause();

        addDateRangeWhereClauseIfNotNull(whereClause, Instances.START_DAY, Instances.START_MINUTE, displayQuery.getStartStart(), displayQuery.getStartEnd());
        addDateRangeWhereClauseIfNotNull(whereClause, Instances.END_DAY, Instances.END_MINUTE, displayQuery.getEndStart(), displayQuery.getEndEnd());

        addStringWhereClauseIfNotEmpty(whereClause, Instances.TITLE, displayQuery.getExactTitle(), true);
        addStringWhereClauseIfNotEmpty(whereClause, Instances.TITLE, displayQuery.getPartialTitle(), false);

        addStringWhereClauseIfNotEmpty(whereClause, Instances.EVENT_LOCATION, displayQuery.getExactLocation(), true);
        addStringWhereClauseIfNotEmpty(whereClause, Instances.EVENT_LOCATION, displayQuery.getPartialLocation(), false);

        return whereClause;
    }

    /**
     * True when any of the four guest criteria lists is non-empty. The getters must return
     * non-null lists because size is called on them directly.
     */
    private static boolean isEventQueryLookingForGuests(EventQuery eventQuery) {
        boolean guestRequested = false;
        guestRequested |= eventQuery.getGuestNamesExact().size() > 0;
        guestRequested |= eventQuery.getGuestNamesPartial().size() > 0;
        guestRequested |= eventQuery.getGuestEmailExact().size() > 0;
        guestRequested |= eventQuery.getGuestEmailPartial().size() > 0;
        return guestRequested;
    }

    /**
     * True when a reminder method or a minutes-before value was requested.
     */
    private static boolean isEventQueryLookingForReminders(EventQuery eventQuery) {
        boolean reminderLookingFor = false;
        reminderLookingFor |= eventQuery.getReminderMethods().size() > 0;
        reminderLookingFor |= eventQuery.getReminderMinutesBeforeStart().size() > 0;
        return reminderLookingFor;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either skips the clause.
     */
    private static void addStringWhereClauseIfNotEmpty(CompositeWhereClause whereClause, String column, String value, boolean exact) {
        if (!TextUtils.isEmpty(value)) {
            addStringWhereClauseIfNotNull(whereClause, column, value, exact);
        }
    }

    /**
     * exact selects EQUAL and otherwise LIKE; a null value adds nothing.
     */
    private static void addStringWhereClauseIfNotNull(CompositeWhereClause whereClause, String column, String value, boolean exact) {
        if (value != null) {
            if (exact) {
                whereClause.addWhereClause(WhereClauseFactory.createStringComparisonClause(column, ComparisonWhereClause.Operator.EQUAL, value));
            } else {
                whereClause.addWhereClause(WhereClauseFactory.createStringComparisonClause(column, ComparisonWhereClause.Operator.LIKE, value));
            }
        }
    }

    private static void addBooleanWhereClauseIfNotNull(CompositeWhereClause where, String column, Boolean value) {
        if (value != null) {
            where.addWhereClause(WhereClauseFactory.createBooleanComparisonClause(column, ComparisonWhereClause.Operator.EQUAL, value));
        }
    }

    /**
     * Adds an AND pair with both bounds inclusive. A range from 480 to 600 keeps rows whose column
     * lies in 480..600, that is 8:00 to 10:00 as minutes of the day.
     */
    private static void addTimeRangeWhereClauseIfNotNull(CompositeWhereClause where, String column, TimeRange timeRange) {
        if (timeRange != null) {
            CompositeWhereClauseAbs timeRangeClause = new CompositeAndWhereClause();
            timeRangeClause.addWhereClause(WhereClauseFactory.createLongComparisonClause(column, ComparisonWhereClause.Operator.GREATER_THAN_OR_EQUAL_TO, timeRange.getStartMinute()));
            timeRangeClause.addWhereClause(WhereClauseFactory.createLongComparisonClause(column, ComparisonWhereClause.Operator.LESS_THAN_OR_EQUAL_TO, timeRange.getEndMinute()));
            where.addWhereClause(timeRangeClause);
        }
    }

    /**
     * dayColumn is not read; only minute-of-day bounds in the default time zone are used. A start
     * of 9:30 and an end of 17:00 give minuteColumn >= 570 AND <= 1020. A bound that is null or
     * has no known time is skipped, and if both are skipped nothing is added.
     */
    private static void addDateRangeWhereClauseIfNotNull(CompositeWhereClause where, @SuppressWarnings("UnusedParameters") String dayColumn, String minuteColumn, DateAndTime start, DateAndTime end) {
        CompositeWhereClauseAbs wherePart = new CompositeAndWhereClause();
        if (start != null && !start.isTimeNullOrUnknown()) {
            // NOTE: We are only using the start minute/end minute right now, as sometimes the day that start begins has a
            // different offset, e.g. 11pm is filtered out when it shouldn't be because it thought it was actually:
            // (June 21 + 23 minutes)
            wherePart.addWhereClause(WhereClauseFactory.createLongComparisonClause(minuteColumn, ComparisonWhereClause.Operator.GREATER_THAN_OR_EQUAL_TO, getMinutesFromStartOfDay(start)));
        }

        if (end != null && !end.isTimeNullOrUnknown()) {
            // NOTE: We are only using the start minute/end minute right now, as sometimes the day that start begins has a
            // different offset, e.g. 11pm is filtered out when it shouldn't be because it thought it was actually:
            // (June 21 + 23 minutes)
            wherePart.addWhereClause(WhereClauseFactory.createLongComparisonClause(minuteColumn, ComparisonWhereClause.Operator.LESS_THAN_OR_EQUAL_TO, getMinutesFromStartOfDay(end)));
        }
        if (!wherePart.getWhereClauses().isEmpty()) {
            where.addWhereClause(wherePart);
        }
    }

    /**
     * Reads hour and minute in the device's default time zone, so 23:05 gives 23 * 60 + 5 = 1385.
     * The Calendar's own zone is replaced before the fields are read, so the same instant can give
     * a different minute than in its stored zone.
     */
    private static int getMinutesFromStartOfDay(DateAndTime dateTime) {
        Calendar calendar = dateTime.getCalendar();
        calendar.setTimeZone(TimeZone.getDefault());
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

}
