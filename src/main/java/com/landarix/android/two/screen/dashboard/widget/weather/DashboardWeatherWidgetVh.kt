/*
 * Dashboard cell that shows the weather widget in one of three layouts, with only one visible at a
 * time. The no-permission layout appears when fine location is not granted, the loading layout
 * while the conditions response is loading, and the main layout with current conditions otherwise.
 * bind must run each time the cell is reused: it rewires both buttons, sets the call-to-action and
 * display text from the widget, picks the layout and records the widget's UI element for logging.
 * Every helper binds the view binding again from itemView instead of keeping a reference.
 */
package com.landarix.android.two.screen.dashboard.widget.weather

import android.content.ContentValues
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.R
import com.landarix.android.databinding.DashboardWeatherWidgetBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetType
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetVh
import com.landarix.android.two.screen.dashboard.widget.WidgetUtils
import com.landarix.android.two.screen.dashboard.widget.logWeatherWidgetTap
import com.landarix.android.two.screen.dashboard.widget.makeUiElementExtrasPair
import com.landarix.android.two.screen.dashboard.widget.weatherUiElement
import com.landarix.android.two.viewholder.weather.util.WeatherFormatter
import com.landarix.android.two.viewholder.weather.util.WeatherUtil
import com.landarix.core.two.weather.CurrentConditionsModel
import com.miderio.android.components.model.ModelResponse
import com.miderio.android.utils.view.ViewUtil
import com.miderio.dogpark.treats.extensions.showOrGone
import kotlin.Pair

class DashboardWeatherWidgetVh(parent: ViewGroup) : DashboardWidgetVh(
    DashboardWeatherWidgetBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {

    /**
     * Cleared on every bind and then given exactly one entry, the weather UI element paired with
     * its extras.
     */
    private val uiElementsDisplayed: MutableList<Pair<Logger.HoundEventGroup.UiElement, ContentValues?>> =
            mutableListOf()

    private val resources = itemView.context.resources
    private val weatherFormatter = WeatherFormatter(resources)

    private fun isLocationPermissionGranted() = Permission.FINE_LOCATION.isGranted

    /**
     * Returns the live list, not a copy, so callers see the contents from the latest bind.
     */
    override fun getDisplayedElements(): MutableList<Pair<Logger.HoundEventGroup.UiElement, ContentValues?>> {
        return uiElementsDisplayed
    }

    fun bind(widgetModel: DashboardWeatherWidget, dashboardWeatherModel: DashboardWeatherModel?) {
        val binding = DashboardWeatherWidgetBinding.bind(itemView)
        // Listeners are set again on every bind and replace those from the previous bind, so they
        // never refer to an earlier widget.
        binding.weatherCtaButton.setOnClickListener {
            showBanner(DashboardWidgetType.Weather)
        }

        uiElementsDisplayed.clear()

        setupCtaDisplayText(widgetModel)
        setupViewMoreButton(widgetModel.houndifyQuery)

        if(isLocationPermissionGranted()) {
            // Only LOADING shows the loader. Any other status, or a null model or response, falls
            // through to the main layout with no-data placeholders.
            if (dashboardWeatherModel?.currentWeather?.status == ModelResponse.Status.LOADING) {
                showLayout(binding.loadingLayout)
            } else {
                showLayout(binding.mainLayout)
                val currentConditions = dashboardWeatherModel?.currentWeather?.data
                displayCurrentWeather(currentConditions)
            }
        } else {
            showLayout(binding.noPermissionLayout)
        }

        uiElementsDisplayed.add(weatherUiElement.makeUiElementExtrasPair())
    }

    /**
     * Shows the matching layout and sets the other two to gone; a null argument hides all three.
     */
    private fun showLayout(layout: ConstraintLayout?) {
        val binding = DashboardWeatherWidgetBinding.bind(itemView)
        val layouts = listOf(binding.noPermissionLayout, binding.mainLayout, binding.loadingLayout)
        layouts.forEach {
            it.showOrGone(it == layout)
        }
    }

    private fun setupViewMoreButton(houndifyQuery: String?) {
        val binding = DashboardWeatherWidgetBinding.bind(itemView)

        binding.viewMoreButton.setOnClickListener {
            // The tap is logged even when there is no query; a search runs only when the widget
            // supplied one.
            logWeatherWidgetTap()

            houndifyQuery?.let { query ->
                WidgetUtils.search(query)
            }
        }
    }

    private fun setupCtaDisplayText(widgetModel: DashboardWeatherWidget) {
        val binding = DashboardWeatherWidgetBinding.bind(itemView)

        binding.weatherCtaButton.text = widgetModel.ctaText
        binding.weatherDisplayText.text = widgetModel.displayText
    }

    private fun displayCurrentWeather(currentWeather: CurrentConditionsModel?) {
        val binding = DashboardWeatherWidgetBinding.bind(itemView)

        // A missing model or temperature shows the no-data string instead of a value formatted
        // without a unit.
        ViewUtil.setTextViewText(
            binding.currentTemperature,
            currentWeather?.currentTemperature?.let { weatherFormatter.formatNoUnit(it) }
                ?: resources.getString(R.string.two_weather_value_no_data)
        )

        // An empty result from the location formatter is replaced by the no-data string.
        val location = WeatherUtil.formatHeaderLocationString(currentWeather?.location).let {
            if (TextUtils.isEmpty(it)) resources.getString(R.string.two_weather_value_no_data) else it
        }
        ViewUtil.setTextViewText(binding.weatherLocation, location)

        binding.weatherConditionIv.setImageResource(WeatherUtil.getLargeConditionIcon(currentWeather?.conditionImage))

        val highLowString = itemView.context.run {
            // A null list and an empty list both fall back to the same dummy high-low string, so
            // the first-day lookup runs only when at least one forecast exists.
            currentWeather?.dayForecasts?.let { dayForecasts ->
                if (dayForecasts.isNotEmpty()) {
                    //Take the highest/lowest of the first day in the forecast
                    WeatherUtil.getHighLowSpannable(this, dayForecasts[0])
                } else {
                    getString(R.string.widget_weather_dummy_high_low_temp)
                }
            } ?: getString(R.string.widget_weather_dummy_high_low_temp)
        }
        ViewUtil.setTextViewText(binding.weatherDailyHighLow, highLowString)
    }
}
