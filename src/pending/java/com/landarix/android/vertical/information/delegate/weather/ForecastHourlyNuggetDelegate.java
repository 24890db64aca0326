/*
 * Adapts an hourly-forecast nugget to a recycler view row with a selectable tile strip on top of
 * the shared weather delegate. Binding runs the base alert and attribution setup, restores the
 * selected tile from saved state, and registers this delegate as the holder's tile listener. Later
 * taps then update the index through onTileSelected, and onSaveOutState stores it. No click
 * handler is overridden, so only the base alert-banner handling applies.
 */
package com.landarix.android.vertical.information.delegate.weather;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.information.viewholder.weather.ShowForecastHourlyNuggetVh;
import com.landarix.core.model.nugget.weather.ForecastHourlyNugget;

public class ForecastHourlyNuggetDelegate extends WeatherNuggetDelegate<ShowForecastHourlyNuggetVh,
        ForecastHourlyNugget> implements ShowForecastHourlyNuggetVh.SelectedTileListener {
    /**
     * Key prefix with nuggetIndex appended on save and on restore; for example, nugget 2 uses
     * "extra_selected_tile_index2".
     */
    private static final String EXTRA_SELECTED_TILE_INDEX = "extra_selected_tile_index";
    /**
     * Defaults to 0, matching the fallback used when the Bundle lacks the key.
     */
    private int selectedTileIndex;

    public ForecastHourlyNuggetDelegate(int nuggetIndex, ForecastHourlyNugget weatherNugget, Activity activity,
                                        VerticalCallbacks verticalCallbacks) {
        super(nuggetIndex, weatherNugget, activity, verticalCallbacks);
    }

    @Override
    public String getSubNuggetKind() {
        return "ShowWeatherForecastHourly";
    }

    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.FORECAST_HOURLY;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.nugget_weather_hourly_rv_item;
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(View itemView, RvContentFurnishings furnishings) {
        return new ShowForecastHourlyNuggetVh(itemView, furnishings);
    }

    @Override
    public void onBindViewHolder(ShowForecastHourlyNuggetVh holder, ForecastHourlyNugget nugget,
                                 InfoNuggetRvAdapter adapter, Bundle savedInstanceState) {
        super.onBindViewHolder(holder, nugget, adapter, savedInstanceState);
        // Restored only when a Bundle is given; otherwise the index from earlier taps is kept
        // across rebinds.
        if (savedInstanceState != null) {
            selectedTileIndex = savedInstanceState.getInt(EXTRA_SELECTED_TILE_INDEX + nuggetIndex, 0);
        }
        // Passing this registers onTileSelected as the holder's callback; alertDismissed here may
        // already have been restored by the super call.
        holder.bind(holder.itemView, nugget, adapter.getAlertViewListeners(), alertDismissed, this, selectedTileIndex);
    }

    @Override
    public void onSaveOutState(Bundle outState) {
        super.onSaveOutState(outState);
        // super stores the alert-dismissed flag first, and then the tile index is added beside it.
        outState.putInt(EXTRA_SELECTED_TILE_INDEX + nuggetIndex, selectedTileIndex);
    }

    @Override
    public void onTileSelected(int index) {
        // Only the field changes here; the value reaches the holder on the next bind and reaches
        // the Bundle in onSaveOutState.
        selectedTileIndex = index;
    }
}
