/*
 * Checks whether a package is installed by asking the package manager for its info; null names and
 * failed lookups both count as not installed.
 */
package com.landarix.android.domain.applauncher

import android.content.pm.PackageManager

import com.landarix.android.appcommon.app.HoundApplication

fun isAppInstalled(packageName: String?) : Boolean {
    if (packageName == null) {
        return false
    }
    return try {
        HoundApplication.getInstance().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (ignored: PackageManager.NameNotFoundException) {
        false
    }

}
