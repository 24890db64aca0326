/*
 * Supplies the alerts for navigation commands: a fine-location permission banner whenever that
 * permission is not granted, and never a toast.
 */
package com.landarix.android.domain.navigation.command.alert

import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.CommandResolver

class NavigationAlert : AlertResponseSource<CommandResolver.Spec> {

    override fun shouldDisplayBannerAlert(spec: CommandResolver.Spec): Boolean =
        !REQUIRED_PERMISSION.isGranted

    /**
     * Rechecks the grant, so a caller that skips shouldDisplayBannerAlert still gets null once
     * permission is granted.
     */
    override fun getBannerAlert(spec: CommandResolver.Spec): BannerAlert? =
        if (REQUIRED_PERMISSION.isGranted) null else
            REQUIRED_PERMISSION.getBannerAlert(spec.identity)

    override fun getToastAlert(spec: CommandResolver.Spec): ToastAlert? = null

    override fun shouldDisplayToastAlert(spec: CommandResolver.Spec): Boolean = false

    companion object {
        private val REQUIRED_PERMISSION = Permission.FINE_LOCATION
    }
}
