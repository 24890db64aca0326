/*
 * Holds static helpers for the loggers; the private constructor means the class cannot be
 * instantiated.
 */
package com.landarix.android.logger;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Small helpers for the loggers.
 */
final class Util {

    private Util() {
    }

    /**
     * @return the app's version name, as logged with session events; "" when it cannot be read
     */
    static String getVersionName(Context context) {
        try {
            // Looks up the app's own package with no flags; a missing package and a null
            // versionName both give an empty string, so callers never see null.
            final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
