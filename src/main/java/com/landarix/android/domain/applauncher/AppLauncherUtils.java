/*
 * Reports whether a package is installed by asking the application's package manager for that
 * package's info; a NameNotFoundException means not installed, and any other outcome counts as
 * installed.
 */
package com.landarix.android.domain.applauncher;

import android.content.pm.PackageManager;

import com.landarix.android.appcommon.app.HoundApplication;

public class AppLauncherUtils {

    public static boolean isAppInstalled(String packageName) {
        try {
            HoundApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        return true;
    }

}
