/*
 * Fills today's sun and moon from the first daily forecast of the current conditions. bind hands
 * that day's sunrise and sunset to bindSun, which replaces the sun container's content with a
 * freshly inflated layout chosen by whether the clock time lies between them. bind then hands the
 * same day to bindMoon, which writes into views already in this layout. Views are looked up by id
 * on every call, so the layout must be inflated before bind runs; a missing container or moon view
 * is skipped rather than failing.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.two.weather.CurrentConditionsModel;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

/**
 * Sun and moon of today in the expanded current conditions: sunrise and sunset with the sun's
 * progress across the day (the bar fills while the sun is up), and the moon's phase, its name and
 * how much of it is lit.
 */
public class WeatherCurrentExpCelestial extends LinearLayout {

    /**
     * Scale of the sun bar: progress runs from 0 up to this value.
     */
    private static final int PROGRESS_MAX = 100;

    public WeatherCurrentExpCelestial(Context context) {
        super(context);
    }

    public WeatherCurrentExpCelestial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherCurrentExpCelestial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows nothing new when the conditions carry no forecast for today.
     */
    public void bind(CurrentConditionsModel model) {
        // Only the first entry is used and is treated as today, so the list's order matters.
        final List<DailyForecast> forecasts = model.getDayForecasts();
        if (forecasts == null || forecasts.isEmpty()) {
            return;
        }
        final DailyForecast today = forecasts.get(0);
        bindSun(today.getSunriseDateAndTime(), today.getSunsetDateAndTime());
        bindMoon(today);
    }

    private void bindSun(DateAndTime sunrise, DateAndTime sunset) {
        final ViewGroup container = findViewById(R.id.sun_progress_container);
        // Without either time there is no span to show, so whatever the container already holds
        // stays.
        if (container == null || sunrise == null || sunset == null) {
            return;
        }
        // Clearing first matters because the inflate below attaches to the container; without it
        // every bind would stack another sun layout.
        container.removeAllViews();
        final long now = System.currentTimeMillis();
        final long rise = sunrise.getTimestamp();
        final long set = sunset.getTimestamp();
        // Now must lie within rise and set, both ends included; requiring set after rise also
        // keeps the division below from being by zero or by a negative span.
        final boolean sunUp = now >= rise && now <= set && set > rise;

        // The sunset layout is used while the sun is up, the sunrise one otherwise. Because
        // attachToRoot is true, inflate returns the container, so the ids below are searched
        // within it.
        final View sunView = LayoutInflater.from(getContext()).inflate(
                sunUp ? R.layout.two_weather_sunset : R.layout.two_weather_sunrise, container, true);
        final SunProgressBar sunProgressBar = sunView.findViewById(R.id.sun_progress_view);
        if (sunProgressBar != null) {
            sunProgressBar.setProgressMax(PROGRESS_MAX);
            // Example: rise 06:00, set 18:00, now 12:00 gives 6 h * 100 / 12 h = 50. Multiplying
            // before dividing keeps precision in long arithmetic, and the int cast truncates.
            sunProgressBar.setProgress(sunUp ? (int) ((now - rise) * PROGRESS_MAX / (set - rise)) : 0);
            sunProgressBar.setShowFill(sunUp);
        }
        // Both times are always written, whichever layout was chosen.
        ViewUtil.setTextViewText(sunView, R.id.tv_start_time, WeatherUtil.getSunTime(getContext(), sunrise));
        ViewUtil.setTextViewText(sunView, R.id.tv_end_time, WeatherUtil.getSunTime(getContext(), sunset));
    }

    /**
     * The phase is a percentage of the lunar cycle (0 and 100 new moon, 50 full); the lit part
     * grows to 100% at full moon and back.
     */
    private void bindMoon(DailyForecast today) {
        final double phasePercent = today.getMoonPhasePercent();
        final MoonPhaseView moonPhaseView = findViewById(R.id.moon_phase_view);
        if (moonPhaseView != null) {
            // Scales the 0 to 100 percent into the view's own range, truncating toward zero.
            moonPhaseView.setPhase((int) (phasePercent * MoonPhaseView.PHASE_MAX / 100));
        }
        // Example: phase 25 gives 100 - |50 - 100| = 50, phase 50 gives 100, and phase 0 or 100
        // gives 0.
        final int percentIlluminated = (int) (100 - Math.abs(2 * phasePercent - 100));
        ViewUtil.setTextViewText(this, R.id.tv_moon_phase, today.getMoonPhaseText());
        ViewUtil.setTextViewText(this, R.id.tv_moon_illumination,
                getResources().getString(R.string.weather_moon_illuminated, String.valueOf(percentIlluminated)));
    }
}
