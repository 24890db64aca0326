/*
 * Checks that a published date with no time of day converts to the epoch milliseconds of that
 * date's midnight in UTC.
 */
package com.landarix.android.domain.web.viewholder;

import static org.junit.Assert.assertEquals;

import com.landarix.core.model.common.DateAndTime;

import org.junit.Test;

/** Guards the publish time a web news row counts its age from. */
public class WebUtilsTest {

    @Test
    public void aDateWithoutTimeIsMidnightUtc() {
        // The month is one-based: 3 here is March, as the expected timestamp shows.
        DateAndTime published = new DateAndTime(new DateAndTime.Date(2024, 3, 5), null);

        // 2024-03-05T00:00:00Z
        assertEquals(1709596800000L, WebUtils.convertBingDateTimeToTimestamp(published));
    }
}
