/*
 * Dashboard widget state for navigation. It holds a route wrapped in a ModelResponse and saved
 * locations keyed by string. Either field may be null, so readers must check both.
 */
package com.landarix.android.two.screen.dashboard.widget.navigate

import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateRoute
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetModel
import com.landarix.core.model.common.MapLocationSpec
import com.miderio.android.components.model.ModelResponse

data class DashboardNavigateModel(
        val route: ModelResponse<NavigateRoute>?,
        val savedLocations: Map<String, MapLocationSpec>?
) : DashboardWidgetModel
