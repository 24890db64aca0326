/*
 * Inspects incoming intents: for view actions it checks the data URI with
 * DeeplinkRoute.isHoundUri, and it can tell whether an intent targets this app's package.
 */
package com.landarix.android.appcommon.logging;

import android.content.Context;
import android.content.Intent;

import com.landarix.android.two.deeplink.DeeplinkRoute;

public class IntentLogger
{
    private static final String LOG_TAG = IntentLogger.class.getSimpleName();
    private static final boolean LOG_DEBUG = false;

    private final Context context;
    private final String packageName;

    public IntentLogger(Context context)
    {
        this.context = context;
        this.packageName = context.getPackageName();
    }

    private boolean isIntentForUs(Intent intent)
    {
        // The explicit package wins; otherwise the component's package is used. With neither set
        // the result is false.
        String intentTargetPackage = intent.getPackage();
        if (intentTargetPackage == null)
        {
            if (intent.getComponent() != null)
            {
                intentTargetPackage = intent.getComponent().getPackageName();
            }
        }

        return packageName.equals(intentTargetPackage);
    }

    public void log(Intent intent)
    {
        String intentAction = intent.getAction();

        // Intents with any other action are ignored.
        if (Intent.ACTION_VIEW.equals(intentAction))
        {
            DeeplinkRoute.isHoundUri(intent.getData());
        }
    }


}
