/*
 * Decides whether a calendar command needs a permission banner. A banner is due when the
 * permission for the command's kind is not granted, and which permission it names follows the
 * kind's write flag; toasts are never shown.
 */
package com.landarix.android.domain.calendar

import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.CommandResolver

class CalendarAlert : AlertResponseSource<CommandResolver.Spec> {

    override fun shouldDisplayBannerAlert(spec: CommandResolver.Spec?): Boolean {
        val calendarCommand = CalendarUtil.getCalendarCommandKind(spec?.terrierResult)
        return !CalendarUtil.isCalendarPermissionGranted(calendarCommand)
    }

    override fun shouldDisplayToastAlert(spec: CommandResolver.Spec?): Boolean {
        return false
    }

    override fun getBannerAlert(spec: CommandResolver.Spec?): BannerAlert? {
        val calendarCommand = CalendarUtil.getCalendarCommandKind(spec?.terrierResult)
        // CreateItem, ModifyItem, CancelItem and CancelItems ask for WRITE_CALENDAR; DisplayItem,
        // DisplayItems and Unknown ask for READ_CALENDAR.
        return if (calendarCommand.requiresWritePermission) {
            Permission.WRITE_CALENDAR.getBannerAlert(spec?.identity)
        } else {
            Permission.READ_CALENDAR.getBannerAlert(spec?.identity)
        }
    }

    override fun getToastAlert(spec: CommandResolver.Spec?): ToastAlert? {
        return null
    }

}
