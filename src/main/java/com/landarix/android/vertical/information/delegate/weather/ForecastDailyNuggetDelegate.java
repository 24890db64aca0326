/*
 * Adapts a daily-forecast nugget to a recycler view row, adding a selectable tile strip and a
 * planner shortcut to the shared weather delegate. Binding first runs the base alert and
 * attribution setup. It then restores the selected tile index from saved state and passes this
 * delegate to the holder as its tile listener, so later taps update the index through
 * onTileSelected. onSaveOutState writes that index back under a key that includes the nugget
 * index. A click on the planner tile captured at bind opens a planner page, and every other click
 * falls through to the base handler.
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
import com.landarix.android.vertical.information.viewholder.weather.ShowForecastDailyNuggetVh;
import com.landarix.android.vertical.weather.PlannerPage;
import com.landarix.core.model.nugget.weather.ForecastDailyNugget;
import com.landarix.core.model.weather.Planner;

public class ForecastDailyNuggetDelegate extends WeatherNuggetDelegate<ShowForecastDailyNuggetVh,
        ForecastDailyNugget> implements ShowForecastDailyNuggetVh.SelectedTileListener {
    /**
     * Key prefix for saving the tile index; nuggetIndex is appended on save and on restore, so
     * nugget 3 uses "extra_selected_tile_index3" and several delegates can write to one Bundle.
     */
    private static final String EXTRA_SELECTED_TILE_INDEX = "extra_selected_tile_index";
    /**
     * Starts at 0, the same default the restore uses when the Bundle lacks the key.
     */
    private int selectedTileIndex;

    /**
     * Null until the first bind, then replaced on every bind with the holder's planner tile view.
     */
    private View plannerTile = null;

    public ForecastDailyNuggetDelegate(int nuggetIndex, ForecastDailyNugget weatherNugget, Activity activity,
                                       VerticalCallbacks verticalCallbacks) {
        super(nuggetIndex, weatherNugget, activity, verticalCallbacks);
    }

    @Override
    public String getSubNuggetKind() {
        return "ShowWeatherForecastDaily";
    }

    @Override
    public boolean onItemClickHandled(View view, int position) {
        boolean handled;
        // Reference comparison, so only the exact view returned by the latest bind opens the
        // planner.
        if (view == plannerTile) {
            Planner planner = weatherNugget.getPlanner();
            // Passes true as the third argument, where the planner nugget delegate passes false
            // for its more button.
            PlannerPage plannerPage = PlannerPage.newInstance(planner, weatherNugget.getLocation(), true);
            verticalCallbacks.beginPageTransaction()
                    .setPage(plannerPage).commit();
            handled = true;
        } else {
            handled = super.onItemClickHandled(view, position);
        }
        return handled;
    }

    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.FORECAST_DAILY;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.nugget_weather_forecast_daily_rv_item;
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(View itemView, RvContentFurnishings furnishings) {
        return new ShowForecastDailyNuggetVh(itemView, furnishings);
    }

    @Override
    public void onBindViewHolder(ShowForecastDailyNuggetVh holder, ForecastDailyNugget nugget,
                                 InfoNuggetRvAdapter adapter, Bundle savedInstanceState) {
        super.onBindViewHolder(holder, nugget, adapter, savedInstanceState);
        // Restores only when a saved Bundle is given; otherwise the index from earlier taps
        // survives a plain rebind.
        if (savedInstanceState != null) {
            selectedTileIndex = savedInstanceState.getInt(EXTRA_SELECTED_TILE_INDEX + nuggetIndex, 0);
        }
        // alertDismissed is read after super.onBindViewHolder, because that call may have just
        // restored it from the same Bundle.
        holder.bind(holder.itemView, nugget, adapter.getAlertViewListeners(), alertDismissed, this, selectedTileIndex);

        // Refreshed on each bind because a recycled holder can return a different view.
        plannerTile = holder.getPlannerTile();
    }

    @Override
    public void onSaveOutState(Bundle outState) {
        super.onSaveOutState(outState);
        // super runs first and stores the alert-dismissed flag; this adds the tile index next to
        // it.
        outState.putInt(EXTRA_SELECTED_TILE_INDEX + nuggetIndex, selectedTileIndex);
    }

    @Override
    public void onTileSelected(int index) {
        selectedTileIndex = index;
    }
}
