/*
 * Builds the dashboard's permission banners for calendar, location and contacts. Each has no
 * identity and is told apart by its alert type, with an icon and string resources added before
 * build.
 */
package com.landarix.android.two.screen.dashboard

import com.landarix.android.R
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.banner.BannerAlert

fun buildCalendarBannerAlert(): BannerAlert {
    // All the add calls run inside apply on the builder, and build runs last so the banner holds
    // every part that was set.
    return BannerAlert.Builder(identity = null, alertType = AlertType.ALERT_CALENDAR_PERMISSION).apply {
        addIcon(R.drawable.ic_calendar)
        addTitle(R.string.alert_permission_calendar_title)
        addAction(R.string.alert_permission_calendar_action)
        addSubtitle(R.string.alert_permission_calendar_subtitle)
    }.build()
}

/**
 * Despite the weather name, this banner uses the location permission alert type and the location
 * strings.
 */
fun buildWeatherBannerAlert(): BannerAlert {
    return BannerAlert.Builder(identity = null, alertType = AlertType.ALERT_LOC_PERMISSION).apply {
        addIcon(R.drawable.ic_alert_location)
        addTitle(R.string.alert_permission_location_title)
        addAction(R.string.alert_permission_location_action)
        addSubtitle(R.string.alert_permission_location_subtitle)
    }.build()
}

/**
 * Unlike the other two builders, no title is added, so this banner carries only an icon, an action
 * and a subtitle.
 */
fun buildContactsBannerAlert(): BannerAlert {
    return BannerAlert.Builder(identity = null, alertType = AlertType.ALERT_CONTACTS_PERMISSION).apply {
        addIcon(R.drawable.ic_alert_contacts)
        addAction(R.string.alert_permission_contacts_action)
        addSubtitle(R.string.alert_permission_contacts_subtitle)
    }.build()
}
