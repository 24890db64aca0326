/*
 * Maps a weather InformationNugget to the delegate that renders it, passing the index, the nugget
 * cast to its concrete type, the activity and the callbacks through unchanged.
 */
package com.landarix.android.vertical.information.delegate;

import android.app.Activity;

import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.information.delegate.weather.CurrentConditionsNuggetDelegate;
import com.landarix.android.vertical.information.delegate.weather.ForecastDailyNuggetDelegate;
import com.landarix.android.vertical.information.delegate.weather.ForecastHourlyNuggetDelegate;
import com.landarix.android.vertical.information.delegate.weather.WeatherHistoryNuggetDelegate;
import com.landarix.android.vertical.information.delegate.weather.WeatherPlannerNuggetDelegate;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.nugget.weather.CurrentConditionsNugget;
import com.landarix.core.model.nugget.weather.ForecastDailyNugget;
import com.landarix.core.model.nugget.weather.ForecastHourlyNugget;
import com.landarix.core.model.nugget.weather.WeatherHistoryNugget;
import com.landarix.core.model.nugget.weather.WeatherPlannerNugget;

public class WeatherDelegateProvider {

    /**
     * Checks the nugget's type in the order below and returns a new delegate for the first match.
     * A nugget of any other type, or a null nugget, matches none of the checks and yields null, so
     * callers must handle a null result.
     */
    public static NuggetDelegate getDelegate(int nuggetIndex, InformationNugget nugget,
                                             Activity activity, VerticalCallbacks callbacks) {
        if (nugget instanceof CurrentConditionsNugget) {
            return new CurrentConditionsNuggetDelegate(
                    nuggetIndex, (CurrentConditionsNugget) nugget, activity, callbacks);
        }
        if (nugget instanceof ForecastDailyNugget) {
            return new ForecastDailyNuggetDelegate(
                    nuggetIndex, (ForecastDailyNugget) nugget, activity, callbacks);
        }
        if (nugget instanceof ForecastHourlyNugget) {
            return new ForecastHourlyNuggetDelegate(
                    nuggetIndex, (ForecastHourlyNugget) nugget, activity, callbacks);
        }
        if (nugget instanceof WeatherHistoryNugget) {
            return new WeatherHistoryNuggetDelegate(
                    nuggetIndex, (WeatherHistoryNugget) nugget, activity, callbacks);
        }
        if (nugget instanceof WeatherPlannerNugget) {
            return new WeatherPlannerNuggetDelegate(
                    nuggetIndex, (WeatherPlannerNugget) nugget, activity, callbacks);
        }
        // Null signals that this provider has no delegate for the given nugget.
        return null;
    }
}
