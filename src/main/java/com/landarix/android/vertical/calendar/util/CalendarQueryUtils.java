package com.landarix.android.vertical.calendar.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Instances;

import com.landarix.android.vertical.calendar.Logging;
import com.landarix.android.vertical.calendar.factory.AttendeeStatusFactory;
import com.landarix.android.vertical.calendar.factory.AvailabilityFactory;
import com.landarix.android.vertical.calendar.factory.ReminderFactory;
import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.android.vertical.calendar.query.ComparisonWhereClause;
import com.landarix.android.vertical.calendar.query.CompositeAndWhereClause;
import com.landarix.android.vertical.calendar.query.CompositeOrWhereClause;
import com.landarix.android.vertical.calendar.query.CompositeWhereClause;
import com.landarix.android.vertical.calendar.query.WhereClause;
import com.landarix.android.vertical.calendar.query.WhereClauseFactory;
import com.landarix.core.model.calendar.EventQuery;
import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.Reminder;
import com.landarix.core.model.calendar.ReminderMethod;
import com.landarix.core.model.calendar.TimeRange;
import com.miderio.android.utils.logging.Stopwatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * A utility class that contains tools for querying calendar events.
 */
public final class CalendarQueryUtils {
    private static final String LOG_TAG = Logging.makeLogTag(CalendarQueryUtils.class);

    /** Represents no limit */
    public static final int NO_LIMIT = -1;

    // Will limit the number of results in FIRST and LAST queries
    // (the goal is not to hog memory when there are too many results)
    private static final int FIRST_LAST_LIMIT = 100;

    /**
     * The numbered positions document the column order of this projection; guestFromCursor looks
     * columns up by name.
     */
    private static final String[] GUEST_PROJECTION = 
    {
            // 0
            Attendees._ID,

            // 1
            Attendees.EVENT_ID,

            // 2
            Attendees.ATTENDEE_NAME,

            // 3
            Attendees.ATTENDEE_EMAIL,
    };

    private static final Comparator<EventInfo> eventComparator =
            new Comparator<EventInfo>() {
                @Override
                public int compare(EventInfo lhs, EventInfo rhs) {
                    // Explicit comparisons avoid the overflow that subtracting two long timestamps
                    // and narrowing to int would cause.
                    return (lhs.getStartTime() < rhs.getStartTime() ? -1 :
                            (lhs.getStartTime() > rhs.getStartTime() ? 1 : 0));
                }
            };

    private static final boolean LOG_DEBUG = false;

    private CalendarQueryUtils() {}

    /**
     * Fetches and returns a list of <tt>Event</tt> objects meeting the 
     * requirements of an <tt>EventQuery</tt> object
     *
     * @param cr the content resolver responsible for the querying
     * @param eventQuery contains the event query information
     * @param writable if <tt>true</tt>, only events with a access level of
     * writable will be returned
     * @param limit the maximum number of results
     *
     * @return contains the list of new events meeting the query requirements
     *         Note: The list can also be limited by setting the action
     *         target in the <tt>eventQuery</tt>
     */
    static List<EventInfo> fetchEvents(ContentResolver cr,
                                       EventQuery eventQuery,
                                       boolean writable,
                                       int limit) {
        // The time zone of the search start is also applied to the search end when trimming
        // all-day events.
        return fetchEvents(cr, eventQuery,
                eventQuery.getSearchStart().getTimestamp(),
                eventQuery.getSearchEnd().getTimestamp(),
                eventQuery.getSearchStart().getTimeZoneObj(),
                writable, limit);
    }

    /**
     * Fetches and returns a list of <tt>Event</tt> objects meeting the 
     * requirements of an <tt>EventQuery</tt> object.
     * 
     * The <em>all-day</em> filtering uses the start and end arguments as
     * indication the scope of the search. All-day event falling within that
     * scope will be kept and the remaining will be filtered out
     * 
     * Note that this method pretty much does whatever the EventQuery as part
     * of the request, no question asked. It's up to consumers of this method to
     * check that required information is there. For example, the EventQuery
     * start time might not be set and it would still works with the default
     * value.
     *
     * @param cr the content resolver responsible for the querying
     * @param eventQuery contains the event query information
     * @param limit see {@link #fetchEvents(ContentResolver, EventQuery, boolean, int)}
     *
     * @return contains the list of new events meeting the query requirements
     *         Note: the list can also be limited by setting the action
     *         target in the <tt>eventQuery</tt>
     */
    static List<EventInfo> fetchEvents(
            ContentResolver cr,
            EventQuery eventQuery,
            long start,
            long end,
            TimeZone tz,
            boolean writable,
            int limit)
    {
        Map<Long,EventInfo> eventMap = new HashMap<Long,EventInfo>();
        Map<Long,List<EventInfo>> instanceMap = new HashMap<Long,List<EventInfo>>();

        Stopwatch eventQueryStopwatch = new Stopwatch();
        eventQueryStopwatch.start();

        final Cursor eventCursor = queryWithEventQuery(cr, eventQuery, start, end, writable, limit);

        // build the event collection and create events
        while (eventCursor.moveToNext())
        {
            EventInfo eventInfo = EventInfo.fromInstanceCursor(eventCursor);
            // Every instance is kept, grouped by event id, so a recurring event with several
            // instances in range yields each of them.
            long eventId = eventCursor.getLong(eventCursor.getColumnIndexOrThrow(Instances.EVENT_ID));
            if (!instanceMap.containsKey(eventId))
                instanceMap.put(eventId, new ArrayList<EventInfo>());
            instanceMap.get(eventId).add(eventInfo);
        }
        // The cursor is closed before the guest and reminder queries open their own cursors.
        eventCursor.close();

        // The event map holds one representative instance per event id for the guest and reminder
        // queries and filters.
        for (Map.Entry<Long,List<EventInfo>> entry : instanceMap.entrySet())
        {
            removeAllDayOutOfScope(entry.getValue(), start, end, tz);
            if (!entry.getValue().isEmpty())
                eventMap.put(entry.getKey(), entry.getValue().get(0));
        }

        // The guest and reminder queries build an OR of event ids, so they run only when at least
        // one event remains.
        if (eventMap.size() > 0)
        {
            fillEventsWithGuests(cr, eventMap);
            fillEventsWithReminders(cr, eventMap);

            if (isEventQueryLookingForGuests(eventQuery))
                filterOutGuests(eventMap, eventQuery);
            if (isEventQueryLookingForReminders(eventQuery))
                filterOutReminders(eventMap, eventQuery);
        }

        List<EventInfo> sortedList = new ArrayList<EventInfo>();
        for (Map.Entry<Long,EventInfo> entry : eventMap.entrySet())
        {
            EventInfo representative = entry.getValue();
            for (EventInfo instance : instanceMap.get(entry.getKey()))
            {
                if (instance != representative)
                {
                    instance.getGuests().addAll(representative.getGuests());
                    instance.getReminders().addAll(representative.getReminders());
                }
                sortedList.add(instance);
            }
        }
        // The list is sorted by start time ascending whatever order the provider used. This is why
        // LAST takes the final element even though the query ran descending.
        Collections.sort(sortedList, eventComparator);

        final List<EventInfo> eventArrayList;
        // An empty result returns the immutable empty list, so callers must not add to it.
        if (sortedList.size() == 0)
        {
            eventArrayList = Collections.emptyList();
        }
        else
        {
            // The FIRST and LAST targets pick an element from the sorted list after filtering.
            // This means the guest and reminder filters run before the pick, not on the provider's
            // limited rows.
            switch(eventQuery.getActionTarget())
            {
                case FIRST:
                    eventArrayList = new ArrayList<EventInfo>();
                    eventArrayList.add(sortedList.get(0));
                    break;

                case LAST:
                    eventArrayList = new ArrayList<EventInfo>();
                    eventArrayList.add(sortedList.get(sortedList.size() - 1));
                    break;

                case ALL:
                default:
                    eventArrayList = sortedList;
            }
        }

        return eventArrayList;
    }

    /**
     * Query using a content resolver with an EventQuery
     * @param cr the content resolver to us
     * @param eventQuery the event query that contains all the query information
     * @param start the start time for the search range
     * @param end the end time for the search range
     * @param writable if <tt>true</tt>, only events with a writable access level
     * are returned
     * @param limit the max number of results, -1 for no limit
     * @return the result from the query, null on failure
     */
    private static Cursor queryWithEventQuery(
            ContentResolver cr,
            EventQuery eventQuery,
            long start,
            long end,
            boolean writable,
            int limit)
    {
        final Uri.Builder instancesUri = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI needs the range start and then the end, in epoch milliseconds, as path
        // segments. Keep this order.
        ContentUris.appendId(instancesUri, start);
        ContentUris.appendId(instancesUri, end);

        final CompositeAndWhereClause mainClause = new CompositeAndWhereClause();

        if (writable)
        {
            // Only calendars at owner access level count as writable here.
            mainClause.addWhereClause(WhereClauseFactory.createIntComparisonClause(
                    Instances.CALENDAR_ACCESS_LEVEL,
                    ComparisonWhereClause.Operator.EQUAL,
                    Instances.CAL_ACCESS_OWNER));
        }

        // Query criteria are ANDed after the optional access-level clause.
        mainClause.addWhereClause(createWhereClauseFromEventQuery(eventQuery));

        final String selection = mainClause.toWhereClause();
        String sortOrder = null;

        switch (eventQuery.getActionTarget())
        {
            case FIRST:
                // LIMIT is appended to the sort order string so that the provider passes it into
                // the SQL. This keeps FIRST queries from loading every row into memory.
                sortOrder = CalendarContract.Instances.BEGIN + " ASC LIMIT " + FIRST_LAST_LIMIT;
                break;
            case LAST:
                // This sorts descending so that the latest instances come first under the same
                // 100-row cap.
                sortOrder = CalendarContract.Instances.BEGIN + " DESC LIMIT " + FIRST_LAST_LIMIT;
                break;
            case ALL:
                sortOrder = CalendarContract.Instances.BEGIN + " ASC";
                // Only positive limits are applied, so NO_LIMIT (-1) and 0 both mean no limit.
                if (limit > 0)
                    sortOrder += " LIMIT " + limit;
                break;
            default:
                break;
        }

        final Cursor cursor = cr.query(
                instancesUri.build(),
                EventInfo.INSTANCE_PROJECTION, // projection
                selection,
                null,
                sortOrder
        );

        return cursor;
    }

    /**
     * Removes, in place, all-day events that fall outside the search scope. Instances are matched
     * on their UTC dates, so an all-day event can come back for a neighbouring day; this check
     * drops it. The collection must support removal, as an ArrayList does.
     */
    private static void removeAllDayOutOfScope(Collection<EventInfo> eventCollection, final long start, final long end, final TimeZone tz) {
        Stopwatch filterStopwatch = new Stopwatch();
        filterStopwatch.start();

        CalendarHelper.filter(eventCollection, new Predicate<EventInfo>() {
            @Override
            public boolean apply(EventInfo event) {
                // Subtracting the zone offset shifts each all-day time, which the calendar
                // provider stores as UTC midnight, to the same wall-clock time in tz. For example,
                // with tz at UTC-8 the offset is -28,800,000 ms, so the values move forward eight
                // hours.
                long eventStart = event.getStartTime() - tz.getOffset(event.getStartTime());
                long eventEnd = event.getEndTime() - tz.getOffset(event.getEndTime());
                // Timed events always pass. An all-day event is kept only if it overlaps [start,
                // end) strictly, so an all-day event that ends exactly at start is dropped.
                return !event.isAllDay() || (eventStart < end && eventEnd > start);
            }
        });
    }

    /**
     * Fill the list of events with their corresponding guests
     *
     * @param cr the content resolver responsible for the querying
     * @param eventMap the pre-queried list of Events
     */
    public static void fillEventsWithGuests(ContentResolver cr, Map<Long,EventInfo> eventMap) {

        Stopwatch guestsQueryStopwatch = new Stopwatch();

        guestsQueryStopwatch.start();
        final Cursor guestCursor = queryGuestsWithEventQueryAndEvents(cr, eventMap.keySet());

        while (guestCursor.moveToNext())
        {
            final long eventId = guestCursor.getLong(guestCursor.getColumnIndexOrThrow(Attendees.EVENT_ID));
            final Guest guest = guestFromCursor(guestCursor);

            // The guest selection is limited to the map's keys, which is what lets get() find the
            // event here.
            eventMap.get(eventId).getGuests().add(guest);
        }

        guestCursor.close();
    }

    /**
     * Returns Guest object from a given cursor
     * @param cursor a cursor of guests where the next element is the guest
     * @return a Guest object
     */
    private static Guest guestFromCursor(Cursor cursor) {

        final Guest guest = new Guest();

        // Each column is read only if the projection includes it, so a cursor with fewer columns
        // still yields a Guest, with the missing fields unset.
        if(cursor.getColumnIndex(Attendees._ID) != -1)
            guest.setId(cursor.getLong(cursor.getColumnIndex(Attendees._ID)));

        if(cursor.getColumnIndex(Attendees.ATTENDEE_NAME) != -1)
            guest.setName(cursor.getString(cursor.getColumnIndex(Attendees.ATTENDEE_NAME)));

        if(cursor.getColumnIndex(Attendees.ATTENDEE_EMAIL) != -1)
            guest.setEmail(cursor.getString(cursor.getColumnIndex(Attendees.ATTENDEE_EMAIL)));

        return guest;
    }

    /**
     * Filter a provided event list that does not match the guests specified in
     * a provided event query
     * @param eventMap The hashmap of events
     * @param filter The EventQuery that contains the filtering parameters
     */
    private static void filterOutGuests(Map<Long, EventInfo> eventMap, final EventQuery filter)
    {
        Stopwatch filterStopwatch = new Stopwatch();
        filterStopwatch.start();

        CalendarHelper.filter(eventMap.values(), new Predicate<EventInfo>() {
            @Override
            public boolean apply(EventInfo event) {
                boolean matchingEventQuery = false;
                // When the query asks for guests, events with no guests are always dropped.
                if (event.getGuests().size() > 0)
                {
                    matchingEventQuery = true;

                    ArrayList<String> guestNames = new ArrayList<String>();
                    ArrayList<String> guestEmails = new ArrayList<String>();
                    for (Guest g : event.getGuests()) guestNames.add(g.getName());
                    for (Guest g : event.getGuests()) guestEmails.add(g.getEmail());
                    matchingEventQuery &= CalendarHelper.collectionContainsCollection(
                            guestEmails, ComparisonWhereClause.Operator.LIKE, filter.getGuestEmailPartial());
                    matchingEventQuery &= CalendarHelper.collectionContainsCollection(
                            guestEmails, ComparisonWhereClause.Operator.EQUAL, filter.getGuestEmailExact());

                    // Both checks must hold. An empty partial or exact list is passed straight to
                    // the helper, which decides how it matches.
                    matchingEventQuery &= CalendarHelper.collectionContainsCollection(
                            guestNames,
                            ComparisonWhereClause.Operator.LIKE,
                            filter.getGuestNamesPartial());
                    matchingEventQuery &= CalendarHelper.collectionContainsCollection(
                            guestNames,
                            ComparisonWhereClause.Operator.EQUAL,
                            filter.getGuestNamesExact());
                }
                return matchingEventQuery;
            }
        });
    }

    /**
     * Queries the guests of the given events
     * @param cr the content resolver responsible for the querying
     * @param eventIds the ids of the events
     * @return a cursor over the guests of the given events
     */
    private static Cursor queryGuestsWithEventQueryAndEvents(
            ContentResolver cr, Collection<Long> eventIds)
    {
        final Uri contentUri = Attendees.CONTENT_URI;

        final CompositeOrWhereClause whereOrClause = new CompositeOrWhereClause();
        for (Long id : eventIds)
        {
            whereOrClause.addWhereClause(WhereClauseFactory.createLongComparisonClause(
                    Attendees.EVENT_ID,
                    ComparisonWhereClause.Operator.EQUAL,
                    id
            ));
        }

        final String selection = whereOrClause.toWhereClause();

        final Cursor cursor = cr.query(
                contentUri,
                GUEST_PROJECTION,
                selection,
                null,
                null
        );

        return cursor;
    }

    /**
     * Fill the list of events with their corresponding reminders
     * @param cr the content resolver responsible for the querying
     * @param eventMap the pre-queried list of Events to fill with reminders
     */
    public static void fillEventsWithReminders(ContentResolver cr, Map<Long,EventInfo> eventMap)
    {
        Stopwatch reminderStopwatch = new Stopwatch();

        reminderStopwatch.start();
        final Cursor reminderCursor = queryRemindersWithEventQueryAndEvents(cr, eventMap.keySet());

        while (reminderCursor.moveToNext())
        {
            // Attendees.EVENT_ID names the same column, "event_id", that the reminders table uses.
            final long eventId = reminderCursor.getLong(reminderCursor.getColumnIndexOrThrow(Attendees.EVENT_ID));
            final Reminder reminder = ReminderFactory.fromCursor(reminderCursor);
            // As with guests, the reminder selection contains only ids already in the map.
            eventMap.get(eventId).getReminders().add(reminder);
        }

        reminderCursor.close();
    }

    /**
     * Queries the reminders of the given events
     * @param cr the content resolver to use
     * @param eventIds the ids of the events
     * @return the result from the query. Null on failure.
     */
    private static Cursor queryRemindersWithEventQueryAndEvents(
            ContentResolver cr, Collection<Long> eventIds)
    {
        final Uri contentUri = CalendarContract.Reminders.CONTENT_URI;

        final CompositeOrWhereClause whereOrClause = new CompositeOrWhereClause();
        for (Long id : eventIds)
        {
            whereOrClause.addWhereClause(WhereClauseFactory.createLongComparisonClause(
                    CalendarContract.Reminders.EVENT_ID,
                    ComparisonWhereClause.Operator.EQUAL,
                    id
            ));
        }

        final String selection = whereOrClause.toWhereClause();

        final Cursor cursor = cr.query(
                contentUri,
                ReminderFactory.PROJECTION,
                selection,
                null,
                null
        );

        return cursor;
    }

    /**
     * Filter a provided event list that does not match the reminders specified in
     * a provided event query
     * @param eventMap The event map to filter
     * @param filter The EventQuery that contains the filtering parameters
     */
    private static void filterOutReminders(Map<Long, EventInfo> eventMap, final EventQuery filter) {
        Stopwatch filterStopwatch = new Stopwatch();
        filterStopwatch.start();

        CalendarHelper.filter(eventMap.values(), new Predicate<EventInfo>() {
            @Override
            public boolean apply(EventInfo event) {
                boolean matchingEventQuery = false;
                // When the query asks for reminders, events with no reminders are always dropped.
                if (event.getReminders().size() > 0)
                {
                    matchingEventQuery = true;

                    ArrayList<ReminderMethod> methods = new ArrayList<ReminderMethod>();
                    ArrayList<Integer> minutesBeforeList = new ArrayList<Integer>();
                    for (Reminder reminder : event.getReminders())
                    {
                        methods.add(reminder.getMethod());
                        minutesBeforeList.add(reminder.getMinutesBeforeStartOfEvent());
                    }

                    // containsAll on an empty filter list returns true, so an unset reminder
                    // criterion never excludes an event.
                    matchingEventQuery &= methods.containsAll(filter.getReminderMethods());
                    // The minutes are compared as Integer values through equals(), so 15 matches
                    // only a reminder of exactly 15 minutes.
                    matchingEventQuery &= minutesBeforeList.containsAll(filter.getReminderMinutesBeforeStart());
                }
                return matchingEventQuery;
            }
        });
    }

    /**
     * Creates an instance of WhereClause from an EventQuery object. All members
     * of the event query that are not null or empty will be used in the
     * construction of the clause.
     *
     * @param filter the event query to be used for the query
     * @return an instance of WhereClause based on the filter
     */
    private static WhereClause createWhereClauseFromEventQuery(final EventQuery filter) {
        // Every criterion is ANDed, except that several calendar ids or exact calendar names are
        // ORed among themselves; several event ids therefore all have to match together.
        final CompositeAndWhereClause whereClause = new CompositeAndWhereClause();

        // Calendar ID
        final CompositeOrWhereClause calendarIdClause = new CompositeOrWhereClause();
        for (Long calendarId : filter.getCalendarId())
        {
            calendarIdClause.addWhereClause(
                    WhereClauseFactory.createLongComparisonClause(
                            Instances.CALENDAR_ID,
                            ComparisonWhereClause.Operator.EQUAL,
                            calendarId
                    ));
        }
        if (filter.getCalendarId().size() > 0) whereClause.addWhereClause(calendarIdClause);

        // Calendar Exact Name
        final CompositeOrWhereClause calendarNameClause = new CompositeOrWhereClause();
        for (String calendarExactName : filter.getCalendarNameExact())
        {
            calendarNameClause.addWhereClause(
                    WhereClauseFactory.createStringComparisonClause(
                            Instances.CALENDAR_DISPLAY_NAME,
                            ComparisonWhereClause.Operator.EQUAL,
                            calendarExactName
                    ));
        }
        if (filter.getCalendarNameExact().size() > 0) whereClause.addWhereClause(calendarNameClause);

        // Calendar Part Name
        for (String calendarPartialName : filter.getCalendarNamePartial())
        {
            whereClause.addWhereClause(
                    WhereClauseFactory.createStringComparisonClause(
                            Instances.CALENDAR_DISPLAY_NAME,
                            ComparisonWhereClause.Operator.LIKE,
                            calendarPartialName
                    ));
        }

        // Event ID
        for (Long eventId : filter.getEventId())
        {
            whereClause.addWhereClause(
                    WhereClauseFactory.createLongComparisonClause(
                            Instances.EVENT_ID,
                            ComparisonWhereClause.Operator.EQUAL,
                            eventId
                    ));
        }

        // Start Time
        addTimeRangeWhereClauseIfNotNull(whereClause, Instances.START_MINUTE,
                filter.getStartTimeRange());

        // End Time
        addTimeRangeWhereClauseIfNotNull(whereClause, Instances.END_MINUTE,
                filter.getEndTimeRange());

        // Title (Exact)
        addStringWhereClauseIfNotNull(whereClause, Instances.TITLE,
                filter.getTitleExact(), true);

        // Title (Part)
        addStringWhereClauseIfNotNull(whereClause, Instances.TITLE,
                filter.getTitlePartial(), false);

        // Description (Exact)
        addStringWhereClauseIfNotNull(whereClause, Instances.DESCRIPTION,
                filter.getDescriptionExact(), true);

        // Description (Partial)
        addStringWhereClauseIfNotNull(whereClause, Instances.DESCRIPTION,
                filter.getDescriptionPartial(), false);

        // Location (Exact)
        addStringWhereClauseIfNotNull(whereClause, Instances.EVENT_LOCATION,
                filter.getLocationExact(), true);

        // Location (Partial)
        addStringWhereClauseIfNotNull(whereClause, Instances.EVENT_LOCATION,
                filter.getLocationPartial(), false);

        // All Day (boolean)
        addBooleanWhereClauseIfNotNull(whereClause, Instances.ALL_DAY,
                filter.getAllDay());

        // Recurring
        if(filter.getRecurring() != null)
        {
            // Recurring events are stored with a null DTEND and use a duration instead, so the
            // recurring flag is expressed as a null test on DTEND.
            whereClause.addWhereClause(
                    WhereClauseFactory.createNullClause(
                            Instances.DTEND,
                            filter.getRecurring()
                    ));
        }

        // Organizer (Exact)
        addStringWhereClauseIfNotNull(whereClause, Instances.ORGANIZER,
                filter.getOrganizerExact(), true);

        // Organizer (Partial)
        addStringWhereClauseIfNotNull(whereClause, Instances.ORGANIZER,
                filter.getOrganizerPartial(), false);

        // Availability
        if (filter.getAvailabilty() != null)
        {
            // The provider stores availability as an int, so the model value is mapped through the
            // factory first.
            whereClause.addWhereClause(
                    WhereClauseFactory.createIntComparisonClause(
                            Instances.AVAILABILITY,
                            ComparisonWhereClause.Operator.EQUAL,
                            AvailabilityFactory.getColumnIndex(filter.getAvailabilty())
                    ));
        }

        // Attendee Status
        if (filter.getAttendeeStatus() != null)
        {
            // The attendee status is mapped to its int column value in the same way.
            whereClause.addWhereClause(
                    WhereClauseFactory.createIntComparisonClause(
                            Instances.SELF_ATTENDEE_STATUS,
                            ComparisonWhereClause.Operator.EQUAL,
                            AttendeeStatusFactory.getColumnIndex(filter.getAttendeeStatus())
                    ));
        }

        // Reminders
        addBooleanWhereClauseIfNotNull(whereClause, Instances.HAS_ALARM,
                filter.getHasReminder());

        return whereClause;
    }

    /**
     * Determines if the event query is explicitly looking for guests
     * @param filter the event query
     * @return <tt>true</tt> if the event query is explicitly looking for
     *         guests, <tt>false</tt> otherwise
     */
    private static boolean isEventQueryLookingForGuests(EventQuery filter) {
        // Any non-empty guest name or email list turns guest filtering on.
        return ((filter.getGuestNamesExact().size() > 0) ||
                (filter.getGuestNamesPartial().size() > 0) ||
                (filter.getGuestEmailExact().size() > 0) ||
                (filter.getGuestEmailPartial().size() > 0));
    }

    /**
     * Determines if the event query is explicitly looking for reminders
     * @param filter the event query
     * @return <tt>true</tt> if the event query is explicitly looking for
     *         reminders, <tt>false</tt> otherwise
     */
    private static boolean isEventQueryLookingForReminders(EventQuery filter) {
        // Either reminder list being non-empty turns reminder filtering on.
        return ((filter.getReminderMethods().size() > 0) ||
                (filter.getReminderMinutesBeforeStart().size() > 0));
    }

    /**
     * Method to add a string where clause if the string is not null. If the
     * string is null, no where clause is added.
     *
     * @param whereClause the composite where clause to add the string where
     * clause to
     * @param columnName the name of the column for the where clause
     * @param value the value of the where clause
     * @param exact if <tt>true</tt> the clause will be exact otherwise the
     * clause will be partial
     */
    private static void addStringWhereClauseIfNotNull(
            CompositeWhereClause whereClause,
            String columnName,
            String value,
            boolean exact)
    {
        // A null value adds no clause. Exact uses EQUAL and partial uses LIKE on the same column.
        if(value != null)
        {
            if(exact)
            {
                whereClause.addWhereClause(WhereClauseFactory.createStringComparisonClause(
                        columnName,
                        ComparisonWhereClause.Operator.EQUAL,
                        value));
            }
            else
            {
                whereClause.addWhereClause(WhereClauseFactory.createStringComparisonClause(
                        columnName,
                        ComparisonWhereClause.Operator.LIKE,
                        value));
            }
        }
    }

    /**
     * Method to add a boolean where clause
     *
     * @param whereClause the composite where clause to add the where clause to
     * @param columnName the name of the column for the where clause
     * @param value the value of the where clause
     */
    private static void addBooleanWhereClauseIfNotNull(
            CompositeWhereClause whereClause,
            String columnName,
            Boolean value)
    {
        // A null Boolean means the criterion is unset, and no clause is added.
        if(value != null)
        {
            whereClause.addWhereClause(WhereClauseFactory.createBooleanComparisonClause(
                    columnName,
                    ComparisonWhereClause.Operator.EQUAL,
                    value));
        }
    }
    /**
     * Method to add a time range where clause.
     *
     * @param whereClause the composite where clause to add the where clause to
     * @param columnName the name of the column for the where clause
     * @param range the value of the where clause
     */
    private static void addTimeRangeWhereClauseIfNotNull(
            CompositeWhereClause whereClause,
            String columnName,
            TimeRange range)
    {
        if(range != null)
        {
            // The bounds are grouped as their own AND clause so the pair stays together inside the
            // outer clause.
            final CompositeAndWhereClause timeRangeClause = new CompositeAndWhereClause();
            // Both bounds are inclusive, and they are compared in minutes against the START_MINUTE
            // or END_MINUTE column.
            timeRangeClause.addWhereClause(WhereClauseFactory.createLongComparisonClause(
                    columnName,
                    ComparisonWhereClause.Operator.GREATER_THAN_OR_EQUAL_TO,
                    range.getStartMinute()));

            timeRangeClause.addWhereClause(WhereClauseFactory.createLongComparisonClause(
                    columnName,
                    ComparisonWhereClause.Operator.LESS_THAN_OR_EQUAL_TO,
                    range.getEndMinute()));

            whereClause.addWhereClause(timeRangeClause);
        }
    }
}
