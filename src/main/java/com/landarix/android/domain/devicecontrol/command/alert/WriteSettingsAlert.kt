/*
 * Decides whether to show the write-settings permission banner for a device-control command. It
 * never offers a toast.
 */
package com.landarix.android.domain.devicecontrol.command.alert

import com.landarix.android.domain.devicecontrol.command.DeviceControlCommandKind
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind

class WriteSettingsAlert : AlertResponseSource<CommandResolver.Spec> {

    /**
     * The banner is shown only when three conditions all hold: the command kind parses to
     * DeviceControlCommand, the sub-command's handler requires WRITE_SETTINGS, and that permission
     * is not yet granted. A null spec skips the block and returns false.
     */
    override fun shouldDisplayBannerAlert(spec: CommandResolver.Spec?): Boolean {
        spec?.let {
            return CommandKind.parse(spec.commandKind) == CommandKind.DeviceControlCommand &&
                spec.subCommandKind
                    .let { DeviceControlCommandKind.find(it) }
                    .let { it.handler.requiresPermission(Permission.WRITE_SETTINGS) } &&
                !Permission.WRITE_SETTINGS.isGranted
        }
        return false
    }

    override fun shouldDisplayToastAlert(spec: CommandResolver.Spec?): Boolean {
        return false
    }

    override fun getBannerAlert(spec: CommandResolver.Spec?): BannerAlert? {
        // When spec is null, a null identity is passed to the permission's banner builder.
        return Permission.WRITE_SETTINGS.getBannerAlert(spec?.identity)
    }

    override fun getToastAlert(spec: CommandResolver.Spec?): ToastAlert? {
        return null
    }
}
