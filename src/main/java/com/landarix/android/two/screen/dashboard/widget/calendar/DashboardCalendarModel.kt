/*
 * Holds what the dashboard calendar widget shows: the display-items query result wrapped in a
 * ModelResponse, plus an optional list of calendar accounts that defaults to null.
 */
package com.landarix.android.two.screen.dashboard.widget.calendar

import com.landarix.android.comp.util.CalendarAccount
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetModel
import com.landarix.core.model.calendar.DisplayItemsQuery
import com.miderio.android.components.model.ModelResponse

data class DashboardCalendarModel(
        val displayItemsQuery: ModelResponse<DisplayItemsQuery>,
        val accounts: List<CalendarAccount>? = null): DashboardWidgetModel {
}
