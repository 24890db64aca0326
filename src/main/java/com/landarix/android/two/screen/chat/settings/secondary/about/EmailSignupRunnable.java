/*
 * Runs as a FireAndForgetIntentService job that takes an email from the Bundle, stores it in
 * Config, and reports it both to the default logger and through a BloodhoundTwo email-capture
 * call. An empty or missing email stops the job after a warning. IOExceptions and runtime
 * exceptions are logged and not rethrown.
 */
package com.landarix.android.two.screen.chat.settings.secondary.about;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.two.bloodhound.BloodhoundTwo;

import java.io.IOException;

public class EmailSignupRunnable implements FireAndForgetIntentService.ContextRunnable {
    private static final String LOG_TAG = EmailSignupRunnable.class.getSimpleName();
    private static final String ANDROID_PLATFORM = "Android";

    @Override
    public void run(Context context, Bundle bundle) {
        try {
            // The null default means a missing key lands in the isEmpty check below, the same as
            // an empty string.
            String email = bundle.getString("com.landarix.android.data", null);
            if (TextUtils.isEmpty(email)) {
                Log.w(LOG_TAG, "The email address MUST NOT be null. Aborting.");
                return;
            }

            // Store the email for later use.
            Config.get().setUserProvidedEmail(email);

            // Report the user's email
            String adId = Config.get().getUserAdId();
            LoggerManager.getDefaultLogger().HoundEvent.emailCapture(email, adId);
            // The ad id is passed for two separate parameters. execute() performs the call here,
            // and any IOException it throws is caught below.
            BloodhoundTwo.get().emailCapture(email, ANDROID_PLATFORM, adId, adId).execute();

        } catch (IOException | RuntimeException e) {
            // String.valueOf turns a null exception message into the text "null" so Log.e always
            // gets a string.
            Log.e(LOG_TAG, String.valueOf(e.getMessage()), e);
        }

    }
}
