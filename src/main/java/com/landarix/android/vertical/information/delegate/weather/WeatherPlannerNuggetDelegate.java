/*
 * Shows a weather-planner nugget as a recycler view row on the shared weather delegate. Binding
 * runs the base alert and attribution setup and picks Celsius or Fahrenheit from the components
 * config's unit option. It then binds the holder with that unit and with a flag that is true only
 * when no saved state was given. The more button captured at bind opens a planner page for the
 * nugget's planner and location, and other clicks go to the base handler.
 */
package com.landarix.android.vertical.information.delegate.weather;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.information.viewholder.weather.ShowWeatherPlannerNuggetVh;
import com.landarix.android.vertical.weather.PlannerPage;
import com.landarix.android.vertical.weather.util.TemperatureUnit;
import com.landarix.core.model.nugget.weather.WeatherPlannerNugget;

public class WeatherPlannerNuggetDelegate extends WeatherNuggetDelegate<ShowWeatherPlannerNuggetVh, WeatherPlannerNugget> {
    /**
     * Null before the first bind and reassigned on each bind; clicks are matched against it by
     * reference.
     */
    private View moreButton = null;

    public WeatherPlannerNuggetDelegate(int nuggetIndex, WeatherPlannerNugget weatherNugget, Activity activity,
                                        VerticalCallbacks verticalCallbacks) {
        super(nuggetIndex, weatherNugget, activity, verticalCallbacks);
    }

    @Override
    public String getSubNuggetKind() {
        return "ShowWeatherPlanner";
    }

    @Override
    public boolean onItemClickHandled(View view, int position) {
        boolean handled;
        if (view == moreButton) {
            PlannerPage detailsPage = PlannerPage
                    .newInstance(weatherNugget.getPlanner(), weatherNugget.getLocation(), false);
            verticalCallbacks.beginPageTransaction()
                    .setPage(detailsPage).commit();
            handled = true;
        } else {
            // Lets the base handler open the alert dialog for taps on the banner.
            handled = super.onItemClickHandled(view, position);
        }
        return handled;
    }

    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.WEATHER_PLANNER;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.nugget_weather_planner_rv_item;
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(View itemView, RvContentFurnishings furnishings) {
        return new ShowWeatherPlannerNuggetVh(itemView, furnishings);
    }

    @Override
    public void onBindViewHolder(ShowWeatherPlannerNuggetVh holder, WeatherPlannerNugget nugget,
                                 InfoNuggetRvAdapter adapter, Bundle savedInstanceState) {
        super.onBindViewHolder(holder, nugget, adapter, savedInstanceState);
        // Metric unit option shows Celsius, anything else Fahrenheit.
        UnitTypeOption unitType = verticalCallbacks.getComponentsConfig().getUnitTypeOption();
        TemperatureUnit tempUnit;
        // For example, METRIC gives C, while any other option, including a null value, gives F.
        if (unitType == UnitTypeOption.METRIC) {
            tempUnit = TemperatureUnit.C;
        } else {
            tempUnit = TemperatureUnit.F;
        }

        // The last argument is true on a fresh bind and false when restoring from a saved Bundle.
        holder.bind(holder.itemView, nugget, adapter.getAlertViewListeners(), alertDismissed, tempUnit,
                savedInstanceState == null);

        // Taken after holder.bind so it refers to the holder as just bound.
        moreButton = holder.getMoreButton();
    }
}
