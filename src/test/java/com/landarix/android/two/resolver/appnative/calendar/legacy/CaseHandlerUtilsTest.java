/*
 * Applies a modify request that sets only a new end, and asks to keep the duration, to a weekly
 * recurring event. This is done once for an all-day event and once for a timed one. Each time the
 * start moves so the event ends at the new end while the duration stays the same; the new start is
 * the new end minus the old duration.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import static org.junit.Assert.assertEquals;

import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo;
import com.landarix.core.model.calendar.ModifyItem;
import com.landarix.core.model.calendar.SetEventFields;
import com.landarix.core.model.common.Date;
import com.landarix.core.model.common.DateAndTime;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

/** A recurring event given only a new end, keeping its duration, moves with that end. */
public class CaseHandlerUtilsTest {

    /**
     * Milliseconds in one hour and in one day.
     */
    private static final long HOUR = 3_600_000L, DAY = 24 * HOUR;

    @Test
    public void newEndWithKeptDurationMovesTheRecurringEvent() throws Exception {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear zeroes every field, so after set the calendar holds exactly midnight UTC of the
        // day given.
        utc.clear();
        utc.set(2024, Calendar.MARCH, 4);
        long monday = utc.getTimeInMillis();

        // All-day, one day long; new end on Thursday.
        utc.add(Calendar.DATE, 3);
        EventInfo allDay = recurring(true, monday, DAY);
        CaseHandlerUtils.addTimeToEvent(allDay, endOnly(new DateAndTime(new Date(utc), null)));
        // Thursday midnight minus a one-day duration is Wednesday, monday + 2 days.
        assertEquals(monday + 2 * DAY, allDay.getDtStart());
        assertEquals(DAY, allDay.getDuration());

        // 10:00 to 11:00; new end at 14:00 the same day.
        utc.setTimeInMillis(monday + 14 * HOUR);
        EventInfo timed = recurring(false, monday + 10 * HOUR, HOUR);
        // The DateAndTime built from the calendar carries the time 14:00, unlike the all-day case,
        // whose time is null.
        CaseHandlerUtils.addTimeToEvent(timed, endOnly(new DateAndTime(utc)));
        // 14:00 minus one hour gives a start of 13:00.
        assertEquals(monday + 13 * HOUR, timed.getDtStart());
        assertEquals(HOUR, timed.getDuration());
    }

    private static EventInfo recurring(boolean allDay, long start, long duration) {
        EventInfo event = new EventInfo();
        event.setRecurrenceRule("FREQ=WEEKLY");
        event.setAllDay(allDay);
        // The event's zone matches the UTC calendar, so the times compare without an offset.
        event.setTimeZone("UTC");
        event.setDtStart(start);
        event.setDuration(duration);
        return event;
    }

    private static ModifyItem endOnly(DateAndTime end) {
        SetEventFields fields = new SetEventFields();
        fields.setEnd(end);
        fields.setKeepDuration(true);
        ModifyItem item = new ModifyItem();
        item.setSetEventFields(fields);
        return item;
    }
}
