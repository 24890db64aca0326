/*
 * Feeds CalendarQueryUtils.fetchEvents a fake provider registered under the calendar authority and
 * lists a recurring event over three days. The provider returns three daily instance rows of event
 * 7 for instances queries and one guest row for attendees queries; all other queries get an empty
 * cursor. Each returned event is expected to carry that guest.
 */
package com.landarix.android.vertical.calendar.util;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.core.model.calendar.EventQuery;
import com.landarix.core.model.calendar.SelectionTarget;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A daily event listed over three days comes back once per day, each with the event's guest. */
@RunWith(RobolectricTestRunner.class)
public class CalendarQueryUtilsTest {

    /**
     * DAY is 24 × 3,600,000 = 86,400,000 milliseconds, and START is the fixed millisecond where
     * the queried window begins.
     */
    private static final long DAY = 24 * 3_600_000L, START = 1_700_000_000_000L;

    /** Three instances of event 7, one a day, and one guest of event 7. */
    public static class DailyEventProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // The path check sits in the loop condition, so any query other than instances gets no
            // instance rows.
            for (int day = 0; day < 3 && uri.getPathSegments().get(0).equals("instances"); day++) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++) {
                    String column = projection[i];
                    // Values are chosen by column name, so the row fits whatever projection
                    // fetchEvents asks for. For example, day 1 begins at START + 86,400,000, ends
                    // 3,600,000 later and has instance id 101. Columns not listed stay null.
                    row[i] = column.equals(CalendarContract.Instances.BEGIN) ? START + day * DAY
                            : column.equals(CalendarContract.Instances.END) ? START + day * DAY + 3_600_000L
                            : column.equals(CalendarContract.Instances.EVENT_ID) ? 7L
                            : column.equals(CalendarContract.Instances._ID) ? 100L + day
                            : column.equals(CalendarContract.Instances.RRULE) ? "FREQ=DAILY"
                            : column.equals(CalendarContract.Instances.TITLE) ? "Standup" : null;
                }
                cursor.addRow(row);
            }
            // The attendee row is positional, and MatrixCursor rejects it if the projection does
            // not have exactly four columns.
            if (uri.getPathSegments().get(0).equals("attendees"))
                cursor.addRow(new Object[] {1L, 7L, "Ann", "ann@example.com"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void allReturnsEveryInstanceOfARecurringEvent() {
        Robolectric.setupContentProvider(DailyEventProvider.class, CalendarContract.AUTHORITY);
        EventQuery query = new EventQuery();
        query.setActionTarget(SelectionTarget.ALL);

        // The window runs from START for exactly three days in UTC, with no row limit.
        List<EventInfo> events = CalendarQueryUtils.fetchEvents(RuntimeEnvironment.getApplication().getContentResolver(),
                query, START, START + 3 * DAY, TimeZone.getTimeZone("UTC"), false, CalendarQueryUtils.NO_LIMIT);

        assertEquals(3, events.size());
        for (int day = 0; day < 3; day++) {
            assertEquals(START + day * DAY, events.get(day).getStartTime());
            assertEquals("Ann", events.get(day).getGuests().get(0).getName());
        }
    }
}
