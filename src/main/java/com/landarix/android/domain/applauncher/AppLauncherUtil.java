/*
 * Reports whether a package is installed by asking the application's PackageManager for its info.
 */
package com.landarix.android.domain.applauncher;

import android.content.pm.PackageManager;

import com.landarix.android.appcommon.app.HoundApplication;

public class AppLauncherUtil {

    public static boolean isAppInstalled(final String packageName) {
        boolean installed = false;
        try {
            // Only NameNotFoundException is caught, so reaching the next line means the package
            // exists.
            HoundApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            // Truly not found!
        }
        return installed;
    }
}
