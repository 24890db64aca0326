/*
 * A StandInBackend starts before each test with the feedback API pointed at it, and it is stopped
 * after each test. The test opens FeedbackActivity by class name and checks that the disclaimer
 * names both policies. It then fills in the email and message, sends them through the menu and
 * waits for a toast. The toast's title must be the success string, and the screen must be
 * finishing.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The feedback screen opens, and a fresh install (no search yet) sends its feedback to the back end (its stand-in). */
@RunWith(AppRunner.class)
@Config(shadows = AndroidToast.class)
public class FeedbackTest {

    private StandInBackend backend;

    /**
     * Runs before each test, so the feedback screen posts to this back end and not to the
     * configured one.
     */
    @Before
    public void pointTheAppAtTheBackEnd() throws Exception {
        backend = StandInBackend.start(0);
        EndpointManager.getInstance().setDevCustomValue(Endpoints.FEEDBACK_API, backend.url());
    }

    @After
    public void stopBackEnd() {
        backend.stop();
    }

    @Test
    public void freshInstallSendsFeedback() throws Exception {
        AppBoot boot = new AppBoot();
        Activity feedback = boot.start(AppBoot.intentFor("com.landarix.android.two.help.FeedbackActivity"), 1000);
        assertEquals("com.landarix.android.two.help.FeedbackActivity", feedback.getClass().getName());
        String disclaimer = ((TextView) feedback.findViewById(R.id.tv_disclaimer)).getText().toString();
        assertTrue(disclaimer, disclaimer.contains("Privacy Policy") && disclaimer.contains("Terms of Service"));

        ((EditText) feedback.findViewById(R.id.et_email)).setText("user@example.com");
        ((EditText) feedback.findViewById(R.id.et_message)).setText("The answers are helpful");
        // clickMenuItem returns true only if the menu item was found and handled.
        assertTrue(shadowOf(feedback).clickMenuItem(R.id.send_feedback));
        // The app finishes the screen once the back end reports the feedback received.
        boot.start(null, 20000, () -> ShadowToast.getLatestToast() != null);
        // The toast carries its own view, so its message is read from that view's tv_title and not
        // from the toast's text.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title);
        assertEquals(feedback.getString(R.string.feedback_success), toast.getText().toString());
        assertTrue(feedback.isFinishing());
    }
}
