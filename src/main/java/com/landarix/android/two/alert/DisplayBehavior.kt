package com.landarix.android.two.alert

import com.landarix.android.two.alert.banner.BannerAlert

/**
 * Sealed counterpart to DismissalBehavior covering display hooks; the hooks default to no-ops and
 * banners show unless a subclass says otherwise.
 */
sealed class DisplayBehavior {

    /**
     * use this to alter AlertType display in BannerAlert
     * @param banner
     */
    open fun shouldShowRequestedBanner(banner: BannerAlert): Boolean {
        return true
    }

    open fun onBannerShown() {}
    open fun onBannerDenied() {}
    open fun onToastShown() {}
}
