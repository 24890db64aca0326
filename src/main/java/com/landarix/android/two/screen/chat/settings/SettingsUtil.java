/*
 * Static helpers that open the main settings screen, the feedback screen and a help page. Settings
 * and feedback are started with FLAG_ACTIVITY_CLEAR_TOP. The help page URL is built from the
 * configured help path plus three query parameters and opened through CustomTabsLauncher.
 */
package com.landarix.android.two.screen.chat.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.activity.SettingsActivity;
import com.landarix.android.two.chrome.CustomTabsLauncher;
import com.landarix.android.two.help.FeedbackActivity;

public abstract class SettingsUtil {

    private static final String LOG_TAG = SettingsUtil.class.getSimpleName();
    private static final String QUERY_PARAM_KEY_APP_ID = "app_id";
    private static final String QUERY_PARAM_KEY_BOTTOM_PADDING = "bottom_padding";
    private static final String QUERY_PARAM_KEY_VERSION = "version";

    /**
     * Combined with the abstract modifier, the private constructor blocks instances and
     * subclasses, so only the static methods are used.
     */
    private SettingsUtil() {}

    public static void launchSettings(Context context) {
        context.startActivity(SettingsActivity.newIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static void launchFeedback(Context context) {
        context.startActivity(FeedbackActivity.makeLaunchIntent(context, "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static void launchFaqHelp(Context context) {
        final Resources res = context.getResources();

        // The search button dimension is sent as whole pixels, for example a 56px size becomes
        // "56".
        final String bottomPadding = String.valueOf(res.getDimensionPixelSize(R.dimen.search_button_size));
        final String appNumber = res.getString(R.string.app_number);

        String appVersion;
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
            // Falls back to a fixed version string so the URL still gets a version parameter when
            // the lookup fails.
            appVersion = "1.0.0";
        }

        // encodedPath takes the configured help URL as already encoded, while appendQueryParameter
        // encodes each value. The query then reads bottom_padding, app_id and version, in that
        // order.
        final String userVoiceUrl = new Uri.Builder()
                .encodedPath(Config.get().getHelpPageURL())
                .appendQueryParameter(QUERY_PARAM_KEY_BOTTOM_PADDING, bottomPadding)
                .appendQueryParameter(QUERY_PARAM_KEY_APP_ID, appNumber)
                .appendQueryParameter(QUERY_PARAM_KEY_VERSION, appVersion)
                .build().toString();

        // The built string is parsed back into a Uri for the launcher, so the encoding applied
        // above is kept.
        new CustomTabsLauncher(context).launch(Uri.parse(userVoiceUrl));
    }

}
