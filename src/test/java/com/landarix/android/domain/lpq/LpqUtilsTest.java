package com.landarix.android.domain.lpq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultHourBlock;
import com.landarix.core.model.local.LocalResultHours;
import com.landarix.core.model.lpq.LocalPlace;

import java.util.List;

import org.junit.Test;

/** Guards how a local place's weekly open/close events become the result card's hours and open state. */
public class LpqUtilsTest {

    private static final String HOURS = "\"Hours\":{\"SetOfTimeKind\":\"WeeklyOperatingHours\",\"RegularWeeklyHours\":";

    private static String event(String type, String day, int hour, int minute) {
        return "{\"EventType\":\"" + type + "\",\"DayOfWeek\":\"" + day + "\",\"TimeOfDay\":{\"TimeOfDayKind\":"
                + "\"ClockTimeOfDay\",\"Hour\":" + hour + ",\"Minute\":" + minute + ",\"Second\":0.0}}";
    }

    private static LocalResult convert(String placeFields) throws Exception {
        String json = "{\"LocalPlaceKind\":\"LocalPlace\",\"Name\":\"Cafe\","
                + "\"Location\":{\"TimeZone\":\"America/Los_Angeles\"}," + placeFields + "}";
        return LpqUtilsKt.convertToLocalResult(JsonParserUtil.getObjectMapper().readValue(json, LocalPlace.class));
    }

    private static LocalResultHours hours(String... events) throws Exception {
        return convert(HOURS + "[" + String.join(",", events) + "]}").getHours();
    }

    private static void assertBlocks(List<LocalResultHourBlock> blocks, int... startEnd) {
        assertEquals(startEnd.length / 2, blocks.size());
        for (int i = 0; i < blocks.size(); i++) {
            assertEquals(startEnd[2 * i], (int) blocks.get(i).getStartTime());
            assertEquals(startEnd[2 * i + 1], (int) blocks.get(i).getEndTime());
        }
    }

    @Test
    public void pairsEachOpenWithTheFollowingCloseAndWrapsTheWeek() throws Exception {
        LocalResultHours week = hours(event("Close", "Sunday", 2, 0), event("Open", "Friday", 20, 30),
                event("Close", "Saturday", 2, 0), event("Open", "Saturday", 22, 0));
        assertBlocks(week.getFriday(), 73800, 7200);
        assertBlocks(week.getSaturday(), 79200, 7200);
        assertBlocks(week.getSunday());

        assertBlocks(hours(event("Close", "Tuesday", 1, 0), event("Close", "Tuesday", 3, 0)).getTuesday());
        assertBlocks(hours(event("Open", "Wednesday", 8, 0), event("Open", "Wednesday", 9, 0)).getWednesday());
    }

    @Test
    public void openNowFromThePlaceWinsAndAlwaysOpenPlaceIsOpen() throws Exception {
        LocalResult result = convert("\"OpenNow\":true," + HOURS + "[" + event("Open", "Friday", 20, 0) + ","
                + event("Close", "Friday", 20, 0) + "]}");
        assertTrue(result.getOpenNow());
        assertFalse(result.isOpen24hours());

        result = convert("\"Hours\":{\"SetOfTimeKind\":\"Always\"}");
        assertTrue(result.isOpen24hours());
        assertTrue(result.getOpenNow());
    }
}
