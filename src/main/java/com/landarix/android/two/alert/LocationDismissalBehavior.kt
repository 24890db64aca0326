/*
 * Decides when a location alert may be dismissed and what happens once it is removed. Dismissal
 * follows the sensor flag in LocationAlertHelper. Removal unregisters the helper's receiver and,
 * if all of the alert's permissions are granted, shows try-again toasts through AlertRepo and
 * retries the last search.
 */
package com.landarix.android.two.alert

import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.alert.interactor.LocationAlertHelper
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.permission.PermissionChangeEvent
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.host.SearchHost

class LocationDismissalBehavior(private val locationAlertHelper: LocationAlertHelper,
        private val alertRepo: AlertRepo) : DismissalBehavior() {

    companion object {
        private val LOG_TAG = LocationDismissalBehavior::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }

    override fun isAlertDismissable(banner: BannerAlert, useAlertPermissions: Boolean): Boolean {
        devLogCat.logD("isAlertDismissable with no conditions")

        // The flag passed in is not consulted; a PermissionChangeEvent reaches here through the
        // base shouldDismissAlert, which passes true.
        return LocationAlertHelper.isSensorEnabled
    }

    override fun shouldDismissAlert(banner: BannerAlert, event: PermissionChangeEvent): Boolean {
        devLogCat.logD("isAlertDismissable because of PermissionChangeEvent")
        return super.shouldDismissAlert(banner, event)
    }

    override fun shouldShowRequestedBanner(banner: BannerAlert): Boolean {
        // Example: an ALERT_LOC_PERMISSION banner with location enabled and the sensor on gives
        // false, so it is hidden; any other alert type gives true.
        return !(AlertType.ALERT_LOC_PERMISSION == banner.alertType
                && ConfigInterProc.get().isLocationEnabled
                && LocationAlertHelper.isSensorEnabled)
    }

    override fun onAlertRemoved() {
        locationAlertHelper.unregisterReceiver()
    }

    override fun onAlertRemoved(banner: BannerAlert, searchHost: SearchHost?) {
        onAlertRemoved()

        val permissions = banner.alertType.getPermissions()
        // isGranted is false for a null or empty array, so alert types without permissions stop
        // here once the receiver has been unregistered.
        if(!permissions.isGranted()){
            // force driven? then don't return back to HVS visualizer
            // STSOs, etc
            return
        }

        // location
        val firstPermission = permissions?.firstOrNull() ?: return

        val locationChange = LocationAlertHelper.buildLocationTryAgainToast()
        alertRepo.display(locationChange, true)

        val bannerIdentity = banner.identity
        if (bannerIdentity != null) {
            val toast = LocationAlertHelper.buildLocationTryAgainToast()
            alertRepo.display(toast, true)

            retryLastSearch(bannerIdentity, firstPermission, searchHost)
        }
    }
}
