/*
 * Tests the timer feature from three entry points. The long test opens the drawer on the
 * conversation screen and goes to the timer page. It makes a three-second "Tea" timer on the edit
 * screen and passes the edit result back itself. It then runs the timer service, lets the alarm
 * fire, opens and dismisses the alert, and finally opens the timer settings from the same page.
 * The two short tests start the edit screen and the alert directly: one checks how the time field
 * handles a trailing space, the other that a countdown alert opens for a timer the cache doesn't
 * hold.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landarix.android.R;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.fragment.navigation.FragmentTimerApp;
import com.landarix.android.two.screen.settings.SettingsActivity;
import com.landarix.android.two.screen.settings.page.timers.TimersSettingsPage;
import com.landarix.android.vertical.timer.activity.TimerAlertActivity;
import com.landarix.android.vertical.timer.activity.TimerEditActivity;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.AppTimerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.Reference;
import java.time.Duration;
import java.util.List;

/**
 * The older conversation screen's timer page, reached from its drawer: "Add time" makes a timer that
 * shows on the page with its time left and rings with its title on the alert screen, which Dismiss
 * closes; "Settings" opens the timer settings page.
 */
@RunWith(AppRunner.class)
public class ConversationTimersTest {

    @Test
    public void addTimeMakesATimerThatShowsAndRingsAndSettingsOpensTheTimerSettings() throws Exception {
        AppBoot boot = new AppBoot();
        Application app = RuntimeEnvironment.getApplication();
        Activity conversation = boot.start(ActivityConversation.makeIntent(app), 3000);
        ((DrawerLayout) conversation.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        // Lets the drawer finish opening before its row is tapped.
        boot.start(null, 500);
        conversation.findViewById(R.id.menu_item_hound_apps_row).performClick();
        boot.start(null, 1000);
        Fragment page = ((FragmentActivity) conversation).getSupportFragmentManager()
                .findFragmentByTag(FragmentTimerApp.getFragmentTag());
        // The timer page is found by the tag FragmentTimerApp reports, and it must be visible, not
        // just added.
        assertTrue(page.isVisible());

        page.requireView().findViewById(R.id.timer_page_add_time).performClick();
        // Whatever comes up on top of the conversation after the tap is taken as the edit screen.
        // The wait condition is that the top has changed.
        Activity edit = boot.start(null, 3000, () -> boot.top() != conversation);
        assertTrue(String.valueOf(edit), edit instanceof TimerEditActivity);
        ((EditText) edit.findViewById(R.id.timer_edit_title)).setText("Tea");
        ((EditText) edit.findViewById(R.id.timer_edit_time)).setText("00:00:03");
        // Clears Robolectric's record of started services, so the record holds only what Set timer
        // starts next.
        shadowOf(app).clearStartedServices();
        assertTrue(shadowOf(edit).clickMenuItem(R.id.action_set_timer));
        assertTrue(edit.isFinishing());
        // Android hands the edit screen's result to the page that asked for it; Robolectric leaves that to the caller.
        shadowOf(conversation).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The wait ends once the conversation is back on top after the result was delivered.
        boot.start(null, 1000, () -> boot.top() == conversation);
        // Reads the text shown inside the timer container. Both the new timer's title and its
        // remaining time must be among it.
        List<String> rows = AppBoot.visibleText(page.requireView().findViewById(R.id.timer_container));
        assertTrue(rows.toString(), rows.contains("Tea") && rows.contains("00:00:03"));

        // Android runs the timer service with the page's command.
        AppTimerService service = AppBoot.runStartedService(AppTimerService.class);
        // Moves the main looper's clock on four seconds, past the three seconds the timer was set
        // to, so its alarm is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The timer's alarm goes off: its alert rings.
        Intent ring = shadowOf(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm().operation).getSavedIntent();
        Activity alert = boot.start(ring, 1000);
        assertTrue(String.valueOf(alert), alert instanceof TimerAlertActivity);
        assertTrue(AppBoot.visibleText(alert).toString(), AppBoot.visibleText(alert).contains("Tea"));
        AppBoot.find(alert.getWindow().getDecorView(), TextView.class, "Dismiss").performClick();
        // The wait ends once Dismiss has destroyed the alert.
        boot.start(null, 1000, alert::isDestroyed);
        assertTrue(alert.isDestroyed());
        // Keeps the service object reachable up to here, so it can't be collected while the alarm
        // rings and the alert is dismissed.
        Reference.reachabilityFence(service);

        page.requireView().findViewById(R.id.timer_page_settings).performClick();
        Activity settings = boot.start(null, 3000, () -> boot.top() instanceof SettingsActivity);
        assertTrue(String.valueOf(settings), settings instanceof SettingsActivity);
        assertTrue(((FragmentActivity) settings).getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof TimersSettingsPage);
    }

    @Test
    public void aTimePastedWithATrailingSpaceShowsAsThatTime() throws Exception {
        AppBoot boot = new AppBoot();
        Activity edit = boot.start(TimerEditActivity.makeIntent(RuntimeEnvironment.getApplication()), 1000);
        EditText time = edit.findViewById(R.id.timer_edit_time);
        // The value has a trailing space, and the field must end up holding it without that space.
        time.setText("01:30:00 ");
        assertEquals("01:30:00", time.getText().toString());
    }

    @Test
    public void countdownAlertOfATimerTheCacheDoesNotHoldOpens() throws Exception {
        AppBoot boot = new AppBoot();
        Application app = RuntimeEnvironment.getApplication();
        // A timer's countdown alert, asked for when the timer cache no longer holds that timer.
        Activity alert = boot.start(TimerAlertActivity.makeCountdownIntent(app, new AppTimer("Tea", 0, 0, 0, 3, 3000)), 1000);
        // The alert must open and must not finish itself straight away.
        assertTrue(String.valueOf(alert), alert instanceof TimerAlertActivity && !alert.isFinishing());
    }
}
