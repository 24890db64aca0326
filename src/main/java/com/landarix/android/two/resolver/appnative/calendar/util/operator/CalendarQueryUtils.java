/*
 * Runs calendar provider queries for event instances and returns them as EventInfo objects.
 * fetchEvents turns an EventQuery into one Instances query and groups the rows by event id. It
 * keeps one representative instance per event for a single attendees query and a single reminders
 * query. It then filters the representatives in memory by guest and reminder criteria, and expands
 * the survivors back to all their instances, sorted by start time. Helpers build the SQL where
 * clause from the query's fields, adding a term only when a criterion is present, and
 * ReminderFactory supplies the reminder projection and row parsing.
 */
package com.landarix.android.two.resolver.appnative.calendar.util.operator;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Instances;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import com.landarix.android.two.resolver.appnative.calendar.model.AttendeeStatusFactory;
import com.landarix.android.two.resolver.appnative.calendar.model.AvailabilityFactory;
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo;
import com.landarix.android.two.resolver.appnative.calendar.query.ComparisonWhereClause;
import com.landarix.android.two.resolver.appnative.calendar.query.CompositeAndWhereClause;
import com.landarix.android.two.resolver.appnative.calendar.query.CompositeOrWhereClause;
import com.landarix.android.two.resolver.appnative.calendar.query.CompositeWhereClause;
import com.landarix.android.two.resolver.appnative.calendar.query.Predicate;
import com.landarix.android.two.resolver.appnative.calendar.query.WhereClause;
import com.landarix.android.two.resolver.appnative.calendar.query.WhereClauseFactory;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarHelper;
import com.landarix.android.vertical.calendar.Logging;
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
     * Passing this as limit leaves the Instances query without a LIMIT; any limit of zero or less
     * has the same effect, since only positive values are appended.
     */
    public static final int NO_LIMIT = -1;
    /**
     * Row cap for FIRST and LAST queries; fetching up to this many instances instead of one leaves
     * candidates when the all-day, guest and reminder filters later drop rows.
     */
    private static final int FIRST_LAST_LIMIT = 100;
    private static final boolean LOG_DEBUG = false;
    @SuppressWarnings("unused")
    private static final String LOG_TAG = Logging.makeLogTag(CalendarQueryUtils.class);
    /**
     * EVENT_ID routes each attendee row to its event in fillEventsWithGuests; the other three
     * columns are read by guestFromCursor.
     */
    private static final String[] GUEST_PROJECTION = {
        Attendees._ID,
        Attendees.EVENT_ID,
        Attendees.ATTENDEE_NAME,
        Attendees.ATTENDEE_EMAIL
    };

    /**
     * Orders instances by ascending start time, comparing the longs directly rather than
     * subtracting them, so a large difference cannot overflow an int result. Equal starts compare
     * as 0, and Collections.sort is stable, so such ties keep the order in which expandToInstances
     * produced them.
     */
    private static final Comparator<EventInfo> eventComparator = new Comparator<EventInfo>() {
        @Override
        public int compare(EventInfo lhs, EventInfo rhs) {
            if (lhs.getStartTime() < rhs.getStartTime()) {
                return -1;
            } else if (lhs.getStartTime() > rhs.getStartTime()) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    private CalendarQueryUtils() {

    }

    /**
     * Searches between the query's start and end timestamps and uses the start's time zone when
     * deciding whether all-day instances fall in that range.
     */
    @Deprecated
    public static List<EventInfo> fetchEvents(ContentResolver cr, EventQuery eventQuery, boolean onlyWritable, int limit) {
        return fetchEvents(cr, eventQuery, eventQuery.getSearchStart().getTimestamp(), eventQuery.getSearchEnd().getTimestamp(), eventQuery.getSearchStart().getTimeZoneObj(), onlyWritable, limit);
    }

    /**
     * The steps run in a fixed order: query, group, fill guests and reminders, filter, expand,
     * sort, pick. limit caps instance rows, not events, and is ignored for FIRST and LAST, which
     * use FIRST_LAST_LIMIT instead.
     */
    static List<EventInfo> fetchEvents(ContentResolver cr, EventQuery eventQuery, long fromMillis, long toMillis, TimeZone tz, boolean onlyWritable, int limit) {
        SystemClock.uptimeMillis();

        // Keyed by event id, holding one representative instance per event for the guest and
        // reminder queries and filters; every instance is kept in instances.
        Map<Long, EventInfo> events = new HashMap<>();

        Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();

        Cursor instanceCursor = queryWithEventQuery(cr, eventQuery, fromMillis, toMillis, onlyWritable, limit);

        // Assumes the provider returned a cursor; a null cursor throws here. The all-day filter in
        // readInstances must run before guests and reminders are filled, so that no extra queries
        // are spent on dropped all-day events.
        Map<Long, List<EventInfo>> instances = readInstances(instanceCursor, fromMillis, toMillis, tz, events);
        instanceCursor.close();

        // With no representatives left, the guest and reminder queries are skipped, which also
        // avoids building an OR clause over an empty id set.
        if (events.size() > 0) {

            fillEventsWithGuests(cr, events);
            fillEventsWithReminders(cr, events);

            // The guest and reminder filters remove map entries through the values view, so an
            // event dropped here also loses every one of its instances in expandToInstances.
            if (isEventQueryLookingForGuests(eventQuery)) {
                filterOutGuests(events, eventQuery);
            }
            if (isEventQueryLookingForReminders(eventQuery)) {
                filterOutReminders(events, eventQuery);
            }
        }

        // The provider order is not kept, because expansion walks a HashMap, so the list is sorted
        // by start time again here.
        List<EventInfo> eventList = expandToInstances(events, instances);
        Collections.sort(eventList, eventComparator);

        // An empty result is the immutable empty list, while FIRST and LAST below each return a
        // new one-element list.
        if (eventList.size() == 0) {
            return Collections.emptyList();
        }

        // For LAST the provider returned the latest 100 instances in descending order; after the
        // ascending sort the final element has the latest start. For FIRST the first element is
        // the earliest.
        switch (eventQuery.getActionTarget()) {
            case FIRST:
                List<EventInfo> finalFirstList = new ArrayList<>();
                finalFirstList.add(eventList.get(0));
                return finalFirstList;
            case LAST:
                List<EventInfo> finalLastList = new ArrayList<>();
                finalLastList.add(eventList.get(eventList.size() - 1));
                return finalLastList;
            default:
                return eventList;
        }
    }


	/**
	 * Queries event instances in the given range that match a display query.
	 */
	private static Cursor queryWithDisplayQuery(ContentResolver cr, DisplayItemsQuery displayQuery, long from, long to, boolean onlyWritable, int limit) {
        // The Instances URI takes the search window as two appended path segments, begin and end
        // in milliseconds, and the provider expands recurring events into instances within that
        // window.
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, from);
        ContentUris.appendId(builder, to);

        CompositeAndWhereClause compositeWhereClause = new CompositeAndWhereClause();
        if (onlyWritable) {
            compositeWhereClause.addWhereClause(WhereClauseFactory.createIntComparisonClause(CalendarContract.Instances.CALENDAR_ACCESS_LEVEL, ComparisonWhereClause.Operator.EQUAL, CalendarContract.Calendars.CAL_ACCESS_OWNER));
        }

        compositeWhereClause.addWhereClause(createWhereClauseFromDisplayQuery(displayQuery));

        String whereClause = compositeWhereClause.toWhereClause();
        // LIMIT travels inside the sort-order string because this query overload has no limit
        // argument; for example, limit 20 gives "begin ASC LIMIT 20".
        String sortOrder = limit > 0 ? Instances.BEGIN + " ASC LIMIT " + limit : Instances.BEGIN + " ASC";

        return cr.query(builder.build(), EventInfo.INSTANCE_PROJECTION, whereClause, null, sortOrder);
    }

	/**
	 * Queries event instances in the given range that match an event query.
	 */
	private static Cursor queryWithEventQuery(ContentResolver cr, EventQuery eventQuery, long fromMillis, long toMillis, boolean onlyWritable, int limit) {
        Uri.Builder uriBuilder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(uriBuilder, fromMillis);
        ContentUris.appendId(uriBuilder, toMillis);

        CompositeAndWhereClause compositeWhereClause = new CompositeAndWhereClause();
        // Only instances from calendars where the user has owner access level pass this term.
        if (onlyWritable) {
            compositeWhereClause.addWhereClause(WhereClauseFactory.createIntComparisonClause(CalendarContract.Instances.CALENDAR_ACCESS_LEVEL, ComparisonWhereClause.Operator.EQUAL, CalendarContract.Calendars.CAL_ACCESS_OWNER));
        }

        compositeWhereClause.addWhereClause(createWhereClauseFromEventQuery(eventQuery));

        String whereClause = compositeWhereClause.toWhereClause();
        String sortOrder;
        // FIRST and LAST take the 100 rows nearest the matching end of the window, ascending or
        // descending by begin. ALL honours limit as in queryWithDisplayQuery. Any other target
        // passes a null sort order and no LIMIT, leaving the provider's default order.
        switch (eventQuery.getActionTarget()) {
            case FIRST:
                sortOrder = Instances.BEGIN + " ASC LIMIT " + FIRST_LAST_LIMIT;
                break;
            case LAST:
                sortOrder = Instances.BEGIN + " DESC LIMIT " + FIRST_LAST_LIMIT;
                break;
            case ALL:
                sortOrder = limit > 0 ? Instances.BEGIN + " ASC LIMIT " + limit : Instances.BEGIN + " ASC";
                break;
            default:
                sortOrder = null;
                break;
        }

        return cr.query(uriBuilder.build(), EventInfo.INSTANCE_PROJECTION, whereClause, null, sortOrder);
    }

    /**
     * Reads every instance row left in the cursor, grouped by event id, and drops all-day instances
     * outside the range. The first kept instance of each event id is put in representatives, for
     * the guest and reminder queries and filters. The cursor is left open.
     */
    public static Map<Long, List<EventInfo>> readInstances(Cursor instanceCursor, long fromMillis, long toMillis,
                                                           TimeZone tz, Map<Long, EventInfo> representatives) {
        // A row's position in its list follows the cursor order, so the first instance of each
        // event is the earliest for ascending queries and the latest for the descending LAST
        // query.
        Map<Long, List<EventInfo>> instances = new HashMap<>();
        while (instanceCursor.moveToNext()) {
            EventInfo eventInfo = EventInfo.fromInstanceCursor(instanceCursor);
            long eventId = instanceCursor.getLong(instanceCursor.getColumnIndexOrThrow(Instances.EVENT_ID));
            if (!instances.containsKey(eventId)) {
                instances.put(eventId, new ArrayList<EventInfo>());
            }
            instances.get(eventId).add(eventInfo);
        }
        // Filtering runs per event after all rows are read; an event whose instances are all
        // removed gets no representative and is therefore left out of the guest and reminder
        // queries and of the result.
        for (Map.Entry<Long, List<EventInfo>> entry : instances.entrySet()) {
            removeAllDayOutOfScope(entry.getValue(), fromMillis, toMillis, tz);
            if (!entry.getValue().isEmpty()) {
                representatives.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return instances;
    }

    /**
     * Returns every instance of the events left in representatives, each given its
     * representative's guests and reminders.
     */
    public static List<EventInfo> expandToInstances(Map<Long, EventInfo> representatives,
                                                    Map<Long, List<EventInfo>> instances) {
        List<EventInfo> eventList = new ArrayList<>();
        for (Map.Entry<Long, EventInfo> entry : representatives.entrySet()) {
            EventInfo representative = entry.getValue();
            // Every representative key was taken from instances, so this lookup is never null. The
            // identity check skips the representative itself, whose lists already hold the data;
            // adding a list to itself would double every guest and reminder.
            for (EventInfo instance : instances.get(entry.getKey())) {
                if (instance != representative) {
                    instance.getGuests().addAll(representative.getGuests());
                    instance.getReminders().addAll(representative.getReminders());
                }
                eventList.add(instance);
            }
        }
        return eventList;
    }

	/**
	 * Removes all-day events that do not overlap the search range; other events are kept.
	 */
	private static void removeAllDayOutOfScope(Collection<EventInfo> events, final long fromMillis, final long toMillis, final TimeZone tz){
		Stopwatch stopwatch = new Stopwatch();
		stopwatch.start();

		Predicate<EventInfo> allDayChecker = new Predicate<EventInfo>(){
            @Override
            public boolean apply(EventInfo item) {

				//convert the times to UTC
				long startTime = item.getStartTime() - tz.getOffset(item.getStartTime());
				long endTime = item.getEndTime() - tz.getOffset(item.getEndTime());

                // The overlap test is strict at both ends. Example: with fromMillis at local
                // midnight of a day, an all-day event for the day before ends, after shifting,
                // exactly at fromMillis; endTime > fromMillis fails and the event is dropped.
                return !item.isAllDay() ||
						(startTime < toMillis && endTime > fromMillis);
            }
        };

        CalendarHelper.filter(events, allDayChecker);
    }

	/**
	 * Fills a map of events with guests.
	 */
	public static void fillEventsWithGuests(ContentResolver cr, Map<Long, EventInfo> events){
		Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
		// One provider query fetches the attendees of all events at once, as an OR of EVENT_ID
		// equality terms with one term per map key.
		Cursor guestCursor = queryGuestsWithEventQueryAndEvents(cr, events.keySet());

		while(guestCursor.moveToNext()){
			long eventId = guestCursor.getLong(guestCursor.getColumnIndexOrThrow(Attendees.EVENT_ID));
			Guest guest = guestFromCursor(guestCursor);
			// Rows come back only for the queried ids, so each event id here is a key of the map,
			// and the guest goes onto that event's representative.
			events.get(eventId).getGuests().add(guest);
		}

		guestCursor.close();
	}

	private static Guest guestFromCursor(Cursor cursor){
		Guest guest = new Guest();

		// getColumnIndex returns -1 for an absent column, so a projection without that column
		// leaves the field at its Guest default instead of throwing.
		if(cursor.getColumnIndex(Attendees._ID) != -1)
			guest.setId(cursor.getLong(cursor.getColumnIndex(Attendees._ID)));
		if(cursor.getColumnIndex(Attendees.ATTENDEE_NAME) != -1)
			guest.setName(cursor.getString(cursor.getColumnIndex(Attendees.ATTENDEE_NAME)));
		if(cursor.getColumnIndex(Attendees.ATTENDEE_EMAIL) != -1)
			guest.setEmail(cursor.getString(cursor.getColumnIndex(Attendees.ATTENDEE_EMAIL)));

		return guest;
	}

	private static void filterOutGuests(Map<Long, EventInfo> events, final EventQuery filterAgainst){
		Stopwatch stopwatch = new Stopwatch();
		stopwatch.start();

		Predicate<EventInfo> guestChecker = new Predicate<EventInfo>(){
            @Override
            public boolean apply(EventInfo item) {
                // An event with no guests always fails once a guest filter is active.
                boolean isValid = true;
                // Names and emails are gathered into flat lists across all guests, so different
                // criteria can be met by different guests, for example one guest's name and
                // another guest's email.
                if (item.getGuests().size() > 0){
                    List<String> guestNames = new ArrayList<String>();
                    List<String> guestEmails = new ArrayList<String>();
                    for (Guest guest : item.getGuests()){
                        guestNames.add(guest.getName());
                        guestEmails.add(guest.getEmail());
                    }
                    // The four results are AND-ed, so a false from any one of them drops the
                    // event.
                    isValid &= CalendarHelper.collectionContainsCollection(guestEmails, ComparisonWhereClause.Operator.LIKE, filterAgainst.getGuestEmailPartial());
                    isValid &= CalendarHelper.collectionContainsCollection(guestEmails, ComparisonWhereClause.Operator.EQUAL, filterAgainst.getGuestEmailExact());
                    isValid &= CalendarHelper.collectionContainsCollection(guestNames, ComparisonWhereClause.Operator.LIKE, filterAgainst.getGuestNamesPartial());
                    isValid &= CalendarHelper.collectionContainsCollection(guestNames, ComparisonWhereClause.Operator.EQUAL, filterAgainst.getGuestNamesExact());

                } else {
                    isValid = false;
                }

                return isValid;
            }
        };

        CalendarHelper.filter(events.values(), guestChecker);
    }

	private static Cursor queryGuestsWithEventQueryAndEvents(ContentResolver cr, Collection<Long> eventIdSet){
		Uri uri = Attendees.CONTENT_URI;

		CompositeOrWhereClause orWhereClause = new CompositeOrWhereClause();

		for(Long id : eventIdSet){
			WhereClause clause = WhereClauseFactory.createLongComparisonClause(Attendees.EVENT_ID, ComparisonWhereClause.Operator.EQUAL,
					id);
			orWhereClause.addWhereClause(clause);
		}
		// No sort order is given because rows are routed by event id, so their order does not
		// matter.
		return cr.query(uri, GUEST_PROJECTION, orWhereClause.toWhereClause(), null, null);
	}

	public static void fillEventsWithReminders(ContentResolver cr, Map<Long, EventInfo> events){
		Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
		Cursor reminderCursor = queryRemindersWithEventQueryAndEvents(cr, events.keySet());

		while(reminderCursor.moveToNext()){
			// The query asks only for the map's ids, so each reminder row's event id is a key;
			// fromCursor reads the columns listed in ReminderFactory.PROJECTION.
			long eventId = reminderCursor.getLong(reminderCursor.getColumnIndexOrThrow(Reminders.EVENT_ID));
			Reminder reminder = ReminderFactory.fromCursor(reminderCursor);
			events.get(eventId).getReminders().add(reminder);
		}

		reminderCursor.close();
	}

	private static Cursor queryRemindersWithEventQueryAndEvents(ContentResolver cr, Collection<Long> eventIdSet){
		Uri uri = Reminders.CONTENT_URI;

		CompositeOrWhereClause orWhereClause = new CompositeOrWhereClause();

		for(Long id : eventIdSet){
			WhereClause clause = WhereClauseFactory.createLongComparisonClause(Reminders.EVENT_ID, ComparisonWhereClause.Operator.EQUAL,
					id);
			orWhereClause.addWhereClause(clause);
		}
		return cr.query(uri, ReminderFactory.PROJECTION, orWhereClause.toWhereClause(), null, null);
	}

	private static void filterOutReminders(Map<Long, EventInfo> events, final EventQuery filterAgainst){
		Stopwatch stopwatch = new Stopwatch();
		stopwatch.start();

		Predicate<EventInfo> reminderChecker = new Predicate<EventInfo>(){
            @Override
            public boolean apply(EventInfo item) {
                boolean isValid = true;
                // As with guests, an event without reminders fails once a reminder filter is
                // active.
                if (item.getReminders().size() > 0){
                    List<ReminderMethod> methods = new ArrayList<ReminderMethod>();
                    List<Integer> minutesBeforeStart = new ArrayList<Integer>();

                    for (Reminder reminder : item.getReminders()){
                        methods.add(reminder.getMethod());
                        minutesBeforeStart.add(reminder.getMinutesBeforeStartOfEvent());
                    }

                    // containsAll requires every requested method and every requested minute count
                    // to appear, and each list is checked on its own. Example: reminders ALERT at
                    // 10 and EMAIL at 30 pass methods [ALERT] with minutes [30], although no
                    // single reminder is ALERT at 30, while minutes [15] fails. An empty requested
                    // list always passes.
                    isValid &= methods.containsAll(filterAgainst.getReminderMethods());
                    isValid &= minutesBeforeStart.containsAll(filterAgainst.getReminderMinutesBeforeStart());

                } else {
                    isValid = false;
                }

                return isValid;
            }
        };

        CalendarHelper.filter(events.values(), reminderChecker);
    }

	private static WhereClause createWhereClauseFromEventQuery(final EventQuery eventQuery){
		// Criteria are AND'ed, except that several calendar ids or exact calendar names are OR'ed
		// among themselves. An empty query adds no constraints.
		CompositeAndWhereClause compositeWhereClause = new CompositeAndWhereClause();

		//calendar
		CompositeOrWhereClause calendarIdClause = new CompositeOrWhereClause();
		for(Long cid : eventQuery.getCalendarId()){
            WhereClause clause = WhereClauseFactory.createLongComparisonClause(Instances.CALENDAR_ID, ComparisonWhereClause.Operator.EQUAL,
            		cid);
			calendarIdClause.addWhereClause(clause);
		}
		// The OR group is added only when it has members, so an empty group never enters the AND.
		if(eventQuery.getCalendarId().size() > 0){
			compositeWhereClause.addWhereClause(calendarIdClause);
		}

		CompositeOrWhereClause calendarNameClause = new CompositeOrWhereClause();
		for(String calendarName : eventQuery.getCalendarNameExact()){
			WhereClause clause = WhereClauseFactory.createStringComparisonClause(Instances.CALENDAR_DISPLAY_NAME, ComparisonWhereClause.Operator.EQUAL,
					calendarName);
			calendarNameClause.addWhereClause(clause);
		}
		if(eventQuery.getCalendarNameExact().size() > 0){
			compositeWhereClause.addWhereClause(calendarNameClause);
		}

		// Partial names are AND-ed one by one, so every given fragment must match the same display
		// name.
		for(String calendarName : eventQuery.getCalendarNamePartial()){
			WhereClause clause = WhereClauseFactory.createStringComparisonClause(Instances.CALENDAR_DISPLAY_NAME, ComparisonWhereClause.Operator.LIKE,
					calendarName);
			compositeWhereClause.addWhereClause(clause);
		}

		//event id
		for(Long eventId : eventQuery.getEventId()){
            WhereClause clause = WhereClauseFactory.createLongComparisonClause(Instances.EVENT_ID, ComparisonWhereClause.Operator.EQUAL,
            		eventId);
			compositeWhereClause.addWhereClause(clause);
		}

		//time range
		addTimeRangeWhereClauseIfNotNull(compositeWhereClause, Instances.START_MINUTE, eventQuery.getStartTimeRange());
        addTimeRangeWhereClauseIfNotNull(compositeWhereClause, Instances.END_MINUTE, eventQuery.getEndTimeRange());

		//title
		addStringWhereClauseIfNotNull(compositeWhereClause, Instances.TITLE, eventQuery.getTitleExact(), true);
		addStringWhereClauseIfNotNull(compositeWhereClause, Instances.TITLE, eventQuery.getTitlePartial(), false);

		//description
		addStringWhereClauseIfNotNull(compositeWhereClause, Instances.DESCRIPTION, eventQuery.getDescriptionExact(), true);
		addStringWhereClauseIfNotNull(compositeWhereClause, Instances.DESCRIPTION, eventQuery.getDescriptionPartial(), false);

		//location
		addStringWhereClauseIfNotNull(compositeWhereClause, Instances.EVENT_LOCATION, eventQuery.getLocationExact(), true);
		addStringWhereClauseIfNotNull(compositeWhereClause, Instances.EVENT_LOCATION, eventQuery.getLocationPartial(), false);

		//all day
		addBooleanWhereClauseIfNotNull(compositeWhereClause, Instances.ALL_DAY, eventQuery.getAllDay());

		//recurring
		if(eventQuery.getRecurring() != null){
			// The calendar provider stores recurring events with a duration and no DTEND, so the
			// recurring flag is expressed as a null test on that column.
			WhereClause clause = WhereClauseFactory.createNullClause(Instances.DTEND, eventQuery.getRecurring());
			compositeWhereClause.addWhereClause(clause);
		}

		//organizer
		addStringWhereClauseIfNotNull(compositeWhereClause, Instances.ORGANIZER, eventQuery.getOrganizerExact(), true);
		addStringWhereClauseIfNotNull(compositeWhereClause, Instances.ORGANIZER, eventQuery.getOrganizerPartial(), false);

		// Availability and the user's own attendee status are each matched by equality with the
		// provider int that the matching factory returns for the enum.
		if(eventQuery.getAvailabilty() != null){
            WhereClause clause = WhereClauseFactory.createIntComparisonClause(Instances.AVAILABILITY, ComparisonWhereClause.Operator.EQUAL,
            		AvailabilityFactory.getColumnIndex(eventQuery.getAvailabilty()));
			compositeWhereClause.addWhereClause(clause);
        }

		if(eventQuery.getAttendeeStatus() != null){
            WhereClause clause = WhereClauseFactory.createIntComparisonClause(Instances.SELF_ATTENDEE_STATUS, ComparisonWhereClause.Operator.EQUAL,
            		AttendeeStatusFactory.getColumnIndex(eventQuery.getAttendeeStatus()));
			compositeWhereClause.addWhereClause(clause);
        }


        addBooleanWhereClauseIfNotNull(compositeWhereClause, Instances.HAS_ALARM, eventQuery.getHasReminder());

		return compositeWhereClause;
	}

	private static WhereClause createWhereClauseFromDisplayQuery(final DisplayItemsQuery displayQuery){
		// Unlike createWhereClauseFromEventQuery, this skips empty strings as well as nulls, and
		// it compares start and end bounds by minute of day only.
		CompositeAndWhereClause compositeWhereClause = new CompositeAndWhereClause();

		//start/end request
		addDateRangeWhereClauseIfNotNull(compositeWhereClause, Instances.START_DAY, Instances.START_MINUTE, displayQuery.getStartStart(), displayQuery.getStartEnd());
		addDateRangeWhereClauseIfNotNull(compositeWhereClause, Instances.END_DAY, Instances.END_MINUTE, displayQuery.getEndStart(), displayQuery.getEndEnd());

		//title
		addStringWhereClauseIfNotEmpty(compositeWhereClause, Instances.TITLE, displayQuery.getExactTitle(), true);
		addStringWhereClauseIfNotEmpty(compositeWhereClause, Instances.TITLE, displayQuery.getPartialTitle(), false);

		//location
		addStringWhereClauseIfNotEmpty(compositeWhereClause, Instances.EVENT_LOCATION, displayQuery.getExactLocation(), true);
		addStringWhereClauseIfNotEmpty(compositeWhereClause, Instances.EVENT_LOCATION, displayQuery.getPartialLocation(), false);

		return compositeWhereClause;
	}

	/**
	 * Any non-empty guest list in the query turns on the in-memory guest filter; guest criteria
	 * never reach the Instances SQL.
	 */
	private static boolean isEventQueryLookingForGuests(EventQuery eventQuery){
		boolean isLookingForGuests = eventQuery.getGuestNamesExact().size() > 0;
		isLookingForGuests = isLookingForGuests || eventQuery.getGuestNamesPartial().size() > 0;
		isLookingForGuests = isLookingForGuests || eventQuery.getGuestEmailExact().size() > 0;
		isLookingForGuests = isLookingForGuests || eventQuery.getGuestEmailPartial().size() > 0;

		return isLookingForGuests;
	}

	/**
	 * Either reminder list being non-empty turns on filterOutReminders.
	 */
	private static boolean isEventQueryLookingForReminders(EventQuery eventQuery){
		boolean isLookingForReminders = eventQuery.getReminderMethods().size() > 0;
		isLookingForReminders = isLookingForReminders || eventQuery.getReminderMinutesBeforeStart().size() > 0;

		return isLookingForReminders;
	}

	private static void addStringWhereClauseIfNotEmpty(CompositeWhereClause compositeWhereClause, String column, String value, boolean isEqualityClause){
		// TextUtils.isEmpty is true for both null and "", so only a string with at least one
		// character adds a term.
		if(!TextUtils.isEmpty(value)){
			addStringWhereClauseIfNotNull(compositeWhereClause, column, value, isEqualityClause);
		}
	}

	private static void addStringWhereClauseIfNotNull(CompositeWhereClause compositeWhereClause, String column, String value, boolean isEqualityClause){
		if(value != null){
			// Exact values use EQUAL and partial values use LIKE on the same column; when both are
			// set, both terms are AND-ed.
			if(isEqualityClause){
				WhereClause clause = WhereClauseFactory.createStringComparisonClause(column, ComparisonWhereClause.Operator.EQUAL,
						value);
				compositeWhereClause.addWhereClause(clause);
			} else {
				WhereClause clause = WhereClauseFactory.createStringComparisonClause(column, ComparisonWhereClause.Operator.LIKE,
						value);
				compositeWhereClause.addWhereClause(clause);
			}
		}
	}

	private static void addBooleanWhereClauseIfNotNull(CompositeWhereClause compositeWhereClause, String column, Boolean value){
		if(value != null){
			WhereClause whereClause = WhereClauseFactory.createBooleanComparisonClause(column, ComparisonWhereClause.Operator.EQUAL,
					value);
			compositeWhereClause.addWhereClause(whereClause);
		}
	}

	private static void addTimeRangeWhereClauseIfNotNull(CompositeWhereClause compositeWhereClause, String column,
			TimeRange value){

		if(value != null){
			// The bounds are inclusive on a minute-of-day column. Example: a TimeRange from 540 to
			// 720 matches instances starting between 09:00 and 12:00, both ends included, on any
			// day in the window.
			CompositeAndWhereClause andClause = new CompositeAndWhereClause();
			WhereClause startMinuteClause = WhereClauseFactory.createLongComparisonClause(column, ComparisonWhereClause.Operator.GREATER_THAN_OR_EQUAL_TO,
					value.getStartMinute());
			andClause.addWhereClause(startMinuteClause);

			WhereClause endMinuteClause = WhereClauseFactory.createLongComparisonClause(column, ComparisonWhereClause.Operator.LESS_THAN_OR_EQUAL_TO,
					value.getEndMinute());
			andClause.addWhereClause(endMinuteClause);

			compositeWhereClause.addWhereClause(andClause);
		}
	}

	private static void addDateRangeWhereClauseIfNotNull(CompositeWhereClause compositeWhereClause, String dayColumn, String minuteColumn,
			DateAndTime start, DateAndTime end){

		// Only the minute column is used. A bound whose time is null or unknown adds nothing, and
		// the group is added only when at least one bound remains, so two timeless bounds leave
		// the query unchanged.
		CompositeAndWhereClause andClause = new CompositeAndWhereClause();

		if(start != null){
            if(!start.isTimeNullOrUnknown()){
				WhereClause startMinuteClause = WhereClauseFactory.createLongComparisonClause(minuteColumn, ComparisonWhereClause.Operator.GREATER_THAN_OR_EQUAL_TO,
						getMinutesFromStartOfDay(start));
				andClause.addWhereClause(startMinuteClause);
			}
		}

		if(end != null){
			if(!end.isTimeNullOrUnknown()){
				WhereClause endMinuteClause = WhereClauseFactory.createLongComparisonClause(minuteColumn, ComparisonWhereClause.Operator.LESS_THAN_OR_EQUAL_TO,
						getMinutesFromStartOfDay(end));
				andClause.addWhereClause(endMinuteClause);
			}
		}

		if(!andClause.getWhereClauses().isEmpty()){
			compositeWhereClause.addWhereClause(andClause);
		}
	}

	private static int getMinutesFromStartOfDay(DateAndTime when){
		Calendar cal = when.getCalendar();
		// Setting the zone re-expresses the same instant in the device's default zone, so hour and
		// minute match the local minute of day. Example: 14:30 local gives 14 * 60 + 30 = 870.
		cal.setTimeZone(TimeZone.getDefault());

		return (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE));
	}
}
