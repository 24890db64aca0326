package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.auth.AuthActivity;
import com.landarix.android.two.auth.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;


/** The registration screen that the settings' register row opens: the Facebook button, then the email fields. */
@RunWith(AppRunner.class)
public class AccountTest {

    @Test
    public void facebookEndsInTheAppsErrorHandlingAndEmailRegistrationShowsItsFields() throws Exception {
        AppBoot boot = new AppBoot();
        Activity auth = openRegistration(boot);

        click(auth, "Continue with Facebook");
        assertEquals(View.VISIBLE, auth.findViewById(R.id.progress_bar).getVisibility());
        boot.start(null, 2000);
        // The SDK's login screen ends canceled, without a sign-in (here at once: Robolectric gives it no
        // calling activity); Android hands its result back to the activity that started it.
        Activity login = boot.activities().get(boot.activities().size() - 1);
        assertEquals("com.facebook.FacebookActivity", login.getClass().getName());
        assertTrue(login.isFinishing());
        ShadowActivity.IntentForResult started = shadowOf(auth).getNextStartedActivityForResult();
        shadowOf(auth).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        boot.start(null, 500);
        assertEquals(View.GONE, auth.findViewById(R.id.progress_bar).getVisibility());
        assertEquals("com.landarix.android.two.auth.AuthActivity", boot.top().getClass().getName());

        click(auth, "Register with email");
        boot.start(null, 500);
        assertTrue(auth.findViewById(R.id.email).isShown());
        assertTrue(auth.findViewById(R.id.password).isShown());
    }

    /** The registration screen, opened as the settings' register row opens it. */
    private static Activity openRegistration(AppBoot boot) throws Exception {
        Activity auth = boot.start(AuthActivity.makeLaunchIntent(RuntimeEnvironment.getApplication(), false,
                Screen.REGISTRATION_BUTTONS), 2000);
        assertEquals("com.landarix.android.two.auth.AuthActivity", auth.getClass().getName());
        assertTrue(AppBoot.visibleText(auth).toString(), AppBoot.visibleText(auth).contains("Create your account"));
        return auth;
    }

    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + AppBoot.visibleText(activity), view);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
