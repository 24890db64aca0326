/*
 * Checks how an AppTimer's original duration is spelled in its time-up and minimized forms.
 */
package com.landarix.android.two.timer;

import static org.junit.Assert.assertEquals;

import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;

import org.junit.Test;

/** Guards how a timer's original duration is spelled: whole days are folded into the hours. */
public class TimerUtilsTest {

    @Test
    public void foldsDaysIntoHours() {
        // The expected 26 hours shows the 1 being counted as 24 hours and added to the 2 that
        // follows it.
        AppTimer timer = new AppTimer("eggs", 1, 2, 0, 0, 0);
        assertEquals("26 HOURS", TimerUtils.getFormattedTimerUpOrigDur(timer));
        assertEquals("26h", TimerUtils.getFormattedMinimizedOrigDur(timer));
        // A single-digit minute count appears as " 5m" after a space, which is why the expected
        // string has two spaces before 5m.
        assertEquals("24h  5m", TimerUtils.getFormattedMinimizedOrigDur(new AppTimer("tea", 1, 0, 5, 0, 0)));
    }
}
