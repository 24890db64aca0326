/*
 * Data for the weather widget: the current-conditions response, whose status and data decide which
 * layout the view holder shows.
 */
package com.landarix.android.two.screen.dashboard.widget.weather

import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetModel
import com.landarix.core.two.weather.CurrentConditionsModel
import com.miderio.android.components.model.ModelResponse

data class DashboardWeatherModel(val currentWeather : ModelResponse<CurrentConditionsModel>) : DashboardWidgetModel
