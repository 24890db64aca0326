/*
 * Binds the horizontal day-tile scroller, the tile container and the alert view of the expanded
 * daily forecast into WeatherDailyForecastExp fields, looking each up under the source view.
 * unbind nulls the three fields and refuses a second call.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class WeatherDailyForecastExp_ViewBinding implements Unbinder {
    private WeatherDailyForecastExp target;

    public WeatherDailyForecastExp_ViewBinding(WeatherDailyForecastExp target) {
        this(target, target);
    }

    public WeatherDailyForecastExp_ViewBinding(WeatherDailyForecastExp target, View source) {
        this.target = target;

        // The scroller must be a HorizontalScrollView if present; any other view type at this id
        // throws IllegalStateException, while absence leaves null.
        target.tileScrollView = Utils.findOptionalViewAsType(source, R.id.day_tile_hscroll_view, "field 'tileScrollView'", HorizontalScrollView.class);
        target.dayForecastContainer = Utils.findOptionalViewAsType(source, R.id.day_tile_container, "field 'dayForecastContainer'", ViewGroup.class);
        target.weatherAlertView = Utils.findOptionalViewAsType(source, R.id.weather_alert_view, "field 'weatherAlertView'", WeatherAlertView.class);
    }

    @Override
    public void unbind() {
        WeatherDailyForecastExp target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tileScrollView = null;
        target.dayForecastContainer = null;
        target.weatherAlertView = null;
    }
}
