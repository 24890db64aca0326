/*
 * Lists the dashboard widget kinds and ties Calendar, Weather and Contacts to a permission
 * AlertType and a banner builder. permissions is derived from the alert type. find maps a widget's
 * type string to an entry.
 */
package com.landarix.android.two.screen.dashboard.widget

import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidget
import com.landarix.android.two.screen.dashboard.util.buildCalendarBannerAlert
import com.landarix.android.two.screen.dashboard.util.buildContactsBannerAlert
import com.landarix.android.two.screen.dashboard.util.buildWeatherBannerAlert
import java.util.UUID

/**
 * Dashboard widget types, matched by name against the type of the widget metadata.
 */
enum class DashboardWidgetType(
    val alertType: AlertType? = null,
    val createBannerAlert: () -> BannerAlert? = { null },
    val uuid: UUID = UUID.randomUUID()
) {

    // Entries given no arguments have a null alert type and a banner factory that returns null.
    // Every entry gets a random UUID when the enum loads, so UUIDs differ between runs.
    NewSessionHint,
    Header,
    Calendar(
            alertType = AlertType.ALERT_CALENDAR_PERMISSION,
            createBannerAlert = { buildCalendarBannerAlert() }
    ),
    Reminder,
    Weather(
            alertType = AlertType.ALERT_LOC_PERMISSION,
            createBannerAlert = { buildWeatherBannerAlert() }
    ),
    Navigate,
    Music,
    Contacts(
            alertType = AlertType.ALERT_CONTACTS_PERMISSION,
            createBannerAlert = { buildContactsBannerAlert() }
    ),
    NotSupported;

    // Null for every entry without an alert type.
    val permissions: Array<Permission>?
        get() {
            return alertType?.getPermissions()
        }

    companion object {
        /**
         * valueOf needs an exact, case-sensitive name match, so "calendar" or an unknown name
         * gives NotSupported instead of an exception.
         */
        fun find(widgetMetadata: DashboardWidget): DashboardWidgetType =
            try {
                valueOf(widgetMetadata.type)
            } catch (throwable: IllegalArgumentException) {
                NotSupported
            }
    }
}
