/*
 * Binds a current-conditions model into an expanded weather view. The view is found once in the
 * constructor and kept for every later bind.
 */
package com.landarix.android.two.viewholder.weather;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentExp;
import com.landarix.core.two.weather.CurrentConditionsModel;

public class WeatherCurrentExpVh extends ResponseVh<CurrentConditionsModel, NuggetIdentity> {

    private static final String LOG_TAG = "WeatherCurrentExpVh";

    private WeatherCurrentExp weatherCurrentExp;

    /**
     * Caching the child view here spares bind a findViewById on every call. The false flag is
     * passed through to ResponseVh unchanged.
     */
    public WeatherCurrentExpVh(ViewGroup parent, int mVhLayoutId) {
        super(parent, mVhLayoutId, false);
        weatherCurrentExp = itemView.findViewById(R.id.current_weather_expanded);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void bind(CurrentConditionsModel model, NuggetIdentity identity) {
        super.bind(model, identity);

        // super.bind has already run. The holder only logs and skips when the model is missing or
        // the layout has no current_weather_expanded view.
        if (model == null || weatherCurrentExp == null) {
            Log.e(LOG_TAG, "One of the required values was null");
            return;
        }

        weatherCurrentExp.bind(model);
    }
}
