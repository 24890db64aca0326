/*
 * Builds the conversation activity's intent with a fixed navigation target. Unlike the other
 * runnables it ignores the URI entirely, so the deep link's query parameters are not passed on as
 * extras.
 */
package com.landarix.android.appcommon.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.landarix.android.appcommon.activity.ActivityConversation;

public class HomeActivityIntentUriRunnable implements IntentUriRunnable {
    private final ActivityConversation.NavigationPath navPath;

    public HomeActivityIntentUriRunnable(ActivityConversation.NavigationPath navPath) {
        this.navPath = navPath;
    }

    @Override
    public Intent makeIntent(Context context, Uri uri) {
        Intent intent = ActivityConversation.makeIntent(context);
        ActivityConversation.addTarget(intent, navPath);
        return intent;
    }
}
