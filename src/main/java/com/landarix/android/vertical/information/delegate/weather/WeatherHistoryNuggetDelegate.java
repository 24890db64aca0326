/*
 * Shows a weather-history nugget as a recycler view row on top of the shared weather delegate.
 * Binding runs the base alert and attribution setup, binds the holder with the current dismissed
 * flag, and then captures the holder's more button. A click on that button opens a history page
 * for the nugget. Any other click goes to the base handler, which only reacts to the alert view.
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
import com.landarix.android.vertical.information.viewholder.weather.ShowWeatherHistoryNuggetVh;
import com.landarix.android.vertical.weather.HistoryPage;
import com.landarix.core.model.nugget.weather.WeatherHistoryNugget;

public class WeatherHistoryNuggetDelegate extends WeatherNuggetDelegate<ShowWeatherHistoryNuggetVh, WeatherHistoryNugget> {
    /**
     * Null before the first bind and reassigned on each bind; onItemClickHandled compares the
     * clicked view to it by reference.
     */
    private View moreButton = null;

    public WeatherHistoryNuggetDelegate(int nuggetIndex, WeatherHistoryNugget weatherNugget, Activity activity,
                                        VerticalCallbacks verticalCallbacks) {
        super(nuggetIndex, weatherNugget, activity, verticalCallbacks);
    }

    @Override
    public String getSubNuggetKind() {
        return "ShowWeatherHistory";
    }

    @Override
    public boolean onItemClickHandled(View view, int position) {
        boolean handled;
        if (view == moreButton) {
            verticalCallbacks.beginPageTransaction()
                    .setPage(HistoryPage.newInstance(weatherNugget)).commit();
            handled = true;
        } else {
            // Falls back to the base handler so a tap on the alert banner still opens the alert
            // dialog.
            handled = super.onItemClickHandled(view, position);
        }
        return handled;
    }

    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.WEATHER_HISTORY;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.nugget_weather_history_rv_item;
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(View itemView, RvContentFurnishings furnishings) {
        return new ShowWeatherHistoryNuggetVh(itemView, furnishings);
    }

    @Override
    public void onBindViewHolder(ShowWeatherHistoryNuggetVh holder, WeatherHistoryNugget nugget,
                                 InfoNuggetRvAdapter adapter, Bundle savedInstanceState) {
        super.onBindViewHolder(holder, nugget, adapter, savedInstanceState);
        // alertDismissed is read after the super call, because that call may restore it from
        // savedInstanceState.
        holder.bind(holder.itemView, nugget, adapter.getAlertViewListeners(), alertDismissed);

        moreButton = holder.getMoreButton();
    }
}
