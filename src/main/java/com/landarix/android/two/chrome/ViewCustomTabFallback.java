/*
 * Starts the view intent from whatever context it is given. A context that is not an activity gets
 * FLAG_ACTIVITY_NEW_TASK, and when no app can view the uri the failure is logged instead of being
 * thrown to the caller.
 */
package com.landarix.android.two.chrome;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Fallback that hands the uri to whatever app views it (an ACTION_VIEW intent).
 */
public class ViewCustomTabFallback implements CustomTabsLauncher.CustomTabFallback {
    private static final String LOG_TAG = ViewCustomTabFallback.class.getSimpleName();

    @Override
    public void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // As in CustomTabsLauncher, starting an activity from a context that is not an activity
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(LOG_TAG, "No activity to view " + uri, e);
        }
    }
}
