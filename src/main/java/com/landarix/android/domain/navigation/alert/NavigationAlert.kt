/*
 * Decides alerts for a navigation command from the fine location permission alone: a banner is
 * requested and built only while that permission is not granted, and no toast is ever shown.
 */
package com.landarix.android.domain.navigation.alert

import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.CommandResolver

class NavigationAlert : AlertResponseSource<CommandResolver.Spec> {

    override fun shouldDisplayBannerAlert(spec: CommandResolver.Spec): Boolean {
        return !REQUIRED_PERMISSION.isGranted
    }

    override fun shouldDisplayToastAlert(spec: CommandResolver.Spec): Boolean {
        return false
    }

    override fun getBannerAlert(spec: CommandResolver.Spec): BannerAlert? {
        // Rechecks the grant, so a caller that skips shouldDisplayBannerAlert still gets null once
        // the permission is granted.
        return if (REQUIRED_PERMISSION.isGranted) null else REQUIRED_PERMISSION.getBannerAlert(spec.identity)
    }

    override fun getToastAlert(spec: CommandResolver.Spec): ToastAlert? {
        return null
    }

    companion object {

        private val REQUIRED_PERMISSION = Permission.FINE_LOCATION
    }
}
