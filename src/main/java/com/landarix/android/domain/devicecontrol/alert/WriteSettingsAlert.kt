/*
 * Decides whether a banner asking for the write-settings permission should show for a device
 * control command. Toasts are never used: the toast check is always false and the toast getter
 * returns null.
 */
package com.landarix.android.domain.devicecontrol.alert

import com.landarix.android.domain.devicecontrol.DeviceControlCommandKind
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.permission.Permission.WRITE_SETTINGS
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind

class WriteSettingsAlert : AlertResponseSource<CommandResolver.Spec> {

  /**
   * Returns true only for a device control command whose handler requires WRITE_SETTINGS while
   * that permission is not granted. A null spec or any other command kind gives false.
   */
  override fun shouldDisplayBannerAlert(spec: CommandResolver.Spec?): Boolean {
    spec ?: return false
    if (CommandKind.parse(spec.commandKind) != CommandKind.DeviceControlCommand) {
      return false
    }
    val deviceControlCommandKind = DeviceControlCommandKind.find(spec.subCommandKind)


    if (deviceControlCommandKind.handler.requiresPermission(WRITE_SETTINGS) && !WRITE_SETTINGS.isGranted) {
      return true
    } else {
      return false
    }
  }

  override fun shouldDisplayToastAlert(spec: CommandResolver.Spec?) = false

  override fun getBannerAlert(spec: CommandResolver.Spec?): BannerAlert? {
    // The banner is built by the permission itself for the spec's identity; a null spec passes a
    // null identity.
    return WRITE_SETTINGS.getBannerAlert(spec?.identity)
  }

  override fun getToastAlert(spec: CommandResolver.Spec?): ToastAlert? {
    return null
  }

}
