/*
 * The first test starts a timer as the app's screens do, while exact alarms are refused. It runs
 * the timer service and moves the main looper's clock forward. It then opens the completed timer's
 * notification and checks that the alert activity plays the alarm. The second test answers a query
 * with two countdown timers through NativeAnswer. It checks that the card lists both, each row
 * laid out with its title, time left and original duration apart.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimerService;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;
import com.landarix.android.two.sound.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.ref.Reference;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Timers, started as the app's timer screens start them, run in the timer service and ring; an answer
 * that sets two timers shows both in its card, each with its title and time left.
 */
@RunWith(AppRunner.class)
public class TimerTest {

    @Test
    public void timerRunsAndRingsWhenExactAlarmsAreNotAllowed() throws Exception {
        AppBoot boot = new AppBoot();
        // The app is started on the home link before any timer is made.
        boot.start(AppBoot.intentFor("hound://home"), 3000);
        Application app = RuntimeEnvironment.getApplication();
        // Android 14 does not allow exact alarms to an app targeting it until the user does.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);

        // Earlier service starts are cleared, so the only one left is the start that the timer
        // call makes.
        shadowOf(app).clearStartedServices();
        TimerServiceCacheManager.get().startTimer(app, new AppTimer("Tea", 0, 0, 0, 2, 2000), false);
        // Android holds the running service; the service's own loop holds it only weakly.
        AppTimerService service = AppBoot.runStartedService(AppTimerService.class);
        // The user is asked to allow exact alarms.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).getNextStartedActivity().getAction());

        // Moves the main looper's clock on 3 seconds and runs what falls due. The test expects the
        // timer's completion notification by then and takes the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // The user taps the completed timer's notification: its alert rings.
        Activity alert = boot.start(shadowOf(done.contentIntent).getSavedIntent(), 1000);
        assertEquals("TimerAlertActivity", alert.getClass().getSimpleName());
        assertTrue(SoundManager.Companion.get().isPlaying(SoundManager.HOUND_ALARM_SOUND));
        // The fence keeps the service strongly reachable until here, so it is not collected while
        // the test still depends on it.
        Reference.reachabilityFence(service);
    }

    @Test
    public void setTimersShowInTheirCardWithTheTimeLeft() throws Exception {
        NativeAnswer backend = new NativeAnswer("\"CommandKind\":\"TimerCommand\",\"TimerCommandKind\":\"TimerSetCommand\","
                + "\"NativeData\":{\"Timers\":[" + timer("egg", 3) + "," + timer("bread", 25) + "]},"
                + "\"ClientActionSucceededResult\":{\"SpokenResponse\":\"Setting 2 timers.\",\"SpokenResponseLong\":\"Setting 2 timers.\","
                + "\"WrittenResponse\":\"Setting 2 timers.\",\"WrittenResponseLong\":\"Setting 2 timers.\"}");
        // Waiting for "00:25:00", the bread timer's time left, ensures the card has been drawn.
        Activity top = NativeAnswer.ask("set an egg timer for 3 minutes and a bread timer for 25 minutes", "00:25:00");
        List<String> card = AppBoot.visibleText(top);
        // containsAll ignores order and any other text on the card.
        assertTrue(card.toString(), card.containsAll(Arrays.asList("egg", "00:03:00", "bread", "00:25:00")));
        // Each timer's row has a height, and its title, time left and original duration each a place of their own.
        ViewGroup rows = top.findViewById(R.id.timer_container);
        // There must be exactly two rows, one for each timer in the answer.
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            assertTrue("row " + i + " is " + row.getHeight() + " px high", row.getHeight() > 0);
            AppBoot.assertApart("row " + i, row.findViewById(R.id.timer_title), row.findViewById(R.id.timer_time_left),
                    row.findViewById(R.id.timer_original_duration));
        }
        backend.stop();
    }

    /**
     * Builds one countdown timer's JSON, with DurationInSeconds kept equal to minutes × 60: 3
     * gives 180 and 25 gives 1500. The title is inserted without escaping, so it must not contain
     * a quote.
     */
    private static String timer(String title, int minutes) {
        return "{\"Title\":\"" + title + "\",\"Days\":0,\"Hours\":0,\"Minutes\":" + minutes + ",\"Seconds\":0,"
                + "\"DurationInSeconds\":" + minutes * 60 + ",\"IsCountdown\":true}";
    }
}
