/*
 * Runs the app under AppRunner through AppBoot, from the developer settings to the registration
 * screen. Each AppBoot.start call is given a wait in milliseconds and, where needed, a condition
 * on the front activity from top, so every step waits for the screen it expects before it clicks.
 * openRegistration turns on debug mode, reopens the settings page, checks the sign-in button, and
 * returns the registration activity. The test then follows the Facebook button to its canceled
 * result and switches to the email form.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.auth.AuthActivity;
import com.landarix.android.two.dev.settings.tabs.DevSearchSettingsPage;
import com.landarix.android.two.screen.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;


/**
 * The account card on the main settings page in debug mode, and the registration screen that its
 * register button opens: the Facebook button, then the email fields.
 */
@RunWith(AppRunner.class)
public class AccountTest {

    @Test
    public void facebookEndsInTheAppsErrorHandlingAndEmailRegistrationShowsItsFields() throws Exception {
        AppBoot boot = new AppBoot();
        Activity auth = openRegistration(boot);

        click(auth, "Continue with Facebook");
        // The progress bar appears while the sign-in is under way, and it must be gone again once
        // the canceled result has been handled.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.progress_bar).getVisibility());
        boot.start(null, 2000);
        // The SDK's login screen ends canceled, without a sign-in (here at once: Robolectric gives it no
        // calling activity); Android hands its result back to the activity that started it.
        Activity login = boot.activities().get(boot.activities().size() - 1);
        assertEquals("com.facebook.FacebookActivity", login.getClass().getName());
        assertTrue(login.isFinishing());
        // Robolectric does not pass results between activities on its own, so the login screen's
        // result code and intent are handed back to the activity that started it.
        ShadowActivity.IntentForResult started = shadowOf(auth).getNextStartedActivityForResult();
        shadowOf(auth).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        boot.start(null, 500);
        assertEquals(View.GONE, auth.findViewById(R.id.progress_bar).getVisibility());
        // After the cancel, the registration screen stays in front instead of closing.
        assertEquals("com.landarix.android.two.auth.AuthActivity", boot.top().getClass().getName());

        click(auth, "Register with email");
        boot.start(null, 500);
        assertTrue(auth.findViewById(R.id.email).isShown());
        assertTrue(auth.findViewById(R.id.password).isShown());
    }

    /**
     * Debug mode turned on in the developer settings (opened by the About page's hidden gesture);
     * the main settings page, opened again, then shows the account card, whose sign-in button opens
     * the sign-in screen and whose register button the registration screen.
     */
    private static Activity openRegistration(AppBoot boot) throws Exception {
        Activity dev = boot.developerSettings();
        // Clicks the debug-mode preference on the DevSearchSettingsPage fragment; the assert that
        // follows checks that the click turned debug mode on.
        for (Fragment f : ((FragmentActivity) dev).getSupportFragmentManager().getFragments()) {
            if (f instanceof DevSearchSettingsPage) {
                ((DevSearchSettingsPage) f).findPreference(dev.getString(R.string.pref_dev_debug_mode_key)).performClick();
            }
        }
        assertTrue(Config.get().isDebugMode());

        // The settings page is opened again through its link, so it is built with debug mode on
        // and shows the account card.
        Activity settings = boot.start(AppBoot.intentFor("hound://settings/general"), 3000,
                () -> boot.top() instanceof SettingsActivity);
        assertTrue(AppBoot.visibleText(settings).toString(), AppBoot.visibleText(settings).contains("Sign in"));
        click(settings, "Sign in");
        Activity signIn = boot.start(null, 2000, () -> boot.top() instanceof AuthActivity);
        assertEquals(AuthActivity.class, signIn.getClass());
        // Finishing the sign-in screen lets the next wait tell the registration screen apart from
        // it, because both are AuthActivity.
        signIn.finish();

        click(settings, "Register");
        Activity auth = boot.start(null, 2000, () -> boot.top() instanceof AuthActivity && boot.top() != signIn);
        assertEquals("com.landarix.android.two.auth.AuthActivity", auth.getClass().getName());
        assertTrue(AppBoot.visibleText(auth).toString(), AppBoot.visibleText(auth).contains("Create your account"));
        return auth;
    }

    /**
     * Looks for a TextView with this text under the window's decor view, and on failure the
     * message lists the text that is visible.
     */
    private static void click(Activity activity, String text) {
        View view = AppBoot.find(activity.getWindow().getDecorView(), TextView.class, text);
        assertNotNull(text + " in " + AppBoot.visibleText(activity), view);
        view.performClick();
    }
}
