/*
 * Opens settings-related destinations: the in-app settings screen through an explicit intent, and
 * web pages through a Custom Tabs launcher that falls back to a plain view intent. The help page
 * launch builds its URL from configuration plus device and package values, and logs a page view
 * before opening it.
 */
package com.landarix.android.two.screen.settings.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.logger.Logger;
import com.landarix.android.two.chrome.CustomTabsLauncher;
import com.landarix.android.two.chrome.ViewCustomTabFallback;
import com.landarix.android.two.screen.settings.SettingsActivity;
import com.miderio.android.components.extensions.StringExtensionsKt;

/**
 * Abstract with a private constructor, so it can be neither instantiated nor subclassed; every
 * member is static.
 */
public abstract class SettingsUtil {

    private static final String QUERY_PARAM_KEY_BOTTOM_PADDING = "bottom_padding";
    private static final String QUERY_PARAM_KEY_APP_ID = "app_id";
    private static final String QUERY_PARAM_KEY_VERSION = "version";

    private SettingsUtil() {
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses a settings activity already in the task and finishes any
     * activities above it, so a second copy is not stacked.
     */
    public static void launchSettings(Context context) {
        Intent intent = SettingsActivity.newIntent(context)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

        // Only an Activity can override its transition animation, so other contexts launch with
        // the default animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    public static void launchFeedback(Context context) {
        launchUrl(context, "https://support.example/feedback");
    }

    public static void launchSubscriptions(Context context) {
        launchUrl(context, "https://play.google.com/store/account/subscriptions");
    }

    /**
     * Opens the help page, passing the bottom padding, app id and version as query parameters.
     */
    public static void launchFaqHelp(Context context) {
        Resources resources = context.getResources();
        // The dimension is sent in whole pixels, so the value depends on screen density; for
        // example, a 56dp size on a 3x display is sent as 168.
        String bottomPadding = String.valueOf(resources.getDimensionPixelSize(R.dimen.search_button_size));
        String appNumber = resources.getString(R.string.app_number);
        String version;
        // If the package lookup fails, the version falls back to 1.0.0 so the query still carries
        // a value.
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "1.0.0";
        }

        // The configured help URL is set as an already-encoded path, and each appended value is
        // encoded, giving a string like <helpUrl>?bottom_padding=168&app_id=…&version=….
        String uriString = new Uri.Builder()
                .encodedPath(HoundApplication.getGraph().getConfig().getHelpPageURL())
                .appendQueryParameter(QUERY_PARAM_KEY_BOTTOM_PADDING, bottomPadding)
                .appendQueryParameter(QUERY_PARAM_KEY_APP_ID, appNumber)
                .appendQueryParameter(QUERY_PARAM_KEY_VERSION, version)
                .build()
                .toString();

        SettingsLogging.logPageView(context, Logger.HoundEventGroup.PageName.settingsHelp);

        new CustomTabsLauncher(context)
                .withFallback(new ViewCustomTabFallback())
                .launch(Uri.parse(uriString));
    }

    private static void launchUrl(Context context, String urlString) {
        Uri uri = StringExtensionsKt.toUri(urlString);
        // When toUri gives null, nothing is launched and no error is raised.
        if (uri != null) {
            new CustomTabsLauncher(context)
                    .showTitle(false)
                    .withFallback(new ViewCustomTabFallback())
                    .launch(uri);
        }
    }
}
