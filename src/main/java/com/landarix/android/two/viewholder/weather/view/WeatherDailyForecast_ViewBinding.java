/*
 * Binds the header group, day tile container and alert view of the daily forecast into
 * WeatherDailyForecast fields and nulls them on unbind.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class WeatherDailyForecast_ViewBinding implements Unbinder {
    private WeatherDailyForecast target;

    public WeatherDailyForecast_ViewBinding(WeatherDailyForecast target) {
        this(target, target);
    }

    public WeatherDailyForecast_ViewBinding(WeatherDailyForecast target, View source) {
        this.target = target;

        // Header and container are typed as ViewGroup only, so any layout subclass passes; a
        // missing id leaves the field null instead of failing.
        target.header = Utils.findOptionalViewAsType(source, R.id.two_weather_daily_forecast_header, "field 'header'", ViewGroup.class);
        target.dayForecastContainer = Utils.findOptionalViewAsType(source, R.id.day_tile_container, "field 'dayForecastContainer'", ViewGroup.class);
        target.weatherAlertView = Utils.findOptionalViewAsType(source, R.id.weather_alert_view, "field 'weatherAlertView'", WeatherAlertView.class);
    }

    @Override
    public void unbind() {
        WeatherDailyForecast target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this the binding holds no target, so a second unbind hits the exception above.
        this.target = null;

        target.header = null;
        target.dayForecastContainer = null;
        target.weatherAlertView = null;
    }
}
