/*
 * Supplies an alert source that never shows an alert, whatever spec S it is given. Both display
 * checks return false, and both getters return null.
 */
package com.landarix.android.domain.empty.alert

import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.resolver.BaseResolver

class EmptyAlertResponse<S : BaseResolver.Spec> : AlertResponseSource<S> {
    /**
     * Since this is false, a caller that checks before calling getBannerAlert never reaches the
     * null banner.
     */
    override fun shouldDisplayBannerAlert(spec: S): Boolean {
        return false
    }

    override fun getBannerAlert(spec: S): BannerAlert? {
        return null
    }

    override fun shouldDisplayToastAlert(spec: S): Boolean {
        return false
    }

    override fun getToastAlert(spec: S): ToastAlert? {
        return null
    }
}
