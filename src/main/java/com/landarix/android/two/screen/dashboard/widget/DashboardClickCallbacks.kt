/*
 * Lets a dashboard widget request the banner for a widget type.
 */
package com.landarix.android.two.screen.dashboard.widget

interface DashboardClickCallbacks {
    fun showBanner(dashboardWidgetType: DashboardWidgetType)
}
