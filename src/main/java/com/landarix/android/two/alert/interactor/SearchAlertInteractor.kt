/*
 * Adds bulk dismissal passes over the banners tracked by AlertInteractor. The resume pass is gated
 * by each type's dismissal behavior, while the permission-change pass removes banners
 * unconditionally. Both hand each removed banner and the search host to its behavior.
 */
package com.landarix.android.two.alert.interactor

import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.host.SearchHost

class SearchAlertInteractor : AlertInteractor(), LifecycleObserver {

    @JvmOverloads
    fun dismissBannersOnResumed(
        container: ViewGroup,
        searchHost: SearchHost? = OmniSearchCallback.get().searchHost
    ) {
        // Only banners whose dismissal behavior allows it are removed; the rest stay shown.
        for (displayed in displayedBanners) {
            dismissBannerIfEligible(
                displayed,
                container
            ) { dismissalBehavior ->
                dismissalBehavior.onAlertRemoved(displayed, searchHost)
            }
        }
    }

    @JvmOverloads
    fun dismissBannersOnPermissionChange(
        container: ViewGroup,
        searchHost: SearchHost? = OmniSearchCallback.get().searchHost
    ) {
        // Each tracked banner is removed without an eligibility check, then its behavior is told
        // with the banner and searchHost.
        for (banner in displayedBanners) {
            dismissBannerForPermissions(
                banner,
                container
            ) { dismissalBehavior ->
                dismissalBehavior.onAlertRemoved(banner, searchHost)
            }
        }
    }
}
