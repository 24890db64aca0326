/*
 * Reports alerts for navigation clauses based only on whether fine-location permission is granted:
 * a banner while it is missing, and never a toast.
 */
package com.landarix.android.domain.navigation.clause.alert

import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.ClauseResolver

class NavigationClauseAlert :
        AlertResponseSource<ClauseResolver.Spec> {

    companion object {
        private val REQUIRED_PERMISSION = Permission.FINE_LOCATION
    }

    override fun shouldDisplayBannerAlert(spec: ClauseResolver.Spec): Boolean {
        return !REQUIRED_PERMISSION.isGranted
    }

    /**
     * Checks the grant again rather than relying on shouldDisplayBannerAlert, so it returns null
     * once permission is granted; otherwise the permission builds the banner from the spec's
     * identity.
     */
    override fun getBannerAlert(spec: ClauseResolver.Spec): BannerAlert? {
        return if (REQUIRED_PERMISSION.isGranted) null else REQUIRED_PERMISSION.getBannerAlert(spec.identity)
    }

    override fun shouldDisplayToastAlert(spec: ClauseResolver.Spec): Boolean {
        return false
    }

    override fun getToastAlert(spec: ClauseResolver.Spec): ToastAlert? {
        return null
    }
}
