/*
 * A caller sets options with showTitle and withFallback, each of which returns the launcher so
 * calls can be chained, and then calls launch. launch looks for an installed package that handles
 * custom tabs, pins the tab intent to that package, and starts it. It uses the fallback when no
 * such package exists or when starting the tab fails. A single launcher can be reused, and its
 * options apply to every later launch.
 */
package com.landarix.android.two.chrome;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;

/**
 * Opens a web page in a Chrome Custom Tab. When no browser on the device supports custom tabs, or
 * the tab cannot be started, the page goes to the fallback, if one was given.
 */
public class CustomTabsLauncher {
    private static final String LOG_TAG = CustomTabsLauncher.class.getSimpleName();

    /**
     * Opens the uri some other way when no custom tab can show it.
     */
    public interface CustomTabFallback {
        void openUri(Context context, Uri uri);
    }

    private final Context context;
    private boolean showTitle = true;
    /**
     * Optional; while it is null, a tab that cannot be started is only logged.
     */
    private CustomTabFallback fallback;

    public CustomTabsLauncher(Context context) {
        this.context = context;
    }

    /**
     * Whether the tab's toolbar shows the page title (shown unless turned off).
     */
    public CustomTabsLauncher showTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public CustomTabsLauncher withFallback(CustomTabFallback fallback) {
        this.fallback = fallback;
        return this;
    }

    public void launch(Uri uri) {
        if (uri == null) {
            Log.w(LOG_TAG, "No uri to launch");
            return;
        }
        // With no list of preferred packages, the library chooses among the installed packages
        // that handle custom tabs, and returns null when there is none.
        String packageName = CustomTabsClient.getPackageName(context, null);
        // When there is no package and no fallback either, the code carries on and starts an
        // unpinned intent, which any app that views the uri may take; if no app takes it, the
        // failure is caught and logged below.
        if (packageName == null && fallback != null) {
            // No browser on the device supports custom tabs.
            fallback.openUri(context, uri);
            return;
        }
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setShowTitle(showTitle)
                .build();
        // Pinning the package makes the tab open in the chosen handler rather than in a chooser or
        // another app.
        if (packageName != null) {
            customTabsIntent.intent.setPackage(packageName);
        }
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            customTabsIntent.launchUrl(context, uri);
        } catch (ActivityNotFoundException e) {
            // The same fallback can be reached here even though a package was found, for example
            // when that package's activity cannot be started.
            if (fallback != null) {
                fallback.openUri(context, uri);
            } else {
                Log.w(LOG_TAG, "No activity to open " + uri, e);
            }
        }
    }
}
