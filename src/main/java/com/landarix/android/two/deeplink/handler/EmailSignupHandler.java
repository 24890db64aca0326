/*
 * Starts HoundActivity with the email signup deeplink intent. Unlike most handlers here, it
 * ignores the URI entirely and logs no deeplink source.
 */
package com.landarix.android.two.deeplink.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.landarix.android.two.activity.hound.HoundActivity;
import com.landarix.android.two.deeplink.HoundDeeplink;

public class EmailSignupHandler implements DeeplinkHandler {

    @Override
    public void invoke(Context context, Uri uri) {
        Intent intent = HoundDeeplink.EmailSignup.INSTANCE
                .getIntent(context, HoundActivity.class);
        context.startActivity(intent);
    }
}
