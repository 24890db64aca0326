/*
 * Lists the weather nugget kinds by constant name, pairing each with its condensed view type and
 * an optional expanded one. It also turns an incoming kind string into a constant, falling back to
 * NotFound.
 */
package com.landarix.android.two.resolver.appnative.weather;

import android.util.Log;

import com.landarix.android.two.convo.view.ConvoView;

public enum WeatherNuggetKind {
    ShowWeatherCurrentConditions(ConvoView.Type.WEATHER_CURRENT_VH, ConvoView.Type.WEATHER_CURRENT_EXP_VH),
    ShowWeatherForecastDaily(ConvoView.Type.WEATHER_DAILY_FORECAST_VH, ConvoView.Type.WEATHER_DAILY_FORECAST_EXP_VH),
    ShowWeatherForecastHourly(ConvoView.Type.WEATHER_HOURLY_FORECAST_VH),
    ShowWeatherHistory(ConvoView.Type.WEATHER_HISTORY_VH),
    ShowWeatherPlanner(ConvoView.Type.WEATHER_PLANNER_VH, ConvoView.Type.WEATHER_PLANNER_EXP_VH),

    /**
     * NotFound has no view types at all, so callers test for it before using either type.
     */
    NotFound(null);

    private static final String LOG_TAG = WeatherNuggetKind.class.getSimpleName();

    private ConvoView.Type condViewHolderId;
    private ConvoView.Type expViewHolderId;

    WeatherNuggetKind(ConvoView.Type condViewHolderId) {
        this(condViewHolderId, null);
    }

    WeatherNuggetKind(ConvoView.Type condViewHolderId, ConvoView.Type expViewHolderId) {
        this.condViewHolderId = condViewHolderId;
        this.expViewHolderId = expViewHolderId;
    }

    public ConvoView.Type getCondensedViewHolderType() {
        return condViewHolderId;
    }

    public ConvoView.Type getExpandedViewHolderType() {
        return expViewHolderId;
    }

    /**
     * Matching is exact and case-sensitive against the constant names: "ShowWeatherHistory"
     * returns ShowWeatherHistory, while "showWeatherHistory" or null is logged and returns
     * NotFound.
     */
    public static WeatherNuggetKind findNuggetKind(String id) {
        try {
            return WeatherNuggetKind.valueOf(id);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e(LOG_TAG, "WeatherNuggetKind unable to parse value: " + id);
            return WeatherNuggetKind.NotFound;
        }
    }
}
