/*
 * Reads an email address from the extras under the key com.landarix.android.data and sends it to
 * the backend's email capture call with a fixed platform name and the user's ad id. An empty or
 * missing address only logs a warning. I/O and runtime failures are logged instead of thrown, and
 * the response is not inspected.
 */
package com.landarix.android.appcommon.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;

import java.io.IOException;

public class EmailCaptureRunnable implements FireAndForgetIntentService.ContextRunnable {

    @Override
    public void run(Context context, Bundle extras) {

        try {
            // A null extras bundle throws here and is caught below like any runtime failure.
            final String emailAddress = extras.getString("com.landarix.android.data", null);

            if (TextUtils.isEmpty(emailAddress)) {
                Log.w("EmailCapture", "The email address MUST NOT be null. Aborting.");
                return;
            }

            String uid = Config.get().getUserAdId();

            // The ad id fills both trailing id arguments.
            HoundApplication.getGraph2().getBloodHoundService().emailCapture(emailAddress, "Android", uid, uid).execute();
        } catch (IOException | RuntimeException e) {
            Log.e("EmailCapture", String.valueOf(e.getMessage()), e);
        }
    }
}
