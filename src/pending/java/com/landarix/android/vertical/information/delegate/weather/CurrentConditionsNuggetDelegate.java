/*
 * Shows a current-conditions weather nugget as a recycler view row on top of the shared weather
 * delegate. Binding runs the base alert and attribution setup, binds the holder with the nugget
 * and the current dismissed flag, and keeps the holder's more button. A click on that button opens
 * a current-conditions page built from the whole nugget. Every other click is passed to the base
 * handler, which reacts only to the alert banner.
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
import com.landarix.android.vertical.information.viewholder.weather.ShowCurrentConditionsNuggetVh;
import com.landarix.android.vertical.weather.CurrentConditionsPage;
import com.landarix.core.model.nugget.weather.CurrentConditionsNugget;

public class CurrentConditionsNuggetDelegate extends WeatherNuggetDelegate<ShowCurrentConditionsNuggetVh,
        CurrentConditionsNugget> {
    /**
     * Null until the first bind and replaced on each bind; onItemClickHandled compares the clicked
     * view to it by reference.
     */
    private View moreButton = null;

    public CurrentConditionsNuggetDelegate(int nuggetIndex, CurrentConditionsNugget weatherNugget, Activity activity,
                                           VerticalCallbacks verticalCallbacks) {
        super(nuggetIndex, weatherNugget, activity, verticalCallbacks);
    }

    @Override
    public String getSubNuggetKind() {
        return "ShowWeatherCurrentConditions";
    }

    @Override
    public boolean onItemClickHandled(View view, int position) {
        boolean handled;
        if (view == moreButton) {
            // Built from the weatherNugget field, which the base bind sets to the latest nugget,
            // not from the nugget given to the constructor.
            CurrentConditionsPage detailsPage = CurrentConditionsPage.newInstance(weatherNugget);
            verticalCallbacks.beginPageTransaction()
                    .setPage(detailsPage).commit();
            handled = true;
        } else {
            // Unmatched clicks reach the base handler, so a banner tap still opens the alert
            // dialog.
            handled = super.onItemClickHandled(view, position);
        }
        return handled;
    }

    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.SHOW_WEATHER_CURRENT_CONDITIONS;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.nugget_weather_current_conditions_rv_item;
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(View itemView, RvContentFurnishings furnishings) {
        return new ShowCurrentConditionsNuggetVh(itemView, furnishings);
    }

    @Override
    public void onBindViewHolder(ShowCurrentConditionsNuggetVh holder, CurrentConditionsNugget nugget,
                                 InfoNuggetRvAdapter adapter, Bundle savedInstanceState) {
        super.onBindViewHolder(holder, nugget, adapter, savedInstanceState);
        // This holder's bind takes no item view, unlike the other weather holders. alertDismissed
        // is read after super, which may have restored it.
        holder.bind(nugget, adapter.getAlertViewListeners(), alertDismissed);

        // Refreshed on every bind because a recycled holder can return a different button.
        moreButton = holder.getMoreButton();
    }
}
