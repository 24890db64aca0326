/*
 * Decides the calendar permission alerts for a command. A banner appears only when the permission
 * its command kind needs is not granted, and toast alerts are never shown. Both banner methods
 * derive the command kind from the spec's terrier result through CalendarUtil.
 */
package com.landarix.android.two.resolver.appnative.calendar

import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.CommandResolver

class CalendarAlert : AlertResponseSource<CommandResolver.Spec> {
    override fun shouldDisplayBannerAlert(spec: CommandResolver.Spec?): Boolean {
        val commandKind = CalendarUtil.getCalendarCommandKind(spec?.terrierResult)
        val hasPermission = CalendarUtil.isCalendarPermissionGranted(commandKind)
        return !hasPermission
    }

    override fun getBannerAlert(spec: CommandResolver.Spec?): BannerAlert? {
        return CalendarUtil.getCalendarCommandKind(spec?.terrierResult).let { commandKind: CalendarCommandKind? ->
            return when {
                // Kinds flagged for write access, such as CreateItem, ModifyItem or the cancel
                // kinds, ask for write permission. Every other case, including a null kind or a
                // null spec, falls back to the read-permission banner.
                commandKind?.requiresWritePermission == true -> {
                    Permission.WRITE_CALENDAR.getBannerAlert(spec?.identity)
                }
                else -> {
                    Permission.READ_CALENDAR.getBannerAlert(spec?.identity)
                }
            }
        }
    }

    override fun shouldDisplayToastAlert(spec: CommandResolver.Spec?): Boolean {
        return false
    }

    override fun getToastAlert(spec: CommandResolver.Spec?): ToastAlert? {
        return null
    }
}
