/*
 * Wires six sections of an expanded current-weather view into fields on WeatherCurrentExp: header,
 * hourly strip, hourly forecast, celestial data, details and alert. Each is looked up by id under
 * a source view and cast to its custom view class, and unbind releases all six.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class WeatherCurrentExp_ViewBinding implements Unbinder {
    private WeatherCurrentExp target;

    public WeatherCurrentExp_ViewBinding(WeatherCurrentExp target) {
        this(target, target);
    }

    public WeatherCurrentExp_ViewBinding(WeatherCurrentExp target, View source) {
        this.target = target;

        // Every section here is optional: a missing id yields a null field, so code using these
        // fields must handle null, while a view of the wrong class throws IllegalStateException.
        target.headerView = Utils.findOptionalViewAsType(source, R.id.weather_header, "field 'headerView'", WeatherCurrentHeader.class);
        target.hourlyView = Utils.findOptionalViewAsType(source, R.id.weather_hourly, "field 'hourlyView'", WeatherCurrentExpHourly.class);
        target.forecastView = Utils.findOptionalViewAsType(source, R.id.weather_forecast, "field 'forecastView'", WeatherCurrentExpHourlyForecast.class);
        target.celestialView = Utils.findOptionalViewAsType(source, R.id.weather_celestial_data, "field 'celestialView'", WeatherCurrentExpCelestial.class);
        target.weatherDetailsView = Utils.findOptionalViewAsType(source, R.id.weather_details, "field 'weatherDetailsView'", WeatherCurrentExpDetails.class);
        target.weatherAlertContainer = Utils.findOptionalViewAsType(source, R.id.weather_alert_view, "field 'weatherAlertContainer'", WeatherAlertView.class);
    }

    @Override
    public void unbind() {
        WeatherCurrentExp target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's reference before the fields means a repeat call fails at the
        // check above.
        this.target = null;

        target.headerView = null;
        target.hourlyView = null;
        target.forecastView = null;
        target.celestialView = null;
        target.weatherDetailsView = null;
        target.weatherAlertContainer = null;
    }
}
