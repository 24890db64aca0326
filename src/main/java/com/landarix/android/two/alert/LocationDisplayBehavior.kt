/*
 * Shows or hides the location permission banner and reacts to it: showing registers the helper's
 * receiver, and a denial puts up a try-again toast through AlertRepo.
 */
package com.landarix.android.two.alert

import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.alert.interactor.LocationAlertHelper
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.preferences.ConfigInterProc

class LocationDisplayBehavior(private val locationAlertHelper: LocationAlertHelper,
        private val alertRepo: AlertRepo): DisplayBehavior() {

    override fun shouldShowRequestedBanner(banner: BannerAlert): Boolean {
        // The banner is hidden only when it is ALERT_LOC_PERMISSION and both location and the
        // sensor are already on.
        return !(AlertType.ALERT_LOC_PERMISSION == banner.alertType
                && ConfigInterProc.get().isLocationEnabled
                && LocationAlertHelper.isSensorEnabled)
    }

    override fun onBannerShown() {
        locationAlertHelper.registerReceiver()
    }

    override fun onBannerDenied() {
        val locationChange = LocationAlertHelper.buildLocationTryAgainToast()
        alertRepo.display(locationChange, true)
    }
}
