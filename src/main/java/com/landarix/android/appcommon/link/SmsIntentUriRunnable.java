/*
 * Builds an ACTION_SENDTO intent with an smsto: URI from the link's query parameters. The message
 * goes in the "sms_body" extra. Nothing is started here, because the caller launches the intent.
 */
package com.landarix.android.appcommon.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the messaging app for a hound://sms link: {@code hound://sms?number=..&message=..} starts
 * a text message to the number (none: the app picks) with the message filled in.
 */
public class SmsIntentUriRunnable implements IntentUriRunnable {

    static final String PARAM_NUMBER = "number";
    static final String PARAM_MESSAGE = "message";

    public static SmsIntentUriRunnable newInstance() {
        return new SmsIntentUriRunnable();
    }

    @Override
    public Intent makeIntent(Context context, Uri uri) {
        String number = uri.getQueryParameter(PARAM_NUMBER);
        String message = uri.getQueryParameter(PARAM_MESSAGE);
        // The number is percent-encoded into the URI. For example, "5551234" gives
        // "smsto:5551234", while a missing or empty number gives a bare "smsto:".
        Uri smsUri = Uri.parse(TextUtils.isEmpty(number) ? "smsto:" : "smsto:" + Uri.encode(number));
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
        // An empty message adds no extra, so the compose screen opens blank.
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra("sms_body", message);
        }
        // NEW_TASK lets the intent be started from a non-activity context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
