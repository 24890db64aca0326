package com.landarix.android.two.alert

import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.permission.PermissionChangeEvent
import com.landarix.android.two.search.host.SearchHost

/**
 * Sealed, so every dismissal strategy lives in this module; each subclass decides when an alert
 * may go and what cleanup follows its removal.
 */
sealed class DismissalBehavior {

    /**
     * remove assets (observers, receivers, NowListeners, etc)
     */
    abstract fun onAlertRemoved()

    /* Post event cleanup */
    abstract fun onAlertRemoved(banner: BannerAlert, searchHost: SearchHost?)

    open fun shouldDismissAlert(banner: BannerAlert, event: PermissionChangeEvent): Boolean {
        // Permission changes reuse the general check with alert permissions enabled, so subclasses
        // that gate on permissions see them.
        return isAlertDismissable(banner, true)
    }

    /**
     * determine if the AlertRepo should dismiss the alert
     *
     * @param banner
     * @param useAlertPermissions
     * @return
     */
    open fun isAlertDismissable(banner: BannerAlert, useAlertPermissions: Boolean): Boolean {
        // By default any alert may be dismissed at once.
        return true
    }

    /**
     * use this to alter AlertType display in BannerAlert
     * @param banner
     */
    open fun shouldShowRequestedBanner(banner: BannerAlert): Boolean {
        return true
    }
}
