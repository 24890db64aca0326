/*
 * Creates and fills the view holders for every weather view type. createViewHolder maps a
 * ConvoView type to its holder class. bindViewHolder then casts the holder back to that class and
 * binds it to the model that NuggetUtil returns from the HoundCommandResult for the item's
 * identity. The supported types are derived from WeatherNuggetKind, so a new kind's types show up
 * there automatically but still need cases in both switches. Condensed planner binds also go
 * through extra state that remembers which nugget UUIDs were bound before.
 */
package com.landarix.android.two.resolver.appnative.weather;

import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.weather.WeatherCurrentExpVh;
import com.landarix.android.two.viewholder.weather.WeatherCurrentVh;
import com.landarix.android.two.viewholder.weather.WeatherDailyForecastExpVh;
import com.landarix.android.two.viewholder.weather.WeatherDailyForecastVh;
import com.landarix.android.two.viewholder.weather.WeatherHistoryVh;
import com.landarix.android.two.viewholder.weather.WeatherHourlyForecastVh;
import com.landarix.android.two.viewholder.weather.WeatherPlannerExpVh;
import com.landarix.android.two.viewholder.weather.WeatherPlannerVh;
import com.landarix.core.two.weather.CurrentConditionsModel;
import com.landarix.core.two.weather.ShowForecastDaily;
import com.landarix.core.two.weather.ShowForecastHourly;
import com.landarix.core.two.weather.ShowHistory;
import com.landarix.core.two.weather.ShowPlanner;
import com.landarix.core.two.weather.ShowPlannerWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WeatherNuggetBinder implements ViewBinder<NuggetIdentity, HoundCommandResult> {

    // UUIDs of planner nuggets that have already been bound once
    private final Set<String> boundKeys = new HashSet<>();

    @Override
    public ResponseVh createViewHolder(ConvoView view, ViewGroup parent) {

        // Each case passes the layout resource from the ConvoView; any type not listed, including
        // non-weather types, yields null.
        switch (view.getViewType()) {
            case WEATHER_CURRENT_VH: {
                return new WeatherCurrentVh(parent, view.getLayoutRes());
            }
            case WEATHER_CURRENT_EXP_VH: {
                return new WeatherCurrentExpVh(parent, view.getLayoutRes());
            }
            case WEATHER_DAILY_FORECAST_VH: {
                return new WeatherDailyForecastVh(parent,
                        view.getLayoutRes());
            }
            case WEATHER_DAILY_FORECAST_EXP_VH: {
                return new WeatherDailyForecastExpVh(parent,
                        view.getLayoutRes());
            }
            case WEATHER_HISTORY_VH: {
                return new WeatherHistoryVh(parent, view.getLayoutRes());
            }
            case WEATHER_HOURLY_FORECAST_VH: {
                return new WeatherHourlyForecastVh(parent,
                        view.getLayoutRes());
            }
            case WEATHER_PLANNER_VH: {
                return new WeatherPlannerVh(parent, view.getLayoutRes());
            }
            case WEATHER_PLANNER_EXP_VH: {
                return new WeatherPlannerExpVh(parent, view.getLayoutRes());
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<NuggetIdentity> item, ResponseVh responseVh,
                               HoundCommandResult source) {
        NuggetIdentity id = item.getIdentity();
        NuggetUtil util = NuggetUtil.INSTANCE;

        // The cast in each case assumes the holder came from createViewHolder for the same view
        // type, and a mismatched holder throws ClassCastException. Types without a case fall
        // through, and nothing is bound.
        switch (item.getViewType()) {

            case WEATHER_CURRENT_VH: {
                WeatherCurrentVh vh = (WeatherCurrentVh) responseVh;
                // The model is looked up by identity in the command result and passed on exactly
                // as returned, with no null check here.
                CurrentConditionsModel model = util.getCachedModel(source, id,
                        CurrentConditionsModel.class);
                vh.bind(model, id);
                return;
            }
            case WEATHER_CURRENT_EXP_VH: {
                WeatherCurrentExpVh vh = (WeatherCurrentExpVh) responseVh;
                CurrentConditionsModel model = util.getCachedModel(source, id,
                        CurrentConditionsModel.class);
                vh.bind(model, id);
                return;
            }
            case WEATHER_DAILY_FORECAST_VH: {
                WeatherDailyForecastVh vh = (WeatherDailyForecastVh) responseVh;
                ShowForecastDaily model = util.getCachedModel(source, id,
                        ShowForecastDaily.class);
                vh.bind(model, id);
                return;
            }
            case WEATHER_DAILY_FORECAST_EXP_VH: {
                WeatherDailyForecastExpVh vh = (WeatherDailyForecastExpVh) responseVh;
                ShowForecastDaily model = util.getCachedModel(source, id,
                        ShowForecastDaily.class);
                vh.bind(model, id);
                return;
            }
            case WEATHER_HISTORY_VH: {
                WeatherHistoryVh vh = (WeatherHistoryVh) responseVh;
                ShowHistory model = util.getCachedModel(source, id, ShowHistory.class);
                vh.bind(model, id);
                return;
            }
            case WEATHER_HOURLY_FORECAST_VH: {
                WeatherHourlyForecastVh vh = (WeatherHourlyForecastVh) responseVh;
                ShowForecastHourly model = util.getCachedModel(source, id,
                        ShowForecastHourly.class);
                vh.bind(model, id);
                return;
            }
            // Only the condensed planner records that it has been bound; the expanded planner
            // below binds the plain ShowPlanner model each time.
            case WEATHER_PLANNER_VH: {
                WeatherPlannerVh vh = (WeatherPlannerVh) responseVh;
                bindWeatherPlanner(vh, source, id);
                return;
            }
            case WEATHER_PLANNER_EXP_VH: {
                WeatherPlannerExpVh vh = (WeatherPlannerExpVh) responseVh;
                ShowPlanner model = util.getCachedModel(source, id, ShowPlanner.class);
                vh.bind(model, id);
                return;
            }
        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        // Walks the kinds in enum order, adding the condensed type and then the expanded type when
        // present; NotFound adds nothing. For example, ShowWeatherCurrentConditions adds
        // WEATHER_CURRENT_VH then WEATHER_CURRENT_EXP_VH, while ShowWeatherHistory adds only
        // WEATHER_HISTORY_VH, giving eight types in all.
        List<ConvoView.Type> viewTypes = new ArrayList<>();
        for (WeatherNuggetKind nuggetKind : WeatherNuggetKind.values()) {

            final ConvoView.Type condensedViewType = nuggetKind.getCondensedViewHolderType();
            if (condensedViewType != null) {
                viewTypes.add(condensedViewType);
            }

            final ConvoView.Type expandedViewType = nuggetKind.getExpandedViewHolderType();
            if (expandedViewType != null) {
                viewTypes.add(expandedViewType);
            }
        }

        return viewTypes;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        // Compares only each kind's condensed type, so an expanded type such as
        // WEATHER_CURRENT_EXP_VH returns false even though getSupportedViewTypes lists it.
        for (WeatherNuggetKind nuggetKind : WeatherNuggetKind.values()) {
            if (nuggetKind.getCondensedViewHolderType() == type) {
                return true;
            }
        }

        return false;
    }

    /**
     * Wraps the planner model with a flag telling whether this binder instance has bound this UUID
     * before. The first bind of a nugget passes false, and every later bind of the same UUID
     * passes true.
     */
    private void bindWeatherPlanner(WeatherPlannerVh viewHolder, HoundCommandResult results,
                                    NuggetIdentity id) {
        NuggetUtil util = NuggetUtil.INSTANCE;
        // The key uses only the UUID, so nuggets that share a UUID share one flag whatever their
        // position or timestamp.
        final String idStr = id.uuid.toString();
        ShowPlannerWrapper modelWrapper = new ShowPlannerWrapper(
                util.getCachedModel(results, id, ShowPlanner.class), boundKeys.contains(idStr));
        viewHolder.bind(modelWrapper, id);
        // Adding the key after the bind keeps the flag passed above limited to earlier binds, not
        // the current one.
        boundKeys.add(idStr);
    }
}
