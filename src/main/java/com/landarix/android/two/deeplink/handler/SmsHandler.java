/*
 * Turns the link into an intent through SmsIntentUriRunnable and starts that intent, with no
 * checking or logging of its own.
 */
package com.landarix.android.two.deeplink.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.landarix.android.appcommon.link.SmsIntentUriRunnable;

public class SmsHandler implements DeeplinkHandler {

    @Override
    public void invoke(Context context, Uri uri) {
        SmsIntentUriRunnable unwrappedIntentUri = SmsIntentUriRunnable.newInstance();
        Intent intent = unwrappedIntentUri.makeIntent(context, uri);
        context.startActivity(intent);
    }
}
