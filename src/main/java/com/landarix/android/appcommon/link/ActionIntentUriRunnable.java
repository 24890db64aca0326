/*
 * Builds an implicit intent for a fixed action. The flags given at construction replace any flags
 * on the new intent and default to none. Every query parameter of the routed URI is copied in as a
 * string extra.
 */
package com.landarix.android.appcommon.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ActionIntentUriRunnable implements IntentUriRunnable {
    private final String action;
    private final int flags;

    public ActionIntentUriRunnable(String action, int flags) {
        this.action = action;
        this.flags = flags;
    }

    public ActionIntentUriRunnable(String action) {
        this(action, 0);
    }


    @Override
    public Intent makeIntent(Context context, Uri uri) {
        Intent intent = new Intent();
        intent.setFlags(flags);
        intent.setAction(action);
        UriRouter.addExtras(intent, UriRouter.getQueryParams(uri));
        return intent;
    }
}
