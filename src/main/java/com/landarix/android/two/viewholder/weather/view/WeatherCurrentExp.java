/*
 * Groups the current-conditions sections and forwards one model to each of them. Child sections
 * are found by id once inflation finishes, and bind hands the model to every section that exists,
 * skipping any missing from the layout.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.landarix.android.R;
import com.landarix.core.two.weather.CurrentConditionsModel;

public class WeatherCurrentExp extends LinearLayout {

    WeatherCurrentHeader headerView;
    WeatherCurrentExpHourly hourlyView;
    WeatherCurrentExpHourlyForecast forecastView;
    WeatherAlertView weatherAlertContainer;
    WeatherCurrentExpCelestial celestialView;
    WeatherCurrentExpDetails weatherDetailsView;

    public WeatherCurrentExp(Context context) {
        super(context);
    }

    public WeatherCurrentExp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherCurrentExp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WeatherCurrentExp(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each id must name a view of the cast type, or onFinishInflate throws a
        // ClassCastException; ids absent from the layout give null and that section is skipped.
        headerView = (WeatherCurrentHeader) findViewById(R.id.weather_header);
        hourlyView = (WeatherCurrentExpHourly) findViewById(R.id.weather_hourly);
        forecastView = (WeatherCurrentExpHourlyForecast) findViewById(R.id.weather_forecast);
        celestialView = (WeatherCurrentExpCelestial) findViewById(R.id.weather_celestial_data);
        weatherDetailsView = (WeatherCurrentExpDetails) findViewById(R.id.weather_details);
        weatherAlertContainer = (WeatherAlertView) findViewById(R.id.weather_alert_view);
    }

    /**
     * Calling this before onFinishInflate does nothing, since every field is still null. The alert
     * section gets only the model's alert list, so a null model would throw there if that section
     * exists.
     */
    public void bind(CurrentConditionsModel model) {
        if(headerView != null) {
            headerView.bind(model);
        }
        if(hourlyView != null) {
            hourlyView.bind(model);
        }
        if(forecastView != null) {
            forecastView.bind(model);
        }
        if(weatherDetailsView != null) {
            weatherDetailsView.bind(model);
        }
        if(celestialView != null) {
            celestialView.bind(model);
        }
        if(weatherAlertContainer != null) {
            weatherAlertContainer.bind(model.getAlerts());
        }
    }
}
