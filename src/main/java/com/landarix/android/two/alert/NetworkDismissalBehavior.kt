/*
 * Lets a network alert be dismissed only while NetworkAlertHelper reports a network. The
 * one-argument removal hook only calls the empty no-argument one, so removal releases nothing
 * here.
 */
package com.landarix.android.two.alert

import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.alert.interactor.NetworkAlertHelper
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.permission.PermissionChangeEvent
import com.landarix.android.two.search.host.SearchHost

class NetworkDismissalBehavior(private val networkAlertHelper: NetworkAlertHelper) :
        DismissalBehavior() {

    companion object {
        private val LOG_TAG = NetworkDisplayBehavior::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }

    override fun isAlertDismissable(banner: BannerAlert, useAlertPermissions: Boolean):
            Boolean {
        devLogCat.logD("isAlertDismissable with no conditions")

        // The useAlertPermissions flag is ignored, so a PermissionChangeEvent, routed here by the
        // base shouldDismissAlert, gets the same network check.
        return NetworkAlertHelper.isNetworkAvailable()
    }

    override fun shouldDismissAlert(banner: BannerAlert, event: PermissionChangeEvent): Boolean {
        devLogCat.logD("isAlertDismissable because of PermissionChangeEvent")
        return super.shouldDismissAlert(banner, event)
    }

    override fun onAlertRemoved() {

    }

    /**
     * Only delegates to the empty no-argument hook; no search is retried after a network alert.
     */
    override fun onAlertRemoved(banner: BannerAlert, searchHost: SearchHost?) {
        // AlertRepo checks the network availability to determine whether or not alert can
        // be removed
        onAlertRemoved()
    }
}
