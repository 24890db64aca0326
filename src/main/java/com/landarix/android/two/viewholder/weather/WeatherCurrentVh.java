/*
 * Drives the compact current-conditions card. bind hands the model to the WeatherCurrentForecast
 * child and points both the whole card and the forecast tiles at the detail page for the bound
 * identity. reset clears that child. The Attribution methods take their label, gray logo URL and
 * logo label from the model's attribution, and getFixtures declares that this attribution fixture
 * is present.
 */
package com.landarix.android.two.viewholder.weather;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.Attribution;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentForecast;
import com.landarix.core.two.weather.CurrentConditionsModel;

public class WeatherCurrentVh extends ResponseVh<CurrentConditionsModel, NuggetIdentity> implements
        Attribution<CurrentConditionsModel> {

    public WeatherCurrentVh(ViewGroup parent, int mVhLayoutId) {
        super(parent, mVhLayoutId);
    }

    @Override
    public void reset() {
        super.reset();

        // The forecast child is looked up by id on each call, not cached, and the same id is used
        // in bind.
        WeatherCurrentForecast currentForecast = itemView
                .findViewById(R.id.weather_hourly_forecast);
        currentForecast.reset();
    }

    @Override
    public FixtureType[] getFixtures() {
        // Declares a single fixture, attribution, which the Attribution overrides below supply
        // data for.
        return new FixtureType[] {FixtureType.Attribution};
    }

    @Override
    public String getAttributionText(final CurrentConditionsModel model) {
        return model.getAttribution().getTextOnlyLabel();
    }

    @Override
    public String getAttributionImgUrl(CurrentConditionsModel model) {
        return model.getAttribution().getGrayLogoUrl();
    }

    @Override
    public String getAttributionImgLabel(CurrentConditionsModel model) {
        return model.getAttribution().getLogoLabel();
    }

    @Override
    public boolean showAttributionDivider(CurrentConditionsModel model) {
        // The divider is shown for every model, whatever it contains.
        return true;
    }

    @Override
    public void bind(final CurrentConditionsModel model, final NuggetIdentity identity) {
        super.bind(model, identity);

        // A null model still passes through super.bind, but no forecast data or click listeners
        // are set.
        if (model == null) {
            return;
        }

        final WeatherCurrentForecast currentForecast = itemView.findViewById(R.id.weather_hourly_forecast);
        currentForecast.bind(model);

        // The card and its tiles open the same detail response. The final identity parameter is
        // captured by both listeners.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailPageNavigatorKt.launchDetailResponse(identity);
            }
        });

        currentForecast.setTileOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailPageNavigatorKt.launchDetailResponse(identity);
            }
        });

    }

}
