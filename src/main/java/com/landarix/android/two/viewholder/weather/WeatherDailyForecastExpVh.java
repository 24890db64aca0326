/*
 * Binds a daily forecast into an expanded view. Unlike the current-conditions version, it looks up
 * the child view on every bind instead of caching it.
 */
package com.landarix.android.two.viewholder.weather;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.weather.view.WeatherDailyForecastExp;
import com.landarix.core.two.weather.ShowForecastDaily;

public class WeatherDailyForecastExpVh extends ResponseVh<ShowForecastDaily, NuggetIdentity> {

    public WeatherDailyForecastExpVh(ViewGroup parent, int mVhLayoutId) {
        super(parent, mVhLayoutId, false);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void bind(ShowForecastDaily model, NuggetIdentity identity) {
        super.bind(model, identity);

        if (model == null) {
            return;
        }

        // The child is found by id on each call, and a null model has already returned before this
        // lookup.
        final WeatherDailyForecastExp weatherDailyForecastExp = itemView.findViewById(R.id.weather_daily_forecast_exp);
        weatherDailyForecastExp.bind(model);

    }

}
