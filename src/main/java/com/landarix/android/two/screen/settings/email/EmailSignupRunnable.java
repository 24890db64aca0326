/*
 * Runs as a background job that records the user's email address. It saves the address in the app
 * config and logs an email-capture event with the advertising ID. It then sends both to the
 * BloodHound service. Any IOException or RuntimeException along the way is logged and ends the
 * job.
 */
package com.landarix.android.two.screen.settings.email;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;
import com.landarix.android.logger.LoggerManager;

import java.io.IOException;

/**
 * Runnable that stores the user's email address and sends it to the signup service.
 */
public class EmailSignupRunnable implements FireAndForgetIntentService.ContextRunnable {

    private static final String LOG_TAG = EmailSignupRunnable.class.getSimpleName();

    private static final String ANDROID_PLATFORM = "Android";

    @Override
    public void run(final Context context, final Bundle extras) {
        try {
            // Same extras key that EmailSignupHelper writes; a missing or empty address aborts
            // before anything is stored.
            final String email = extras.getString("com.landarix.android.data", null);
            if (TextUtils.isEmpty(email)) {
                Log.w(LOG_TAG, "The email address MUST NOT be null. Aborting.");
                return;
            }

            HoundApplication.getGraph().getConfig().setUserProvidedEmail(email);

            final String userAdId = HoundApplication.getGraph().getConfig().getUserAdId();
            
            LoggerManager.getDefaultLogger().HoundEvent.emailCapture(email, userAdId);
            
            // The advertising ID fills two arguments, and the result of the executed call is not
            // inspected.
            HoundApplication.getGraph2().getBloodHoundService().emailCapture(
                    email, ANDROID_PLATFORM, userAdId, userAdId
            ).execute();
        } catch (IOException | RuntimeException e) {
            final String errorMessage = e.getMessage();
            // String.valueOf turns a null message into the text "null", so Log.e always gets a
            // string.
            Log.e(LOG_TAG, String.valueOf(errorMessage), e);
        }
    }
}
