/*
 * Checks the timer answer formatters. Placeholders in a DynamicResponse are replaced with text
 * built from TimerCriterion lists read from JSON, and an AppTimer's original duration and time
 * left are spelled in several forms. The response helper puts the same template into all four
 * response fields, so any of them can be asserted.
 */
package com.landarix.android.vertical.timer;

import static org.junit.Assert.assertEquals;

import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.model.timer.TimerCriterion;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Guards how timer answers spell durations, days folded into hours, and the ordinals of matched timers. */
public class TimerUtilsTest {

    private static List<TimerCriterion> criteria(String json) throws Exception {
        return Arrays.asList(JsonParserUtil.getObjectMapper().readValue(json, TimerCriterion[].class));
    }

    private static DynamicResponse response(String text) {
        DynamicResponse response = new DynamicResponse();
        response.setSpokenResponse(text);
        response.setSpokenResponseLong(text);
        response.setWrittenResponse(text);
        response.setWrittenResponseLong(text);
        return response;
    }

    @Test
    public void fillsMatchedAndUnmatchedCriteriaWithDurationsTitlesAndOrdinals() throws Exception {
        List<TimerCriterion> list = criteria("[{\"Minutes\":5},{\"Title\":\"pasta\",\"Position\":2},"
                + "{\"Hours\":1,\"Seconds\":5,\"Position\":11},{\"Position\":23},{\"Position\":1,\"Title\":\"tea\"}]");

        DynamicResponse matched = response("Found %criteria_matched%.");
        TimerUtils.formatMatchedCriteria(matched, list);
        // Each criterion gives its duration, then its title, then its ordinal, and criteria are
        // joined by commas. One hour and five seconds is spelled with a zero-minutes part,
        // positions 2, 11 and 23 become 2nd, 11th and 23rd, and tea at position 1 shows only its
        // title.
        assertEquals("Found  5 minutes, pasta 2nd,  1 hours  0 minutes  5 seconds 11th, 23rd, tea.",
                matched.getWrittenResponse());

        DynamicResponse unmatched = response("No timer for %criteria_nomatched%");
        // Only the pasta criterion is passed, and the no-match form spells its ordinal as "the 2nd
        // position".
        TimerUtils.formatNoMatchedCriteria(unmatched, list.subList(1, 2));
        assertEquals("No timer for pasta the 2nd position", unmatched.getSpokenResponseLong());

        DynamicResponse added = response("Added %time%");
        // 3900 seconds is 1 hour 5 minutes, and 45 seconds has no larger parts, so it stands
        // alone.
        TimerUtils.formatTimeAddedCriteria(added, criteria("[{\"SecondsToAdd\":3900},{\"SecondsToAdd\":45}]"));
        assertEquals("Added  1 hours  5 minutes, 45 seconds", added.getSpokenResponse());
    }

    @Test
    public void foldsDaysIntoTheAddedHours() throws Exception {
        DynamicResponse added = response("Added %time%");
        // 90000 seconds is 1 day 1 hour, and the day is folded into the hours to give 25 hours.
        TimerUtils.formatTimeAddedCriteria(added, criteria("[{\"SecondsToAdd\":90000}]"));
        assertEquals("Added 25 hours", added.getWrittenResponse());
    }

    @Test
    public void foldsDaysIntoHoursAndSplitsTimeLeft() {
        AppTimer timer = new AppTimer("eggs", 1, 2, 0, 0, 0);
        assertEquals("26 HOURS", TimerUtils.getFormattedTimerUpOrigDur(timer));
        assertEquals("26h", TimerUtils.getFormattedMinimizedOrigDur(timer));
        assertEquals("26 hours", TimerUtils.getFormattedFullOrigDur(timer));

        // 90,125,000 ms is 25 hours 2 minutes 5 seconds, and the hours field holds 25 rather than
        // starting a day count.
        timer.setTimeLeft(90_000_000L + 125_000L);
        assertEquals("25:02:05", TimerUtils.getFormattedTimeLeft(timer));
        timer.setTimeLeft(3_725_000L);
        // 3,725,000 ms is 1 hour 2 minutes 5 seconds. The next case, 125,000 ms, shows the hours
        // part is left out when it is zero.
        assertEquals(" 1 hours  2 minutes  5 seconds", TimerUtils.getFormattedFullTimeLeft(timer));
        timer.setTimeLeft(125_000L);
        assertEquals(" 2 minutes  5 seconds", TimerUtils.getFormattedFullTimeLeft(timer));
    }
}
