/*
 * Builds the permission banner alerts for the dashboard's calendar, weather and contacts widgets.
 * Each call makes a new BannerAlert through BannerAlert.Builder, with null as the first argument
 * and the matching AlertType, then adds icon, title, action and subtitle string or drawable
 * resources.
 */
package com.landarix.android.two.screen.dashboard.util

import com.landarix.android.R
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.banner.BannerAlert

fun buildCalendarBannerAlert(): BannerAlert {
    return BannerAlert.Builder(null, AlertType.ALERT_CALENDAR_PERMISSION)
            .addIcon(R.drawable.ic_alert_calendar)
            .addTitle(R.string.alert_permission_calendar_title)
            .addAction(R.string.alert_permission_calendar_action)
            .addSubtitle(R.string.alert_permission_calendar_subtitle)
            .build()
}

/**
 * The weather banner uses the location permission alert type.
 */
fun buildWeatherBannerAlert(): BannerAlert {
    return BannerAlert.Builder(null, AlertType.ALERT_LOC_PERMISSION)
            .addIcon(R.drawable.ic_alert_location)
            .addTitle(R.string.alert_permission_location_title)
            .addAction(R.string.alert_permission_location_action)
            .addSubtitle(R.string.alert_permission_location_subtitle)
            .build()
}

/**
 * Unlike the other two, this banner gets no title, only an icon, an action and a subtitle.
 */
fun buildContactsBannerAlert(): BannerAlert {
    return BannerAlert.Builder(null, AlertType.ALERT_CONTACTS_PERMISSION)
            .addIcon(R.drawable.ic_alert_contacts)
            .addAction(R.string.alert_permission_contacts_action)
            .addSubtitle(R.string.alert_permission_contacts_subtitle)
            .build()
}
