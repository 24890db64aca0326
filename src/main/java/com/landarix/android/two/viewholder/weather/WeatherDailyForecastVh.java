/*
 * Drives the compact daily-forecast card. bind passes the model to the WeatherDailyForecast child,
 * and taps on the card or any forecast tile open the detail page for the bound identity. reset
 * clears the same child view. The attribution label, gray logo URL and logo label come from the
 * model's attribution, and getFixtures declares this attribution fixture.
 */
package com.landarix.android.two.viewholder.weather;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.Attribution;
import com.landarix.android.two.viewholder.weather.view.WeatherDailyForecast;
import com.landarix.core.two.weather.ShowForecastDaily;

public class WeatherDailyForecastVh extends ResponseVh<ShowForecastDaily, NuggetIdentity> implements
        Attribution<ShowForecastDaily> {

    public WeatherDailyForecastVh(ViewGroup parent, int mVhLayoutId) {
        super(parent, mVhLayoutId);
    }

    @Override
    public void reset() {
        super.reset();

        // Found by the same id that bind uses, so reset clears the view that bind filled.
        WeatherDailyForecast currentForecast = itemView
                .findViewById(R.id.weather_daily_forecast);
        currentForecast.reset();
    }

    @Override
    public FixtureType[] getFixtures() {
        // A single attribution fixture, fed by the Attribution overrides below.
        return new FixtureType[]{FixtureType.Attribution};
    }

    @Override
    public String getAttributionText(ShowForecastDaily model) {
        return model.getAttribution().getTextOnlyLabel();
    }

    @Override
    public String getAttributionImgUrl(ShowForecastDaily model) {
        return model.getAttribution().getGrayLogoUrl();
    }

    @Override
    public String getAttributionImgLabel(ShowForecastDaily model) {
        return model.getAttribution().getLogoLabel();
    }

    @Override
    public boolean showAttributionDivider(ShowForecastDaily model) {
        // The divider is shown for every model.
        return true;
    }

    @Override
    public void bind(final ShowForecastDaily model, final NuggetIdentity identity) {
        super.bind(model, identity);

        // super.bind still runs for a null model, but the child view and listeners are left
        // untouched.
        if (model == null) {
            return;
        }

        final WeatherDailyForecast dailyForecast = itemView.findViewById(R.id.weather_daily_forecast);
        dailyForecast.bind(model);

        // Both the whole card and the tiles inside the forecast view lead to the same detail
        // response for this identity.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailPageNavigatorKt.launchDetailResponse(identity);
            }
        });

        dailyForecast.setTileOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailPageNavigatorKt.launchDetailResponse(identity);
            }
        });

    }

}
