/*
 * Checks two parts of TimerUtils. First, original-duration text folds whole days into hours, in
 * both the long and the minimized form. Second, trackEvent hands a timerEvent to the default
 * logger, carrying the screen's page name, the content type and the timer label. The second test
 * reads its captured events right after the call, so trackEvent must log before it returns.
 */
package com.landarix.android.two.timer;

import static org.junit.Assert.assertEquals;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.start.AppRunner;
import com.miderio.logging.dogpark.vet.logging.LogEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Guards how a timer's original duration is spelled: whole days are folded into the hours. A timer
 * event is logged with the screen it happened on.
 */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class TimerUtilsTest {

    @Test
    public void foldsDaysIntoHours() {
        // One day and two hours give 1 × 24 + 2 = 26 hours, and both formats must show that total
        // with no separate day unit.
        AppTimer timer = new AppTimer("eggs", 1, 2, 0, 0, 0);
        assertEquals("26 HOURS", TimerUtils.getFormattedTimerUpOrigDur(timer));
        assertEquals("26h", TimerUtils.getFormattedMinimizedOrigDur(timer));
        // One day, zero hours and five minutes: the day still becomes 24h, and the minutes follow
        // after two spaces.
        assertEquals("24h  5m", TimerUtils.getFormattedMinimizedOrigDur(new AppTimer("tea", 1, 0, 5, 0, 0)));
    }

    @Test
    public void trackEventLogsTheEventWithItsScreen() {
        List<LogEvent> logged = new ArrayList<>();
        // Records every event the default logger emits so the timer event can be searched for; the
        // listener stays set on that shared logger afterwards.
        LoggerManager.getDefaultLogger().setLoggerListener(event -> {
            logged.add(event);
            return false;
        });
        ScreenInfo screen = new ScreenInfo.Builder().name(Logger.HoundEventGroup.PageName.conversation)
                .contentType("TimerCommand").screenOrientation(ScreenInfo.Orientation.PORTRAIT).build();

        // The first argument is null, so the page name and content type checked below must come
        // from the screen given last.
        TimerUtils.trackEvent(null, Logger.HoundEventGroup.UiEventImpression.tap,
                new TimerUtils.TimerParams().label("tea"), screen);

        // Other events are skipped; get() throws and fails the test if no event named timerEvent
        // was logged.
        LogEvent event = logged.stream().filter(e -> "timerEvent".equals(e.getEvent())).findFirst().get();
        // The enum constant is expected under its plain name.
        assertEquals("conversation", event.getValue("pageName"));
        assertEquals("TimerCommand", event.getValue("contentType"));
        assertEquals("tea", event.getValue("label"));
    }
}
