/*
 * Decides whether to show a banner asking for the WRITE_SETTINGS permission for a clause, and
 * never uses toast alerts. The banner shows only when three things hold: the clause kind parses to
 * DeviceControlCommand, the handler for the sub-clause declares that it needs WRITE_SETTINGS, and
 * that permission is not yet granted.
 */
package com.landarix.android.domain.devicecontrol.clause.alert

import com.landarix.android.domain.devicecontrol.clause.DeviceControlKind
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.kind.ClauseKind

class WriteSettingsClauseAlert : AlertResponseSource<ClauseResolver.Spec> {

    override fun shouldDisplayBannerAlert(spec: ClauseResolver.Spec?): Boolean {
        // Any parsed kind other than DeviceControlCommand returns false before a handler is looked
        // up, including the case where a null spec leaves the clause kind null.
        if (ClauseKind.parse(spec?.clauseKind) == ClauseKind.DeviceControlCommand) {
            val deviceControlHandler: DeviceControlHandler =
                DeviceControlKind.find(spec?.subClauseKind).handler
            return deviceControlHandler.requiresPermission(Permission.WRITE_SETTINGS) &&
                !Permission.WRITE_SETTINGS.isGranted
        } else {
            return false
        }
    }

    override fun getBannerAlert(spec: ClauseResolver.Spec?): BannerAlert? {
        return Permission.WRITE_SETTINGS.getBannerAlert(spec?.identity)
    }

    override fun shouldDisplayToastAlert(spec: ClauseResolver.Spec?): Boolean {
        return false
    }

    override fun getToastAlert(spec: ClauseResolver.Spec?): ToastAlert? {
        return null
    }
}
