/*
 * Turns a LocalPlace parsed from JSON into the LocalResult a card shows, and checks the weekly
 * hour blocks per day, the open-now flag and the always-open case. The helpers build the JSON by
 * joining strings: event makes one weekly open or close event, hours wraps a list of events in the
 * Hours field, and convert adds a name and a time zone, parses the text and runs
 * convertToLocalResult. Block times are seconds after midnight of the day the block opens.
 */
package com.landarix.android.domain.lpq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultHourBlock;
import com.landarix.core.model.local.LocalResultHours;
import com.landarix.core.model.lpq.LocalPlace;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

/** Guards how a local place's weekly open/close events become the result card's hours and open state. */
public class LpqUtilsTest {

    /**
     * Leaves the RegularWeeklyHours array open; callers add "[...]" and the closing brace of the
     * Hours object.
     */
    private static final String HOURS = "\"Hours\":{\"SetOfTimeKind\":\"WeeklyOperatingHours\",\"RegularWeeklyHours\":";

    private static String event(String type, String day, int hour, int minute) {
        return "{\"EventType\":\"" + type + "\",\"DayOfWeek\":\"" + day + "\",\"TimeOfDay\":{\"TimeOfDayKind\":"
                + "\"ClockTimeOfDay\",\"Hour\":" + hour + ",\"Minute\":" + minute + ",\"Second\":0.0}}";
    }

    private static LocalResult convert(String placeFields) throws Exception {
        String json = "{\"LocalPlaceKind\":\"LocalPlace\",\"Name\":\"Cafe\","
                + "\"Location\":{\"TimeZone\":\"America/Los_Angeles\"}," + placeFields + "}";
        // Every place built here is in America/Los_Angeles unless the test writes its own JSON.
        return LpqUtilsKt.convertToLocalResult(JsonParserUtil.getObjectMapper().readValue(json, LocalPlace.class));
    }

    private static LocalResultHours hours(String... events) throws Exception {
        return convert(HOURS + "[" + String.join(",", events) + "]}").getHours();
    }

    /**
     * Takes start and end values in pairs, so passing no values asserts that the day has no
     * blocks. A block's end may be smaller than its start when it runs past midnight.
     */
    private static void assertBlocks(List<LocalResultHourBlock> blocks, int... startEnd) {
        assertEquals(startEnd.length / 2, blocks.size());
        for (int i = 0; i < blocks.size(); i++) {
            assertEquals(startEnd[2 * i], (int) blocks.get(i).getStartTime());
            assertEquals(startEnd[2 * i + 1], (int) blocks.get(i).getEndTime());
        }
    }

    @Test
    public void pairsEachOpenWithTheFollowingCloseAndWrapsTheWeek() throws Exception {
        // The events are not in week order. Friday 20:30 pairs with Saturday 02:00, giving 73800
        // (20·3600 + 30·60) to 7200. Saturday 22:00 pairs with the Sunday 02:00 close listed
        // first, so pairing wraps from the week's end to its start. Sunday only closes, so it has
        // no block.
        LocalResultHours week = hours(event("Close", "Sunday", 2, 0), event("Open", "Friday", 20, 30),
                event("Close", "Saturday", 2, 0), event("Open", "Saturday", 22, 0));
        assertBlocks(week.getFriday(), 73800, 7200);
        assertBlocks(week.getSaturday(), 79200, 7200);
        assertBlocks(week.getSunday());

        // A close with no open before it gives no block, and neither does an open followed only by
        // another open.
        assertBlocks(hours(event("Close", "Tuesday", 1, 0), event("Close", "Tuesday", 3, 0)).getTuesday());
        assertBlocks(hours(event("Open", "Wednesday", 8, 0), event("Open", "Wednesday", 9, 0)).getWednesday());
    }

    @Test
    public void placeClosingAfterMidnightIsOpenInTheEvening() throws Exception {
        TimeZone given = TimeZone.getDefault();
        // A zone where it is now between 12:00 and 13:00, so a place open from 11:00 to midnight is open.
        int offset = 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset runs from -11 to +12 and is written with a sign and two digits, as
        // "GMT-03:00" when it is 15:xx in UTC.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)));
        try {
            // Calendar.getInstance now uses the zone just set, so today and tomorrow are day names
            // in that zone.
            Calendar now = Calendar.getInstance();
            String today = now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US);
            now.add(Calendar.DATE, 1);
            String tomorrow = now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US);
            // Closes at midnight: its block ends at 0 seconds, before its start.
            String json = "{\"LocalPlaceKind\":\"LocalPlace\",\"Name\":\"Bar\",\"Location\":{\"TimeZone\":\""
                    + TimeZone.getDefault().getID() + "\"}," + HOURS + "[" + event("Open", today, 11, 0)
                    + "," + event("Close", tomorrow, 0, 0) + "]}}";
            // The place's own zone is the default set above, so its hours are read in the same
            // zone as the clock.
            LocalResult result = LpqUtilsKt.convertToLocalResult(JsonParserUtil.getObjectMapper().readValue(json, LocalPlace.class));
            assertTrue(result.getOpenNow());
        } finally {
            // Restores the JVM-wide default zone so later tests run in the zone they started with.
            TimeZone.setDefault(given);
        }
    }

    @Test
    public void openNowFromThePlaceWinsAndAlwaysOpenPlaceIsOpen() throws Exception {
        // An open and a close at the same Friday minute give no open span, yet the place's own
        // OpenNow true is reported as given, and such hours don't count as open 24 hours.
        LocalResult result = convert("\"OpenNow\":true," + HOURS + "[" + event("Open", "Friday", 20, 0) + ","
                + event("Close", "Friday", 20, 0) + "]}");
        assertTrue(result.getOpenNow());
        assertFalse(result.isOpen24hours());

        // With SetOfTimeKind "Always" and no weekly list, the result is both open 24 hours and
        // open now.
        result = convert("\"Hours\":{\"SetOfTimeKind\":\"Always\"}");
        assertTrue(result.isOpen24hours());
        assertTrue(result.getOpenNow());
    }
}
