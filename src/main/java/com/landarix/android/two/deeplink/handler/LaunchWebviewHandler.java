/*
 * Opens the address from the link's url query parameter through CustomTabsLauncher, with
 * ViewCustomTabFallback as its fallback. A missing or empty parameter does nothing. Any exception
 * from parsing or launching is logged with the address and swallowed, so a bad link does not crash
 * the caller.
 */
package com.landarix.android.two.deeplink.handler;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.two.chrome.CustomTabsLauncher;
import com.landarix.android.two.chrome.ViewCustomTabFallback;

public class LaunchWebviewHandler implements DeeplinkHandler {
    private static final String LOG_TAG = LaunchWebviewHandler.class.getSimpleName();

    private static final String WEB_URL = "url";

    @Override
    public void invoke(Context context, Uri uri) {

        // Both objects are built before the parameter is checked, so they are created even when
        // nothing is launched.
        ViewCustomTabFallback tabFallback = new ViewCustomTabFallback();
        CustomTabsLauncher launcher = new CustomTabsLauncher(context);
        String toLaunched = uri.getQueryParameter(WEB_URL);

        if (TextUtils.isEmpty(toLaunched)) {
            return;
        }

        try {
            launcher.withFallback(tabFallback)
                    .launch(Uri.parse(toLaunched));
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error with URL: " + toLaunched + ", " + e.getMessage());
        }
    }
}
