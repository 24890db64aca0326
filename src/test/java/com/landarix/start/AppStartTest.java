/*
 * Drives the first run from the launch intent and checks each screen in turn, using AppBoot to
 * start or advance the app and hand back the screen then on top. The app back end is set to an
 * address where nothing is listening, so the onboarding prompt must come from what the app packs.
 * Welcome ignores Continue until consent is checked, then finishes and gives way to the prompt.
 * Skip on the prompt leads to the home activity, whose frame must hold the subscribe fragment.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.landarix.android.R;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.standin.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The app's start, from the launcher: first-run welcome, consent, the onboarding prompt, then the home screen under the subscribe page. */
@RunWith(AppRunner.class)
public class AppStartTest {

    @Test
    public void firstRunGoesFromWelcomeThroughConsentAndPromptToHomeUnderSubscribePage() throws Exception {
        // The app back end can't be reached (a closed port here): the prompt is the packaged user-info capture.
        StandInBackend backend = StandInBackend.start(0);
        // The URL is taken while the back end is running, and the back end is stopped right after,
        // so later calls to that URL find nothing listening.
        EndpointManager.getInstance().setDevCustomValue(Endpoints.BLOODHOUND_API, backend.url());
        backend.stop();

        AppBoot boot = new AppBoot();
        Activity welcome = boot.start(AppBoot.intentFor(""), 1000);
        assertEquals("com.landarix.android.two.ftue.ActivityWelcome", welcome.getClass().getName());

        // Continue does nothing until the privacy consent is checked.
        welcome.findViewById(R.id.continue_button).performClick();
        // Runs the work the click posted to the main looper, so the isFinishing check sees the
        // whole effect of the click and not a pending one.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(welcome.isFinishing());

        // The permissions are granted before Continue, so any permission check the flow makes
        // finds them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS);
        ((CheckBox) welcome.findViewById(R.id.privacy_consent)).setChecked(true);
        welcome.findViewById(R.id.continue_button).performClick();
        // The test relies on boot.start with a null intent returning the screen that came up after
        // the click; this one must be the prompt.
        Activity prompt = boot.start(null, 2000);
        assertTrue(welcome.isFinishing());

        // The onboarding prompt (the packaged user-info capture) comes next; Skip leaves it for home.
        assertEquals("com.landarix.android.two.ftue.prompts.FtuePromptActivity", prompt.getClass().getName());
        assertTrue(AppBoot.visibleText(prompt).toString(), AppBoot.visibleText(prompt).contains("Create your account"));
        prompt.findViewById(R.id.bottom_button).performClick();
        boot.start(null, 2000);

        List<String> names = new ArrayList<>();
        // Names are gathered from every started activity, not just the top one, so a failed
        // assertion prints the whole path the app took.
        for (Activity activity : boot.activities()) {
            names.add(activity.getClass().getName());
        }
        assertTrue(names.toString(), names.contains("com.landarix.android.two.activity.hound.HoundActivity"));
        Activity home = boot.top();
        assertEquals("com.landarix.android.two.activity.hound.HoundActivity", home.getClass().getName());
        // Not subscribed (billing answers unpaid): the subscribe page stands over the home screen.
        assertEquals("com.landarix.android.iap.ui.IapGenAiSubscribeFrag",
                ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.frame)
                        .getClass().getName());
    }
}
