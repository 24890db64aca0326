/*
 * Turns EventInfo times into Calendar values in the device's zone, groups sorted events into
 * per-day EventDayGroup lists, and starts calendar-app intents. getInstanceStart and
 * getInstanceEnd choose between instance and event times and pass the result through toLocal.
 * segment calls both once per event, caches the millis, then walks from the range start one day at
 * a time using startOfDay. The public segmentEventListByDays overloads only turn their range
 * arguments into nullable millis for segment. The intent helpers share startActivity, which sets
 * flags to suit the context and logs when no calendar app is found.
 */
package com.landarix.android.two.resolver.appnative.calendar.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.util.Log;

import com.landarix.android.two.resolver.appnative.calendar.model.AbsEventView;
import com.landarix.android.two.resolver.appnative.calendar.model.EventDayGroup;
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo;
import com.landarix.core.model.calendar.EventQuery;
import com.landarix.android.two.resolver.appnative.calendar.model.ListEventView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Calendar helpers for the calendar cards: the local times of an event, grouping events by day
 * over a query's search range (or a given range), and opening the device's calendar app. The same
 * rules as the domain's {@link com.landarix.android.domain.calendar.util.CalendarUtils}, over this
 * package's event models.
 */
public final class CalendarUtils {

    private static final String LOG_TAG = "CalendarUtils";

    /**
     * Upper bound on the days a grouped range may span, so an open-ended query cannot loop for
     * ever.
     */
    private static final int MAX_DAYS_IN_RANGE = 3660;

    private CalendarUtils() {
    }

    /**
     * The start of the event in the device's time zone. An event read from the instances table
     * starts at its instance's time; an event being created, or read from the events table,
     * starts at its own start. All-day events, stored at UTC midnight, start at local midnight of
     * the same date.
     */
    public static Calendar getInstanceStart(EventInfo eventInfo, boolean forCreate) {
        final long start = useInstanceTimes(eventInfo, forCreate) ? eventInfo.getStartTime() : eventInfo.getDtStart();
        return toLocal(start, eventInfo.isActuallyAllDay());
    }

    /**
     * The end of the event in the device's time zone, read the same way as
     * {@link #getInstanceStart(EventInfo, boolean)}; an event with no end of its own (a recurring
     * one) ends its duration after its start.
     */
    public static Calendar getInstanceEnd(EventInfo eventInfo, boolean forCreate) {
        final long end;
        if (useInstanceTimes(eventInfo, forCreate)) {
            end = eventInfo.getEndTime();
        } else if (eventInfo.getDtEnd() != 0) {
            end = eventInfo.getDtEnd();
        } else {
            // With dtEnd at 0 the end is derived: a dtStart of 1,000 plus a duration of 3,600,000
            // gives 3,601,000, both values added as they stand.
            end = eventInfo.getDtStart() + eventInfo.getDuration();
        }
        return toLocal(end, eventInfo.isActuallyAllDay());
    }

    /**
     * Instance times are used only when reading (forCreate false) an event that came from the
     * instances table; forCreate always selects the event's own times.
     */
    private static boolean useInstanceTimes(EventInfo eventInfo, boolean forCreate) {
        return !forCreate && eventInfo.isFromInstance();
    }

    private static Calendar toLocal(long millis, boolean allDay) {
        // Calendar.getInstance uses the device's default zone, which is the zone every result of
        // this method is in.
        final Calendar local = Calendar.getInstance();
        if (!allDay) {
            local.setTimeInMillis(millis);
            return local;
        }
        // An all-day value at UTC midnight reads, in a zone behind UTC, as the evening of the day
        // before; reading year, month and day in UTC and rebuilding local midnight keeps the event
        // on its own date.
        final Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(millis);
        // clear zeroes the milliseconds, which the six-argument set would otherwise leave at the
        // current time's value.
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return local;
    }

    /**
     * @return true when both fall on the same calendar date (each read in its own time zone)
     */
    public static boolean datesAreSameDay(Calendar first, Calendar second) {
        // YEAR together with DAY_OF_YEAR tells dates apart, because each year numbers its days
        // from 1.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The number of days the range touches, at least 1: 09:00 Monday to 10:00 Wednesday touches
     * 3, midnight Monday to midnight Wednesday (an end at midnight belongs to the day before)
     * touches 2.
     */
    public static int daysInRangeCount(Calendar start, Calendar end) {
        final Calendar startDay = startOfDay(start, start.getTimeZone());
        // Both day starts use start's zone, so an end given in another zone is counted by start's
        // calendar.
        final Calendar endDay = startOfDay(end, start.getTimeZone());
        int days = 0;
        // Counts the midnights crossed; the cap stops a huge range after MAX_DAYS_IN_RANGE + 1
        // steps, and an end before start takes no steps.
        while (startDay.before(endDay) && days <= MAX_DAYS_IN_RANGE) {
            startDay.add(Calendar.DATE, 1);
            days++;
        }
        final boolean endsAtMidnight = endDay.getTimeInMillis() == end.getTimeInMillis();
        // The partial end day is added unless the end sits exactly on midnight, and zero steps
        // always count as one day, so 09:00 to 10:00 on one day, or an end before start, gives 1.
        if (!endsAtMidnight || days == 0) {
            days++;
        }
        return Math.max(days, 1);
    }

    /**
     * Groups the events by the days of the query's search range (its start day up to its end) they
     * fall on, days in order, each day's events in start order. Days without events are left out.
     * An event spanning several days is listed on each of them, unless {@code eachEventOnce} is
     * set, in which case it is listed on the first day of the range it falls on only.
     */
    public static List<EventDayGroup> segmentEventListByDays(List<EventInfo> events, EventQuery query,
                                                             TimeZone timeZone, boolean eachEventOnce) {
        // A null query leaves both ends open, so the range runs from the first event's start to
        // the last event's end.
        return segment(events,
                query != null ? query.getSearchStart().getTimestamp() : null,
                query != null ? query.getSearchEnd().getTimestamp() : null,
                timeZone, eachEventOnce);
    }

    /**
     * As {@link #segmentEventListByDays(List, EventQuery, TimeZone, boolean)}, over the days from
     * rangeStart's day up to rangeEnd; a null rangeEnd runs until the last event ends.
     */
    public static List<EventDayGroup> segmentEventListByDays(List<EventInfo> events, Calendar rangeStart,
                                                             Calendar rangeEnd, TimeZone timeZone,
                                                             boolean eachEventOnce) {
        // A null rangeStart begins the walk at the first event's day.
        return segment(events,
                rangeStart != null ? rangeStart.getTimeInMillis() : null,
                rangeEnd != null ? rangeEnd.getTimeInMillis() : null,
                timeZone, eachEventOnce);
    }

    private static List<EventDayGroup> segment(List<EventInfo> events, Long rangeStartMillis,
                                               Long rangeEndMillis, TimeZone timeZone,
                                               boolean eachEventOnce) {
        final List<EventDayGroup> groups = new ArrayList<>();
        // Null and empty input both give an empty list that the caller can modify.
        if (events == null || events.isEmpty()) {
            return groups;
        }

        // A copy is sorted, so the caller's list keeps its order.
        final List<EventInfo> sorted = new ArrayList<>(events);
        // Keyed by identity, so two EventInfo objects that are equal keep separate entries; each
        // entry holds {start, end}, computed once because the comparator and the day loop read
        // them many times.
        final Map<EventInfo, long[]> times = new IdentityHashMap<>();
        long lastEnd = Long.MIN_VALUE;
        long firstStart = Long.MAX_VALUE;
        for (EventInfo event : sorted) {
            final long start = getInstanceStart(event, false).getTimeInMillis();
            // An end before the start is clamped, which makes the event zero-length at its start.
            final long end = Math.max(start, getInstanceEnd(event, false).getTimeInMillis());
            times.put(event, new long[]{start, end});
            lastEnd = Math.max(lastEnd, end);
            firstStart = Math.min(firstStart, start);
        }
        // Collections.sort is stable, so events with the same start keep their input order.
        Collections.sort(sorted, (a, b) -> Long.compare(times.get(a)[0], times.get(b)[0]));

        final long rangeStart = rangeStartMillis != null ? rangeStartMillis : firstStart;
        // The walk begins at midnight, in timeZone, of the range start's day, even when the start
        // itself falls later that day.
        final Calendar day = startOfDay(toCalendar(rangeStart, timeZone), timeZone);
        // Past the last event's end no day can have events, so the walk stops there.
        final long rangeEnd = rangeEndMillis != null ? Math.min(rangeEndMillis, lastEnd) : lastEnd;
        // Filled for every placed event, but read only when eachEventOnce is set.
        final Map<EventInfo, Boolean> placed = new IdentityHashMap<>();

        // The walk includes a day that begins exactly at rangeEnd, so a zero-length event at that
        // midnight still gets its day.
        for (int i = 0; i < MAX_DAYS_IN_RANGE && day.getTimeInMillis() <= rangeEnd; i++) {
            final Calendar nextDay = (Calendar) day.clone();
            nextDay.add(Calendar.DATE, 1);
            final long dayStart = day.getTimeInMillis();
            // dayEnd comes from adding one calendar day rather than 24 hours, so a day of 23 or 25
            // hours at a clock change still ends at the next midnight.
            final long dayEnd = nextDay.getTimeInMillis();

            final LinkedHashMap<ListEventView, EventInfo> dayEvents = new LinkedHashMap<>();
            for (EventInfo event : sorted) {
                if (eachEventOnce && placed.containsKey(event)) {
                    continue;
                }
                final long[] span = times.get(event);
                // Half-open overlap: 23:00 to 01:00 lands on both days; 10:00 to the next midnight
                // stays off the next day because its end equals that day's start; a zero-length
                // event at midnight lands only on the day that begins there.
                final boolean overlaps = span[0] < dayEnd
                        && (span[1] > dayStart || (span[1] == span[0] && span[0] >= dayStart));
                if (overlaps) {
                    // Each view gets its own copy of day, which moves on below; the LinkedHashMap
                    // keeps the start order.
                    dayEvents.put(new ListEventView(event, (Calendar) day.clone()), event);
                    placed.put(event, Boolean.TRUE);
                }
            }
            if (!dayEvents.isEmpty()) {
                groups.add(new EventDayGroup(dayEvents, (Calendar) day.clone()));
            }
            // dayEnd is already the next midnight, so moving to it keeps day aligned without
            // calling startOfDay again.
            day.setTimeInMillis(dayEnd);
        }
        return groups;
    }

    private static Calendar toCalendar(long millis, TimeZone timeZone) {
        final Calendar cal = Calendar.getInstance(timeZone);
        cal.setTimeInMillis(millis);
        return cal;
    }

    private static Calendar startOfDay(Calendar source, TimeZone timeZone) {
        // The source's instant is read again in timeZone before the time fields are zeroed, so the
        // result is that zone's midnight whatever zone source was in.
        final Calendar day = Calendar.getInstance(timeZone);
        day.setTimeInMillis(source.getTimeInMillis());
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * Opens the event in the calendar app, at the times shown for it.
     */
    public static void startViewEventIntent(Context context, AbsEventView eventView) {
        // The event id goes into the Events content URI; begin and end come from the view's
        // contextual times rather than from the event's own.
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventView.getEventId()))
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventView.getContextualStartTime().getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventView.getContextualEndTime().getTimeInMillis());
        startActivity(context, intent);
    }

    /**
     * The intent that opens the calendar app at the given time.
     */
    public static Intent createViewCalendarIntent(long millis) {
        // Appends the millis to the calendar provider's time path, which calendar apps open at
        // that moment.
        return new Intent(Intent.ACTION_VIEW)
                .setData(CalendarContract.CONTENT_URI.buildUpon().appendPath("time").appendPath(String.valueOf(millis)).build());
    }

    /**
     * Opens the calendar app at the given time.
     */
    public static void startViewCalendarIntent(Context context, long millis) {
        startActivity(context, createViewCalendarIntent(millis));
    }

    /**
     * Opens the calendar app's screen for a new event.
     */
    public static void startCreateEventIntent(Context context) {
        startActivity(context, new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI));
    }

    private static void startActivity(Context context, Intent intent) {
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(LOG_TAG, "No calendar app to handle " + intent, e);
        }
    }
}
