/*
 * Dismisses the dashboard banners currently displayed, either on resume or after a permission
 * change. The eligibility tests come from AlertInteractor, and each removed banner view runs
 * onAlertRemoved.
 */
package com.landarix.android.two.screen.dashboard

import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import com.landarix.android.two.alert.interactor.AlertInteractor

class DashboardAlertInteractor : AlertInteractor(), LifecycleObserver {

    fun dismissBannersOnResumed(container: ViewGroup) {
        displayedBanners.forEach { banner ->
            dismissBannerIfEligible(banner, container) { view -> view.onAlertRemoved() }
        }
    }

    /**
     * Uses the permission-based test instead of the general one, so only banners affected by
     * permissions are removed.
     */
    fun dismissBannersOnPermissionChange(container: ViewGroup) {
        displayedBanners.forEach { banner ->
            dismissBannerForPermissions(banner, container) { view -> view.onAlertRemoved() }
        }
    }
}
