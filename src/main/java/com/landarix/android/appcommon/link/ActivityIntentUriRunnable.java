/*
 * Builds an explicit intent for a fixed component class, adding the construction-time flags (zero
 * by default) and copying each query parameter of the routed URI in as a string extra. UriRouter
 * subclasses it per route to add logging and extras.
 */
package com.landarix.android.appcommon.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

class ActivityIntentUriRunnable implements IntentUriRunnable {
    private final Class<?> clazz;
    private final int intentFlags;

    public ActivityIntentUriRunnable(Class<?> c, int intentFlags) {
        clazz = c;
        this.intentFlags = intentFlags;
    }


    public ActivityIntentUriRunnable(Class<?> c) {
        this(c, 0);
    }

    @Override
    public Intent makeIntent(Context context, Uri uri) {
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        intent.addFlags(intentFlags);
        UriRouter.addExtras(intent, UriRouter.getQueryParams(uri));
        return intent;
    }
}
