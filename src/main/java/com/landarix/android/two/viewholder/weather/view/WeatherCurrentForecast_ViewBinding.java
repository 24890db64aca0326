/*
 * Binds the hourly tile container, current header and alert view of a current-forecast view into
 * its fields and releases them in unbind. Lookups start from the source view, which the
 * one-argument constructor sets to the target itself.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class WeatherCurrentForecast_ViewBinding implements Unbinder {
    private WeatherCurrentForecast target;

    public WeatherCurrentForecast_ViewBinding(WeatherCurrentForecast target) {
        this(target, target);
    }

    public WeatherCurrentForecast_ViewBinding(WeatherCurrentForecast target, View source) {
        this.target = target;

        // Typed only as ViewGroup, so any container class in the layout passes the cast; absence
        // leaves the field null.
        target.hourlyForecastContainer = Utils.findOptionalViewAsType(source, R.id.hourly_tile_container, "field 'hourlyForecastContainer'", ViewGroup.class);
        target.weatherCurrentHeader = Utils.findOptionalViewAsType(source, R.id.weather_current_header, "field 'weatherCurrentHeader'", WeatherCurrentHeader.class);
        target.weatherAlertContainer = Utils.findOptionalViewAsType(source, R.id.weather_alert_view, "field 'weatherAlertContainer'", WeatherAlertView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        WeatherCurrentForecast target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hourlyForecastContainer = null;
        target.weatherCurrentHeader = null;
        target.weatherAlertContainer = null;
    }
}
