/*
 * Binds three child views of an hourly forecast widget into its fields: a LinearLayout container,
 * a scroll container and a no-data text view. Each may be missing from the layout, and unbind
 * nulls all three.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class WeatherCurrentExpHourlyForecast_ViewBinding implements Unbinder {
    private WeatherCurrentExpHourlyForecast target;

    public WeatherCurrentExpHourlyForecast_ViewBinding(WeatherCurrentExpHourlyForecast target) {
        // Uses the widget itself as the search root, so ids are looked up in its own view tree.
        this(target, target);
    }

    public WeatherCurrentExpHourlyForecast_ViewBinding(WeatherCurrentExpHourlyForecast target, View source) {
        this.target = target;

        target.hourlyForecastContainer = Utils.findOptionalViewAsType(source, R.id.v_hourly_forecast_container, "field 'hourlyForecastContainer'", LinearLayout.class);
        target.scrollContainer = source.findViewById(R.id.v_day_forecast_scroll_container);
        target.noDataText = source.findViewById(R.id.tv_no_data_current_day_forecast);
    }

    @Override
    public void unbind() {
        WeatherCurrentExpHourlyForecast target = this.target;
        // A second unbind throws here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hourlyForecastContainer = null;
        target.scrollContainer = null;
        target.noDataText = null;
    }
}
