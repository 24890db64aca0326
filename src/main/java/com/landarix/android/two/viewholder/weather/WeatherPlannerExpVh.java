/*
 * Fills a detailed weather-planner card from a ShowPlanner: alert header, location and date range,
 * a grid of sky and storm condition tiles, a precipitation gauge with three ranked rows, and a
 * dew-point thermometer with humid and sultry rows. bind runs one sub-binder per section. Each
 * section finds its values in the planner's chance-of list through getChanceOfFor, which gives
 * null for a missing key; every view then shows the "none" string and zero progress. Condition
 * tiles are added during bind and removed only in reset, which also clears text and the alert so a
 * recycled holder can be bound again.
 */
package com.landarix.android.two.viewholder.weather;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.util.LocalizationUtil;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.weather.util.ChanceOfKey;
import com.landarix.android.two.viewholder.weather.util.TemperatureUnit;
import com.landarix.android.two.viewholder.weather.util.WeatherFormatter;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.landarix.android.two.viewholder.weather.view.ConditionChanceView;
import com.landarix.android.two.viewholder.weather.view.ThermometerView;
import com.landarix.android.two.viewholder.weather.view.WeatherAlertView;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.weather.ChanceOf;
import com.landarix.core.model.weather.Planner;
import com.landarix.core.model.weather.Temperature;
import com.landarix.core.two.weather.ShowPlanner;
import com.miderio.android.utils.view.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

public class WeatherPlannerExpVh extends ResponseVh<ShowPlanner, NuggetIdentity> {

    /**
     * Fixed Fahrenheit scale for the dew-point thermometer; bindThermometer picks this pair or the
     * Celsius pair from the unit of the low dew point.
     */
    private final static int TEMPERATURE_F_MIN = 0;
    private final static int TEMPERATURE_F_MAX = 120;
    private final static int TEMPERATURE_C_MIN = -20;
    private final static int TEMPERATURE_C_MAX = 50;

    /**
     * Icon per condition key for the tiles. Every key passed in generateConditionGroups must have
     * an entry here, because the lookup result is unboxed into setImageResource and a missing key
     * would throw a NullPointerException.
     */
    private static final EnumMap<ChanceOfKey, Integer> keyDrawableMap = new EnumMap<ChanceOfKey, Integer>(ChanceOfKey.class);
    static {
        keyDrawableMap.put(ChanceOfKey.WINDY_DAY, R.drawable.ic_wind_condition);
        keyDrawableMap.put(ChanceOfKey.CLOUDY_DAY, R.drawable.ic_cloudy_condition);
        keyDrawableMap.put(ChanceOfKey.PARTLY_CLOUDY_DAY, R.drawable.ic_partly_cloudy_condition);
        keyDrawableMap.put(ChanceOfKey.SUNNY_CLOUDY_DAY, R.drawable.ic_sunny_condition);
        keyDrawableMap.put(ChanceOfKey.FOG_DAY, R.drawable.ic_fog_condition);
        keyDrawableMap.put(ChanceOfKey.THUNDER_DAY, R.drawable.ic_thunder_condition);
        keyDrawableMap.put(ChanceOfKey.TORNADO_DAY, R.drawable.ic_tornado_condition);
    }

    private final WeatherAlertView alertView;
    private final TextView location;
    private final TextView date;
    private final ViewGroup tileContainer;
    private final ThermometerView thermoView;
    private final TextView highDewTemp;
    private final TextView lowDewTemp;
    private final ImageView precipChanceView;
    private final TextView precipValue;
    /**
     * Rows for rain, snow and hail, filled in descending order of chance by bindPrecipitation; its
     * loop indexes this array directly, so the array must be at least as long as the list of pairs
     * built there.
     */
    private final ProgressViewIdTriplet[] precipProgressIdTriplets;
    private final ProgressViewIdTriplet humidProgressIdTriplet;
    private final ProgressViewIdTriplet sultryProgressIdTriplet;

    /**
     * Looks up every child view once, so bind and reset only touch cached references; the
     * superclass gets false for its animate-in flag.
     */
    public WeatherPlannerExpVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId, false);
        alertView = (WeatherAlertView) itemView.findViewById(R.id.weather_alert_view);
        location = (TextView) itemView.findViewById(R.id.tv_location);
        date = (TextView) itemView.findViewById(R.id.tv_date);
        tileContainer = (ViewGroup) itemView.findViewById(R.id.v_hist_cond_container);
        thermoView = (ThermometerView) itemView.findViewById(R.id.thermo_average_dew_point);
        highDewTemp = (TextView) itemView.findViewById(R.id.tv_high_dew_temp);
        lowDewTemp = (TextView) itemView.findViewById(R.id.tv_low_dew_temp);
        precipChanceView = (ImageView) itemView.findViewById(R.id.iv_large_precip_progress);
        precipValue = (TextView) itemView.findViewById(R.id.tv_precip_value);
        // Each triplet finds its views under itemView and records the bar's starting progress
        // drawable, so these must be built after the superclass has set up itemView.
        precipProgressIdTriplets = new ProgressViewIdTriplet[] {
                new ProgressViewIdTriplet(
                        R.id.tv_precip_progress_label_1,
                        R.id.pb_precip_1,
                        R.id.tv_precip_progress_precentage_1),
                new ProgressViewIdTriplet(
                        R.id.tv_precip_progress_label_2,
                        R.id.pb_precip_2,
                        R.id.tv_precip_progress_precentage_2),
                new ProgressViewIdTriplet(
                        R.id.tv_precip_progress_label_3,
                        R.id.pb_precip_3,
                        R.id.tv_precip_progress_precentage_3)
        };
        humidProgressIdTriplet = new ProgressViewIdTriplet(
                R.id.tv_humid_label,
                R.id.pb_humid,
                R.id.tv_humid_progress_precentage);
        sultryProgressIdTriplet = new ProgressViewIdTriplet(
                R.id.tv_sultry_label,
                R.id.pb_sultry,
                R.id.tv_sultry_progress_precentage);
    }

    /**
     * Performs the same lookups as the two-argument constructor but passes the caller's animate-in
     * flag; a change to either view list must be made in both.
     */
    public WeatherPlannerExpVh(ViewGroup parent, int layoutId, boolean animateIn) {
        super(parent, layoutId, animateIn);
        alertView = (WeatherAlertView) itemView.findViewById(R.id.weather_alert_view);
        location = (TextView) itemView.findViewById(R.id.tv_location);
        date = (TextView) itemView.findViewById(R.id.tv_date);
        tileContainer = (ViewGroup) itemView.findViewById(R.id.v_hist_cond_container);
        thermoView = (ThermometerView) itemView.findViewById(R.id.thermo_average_dew_point);
        highDewTemp = (TextView) itemView.findViewById(R.id.tv_high_dew_temp);
        lowDewTemp = (TextView) itemView.findViewById(R.id.tv_low_dew_temp);
        precipChanceView = (ImageView) itemView.findViewById(R.id.iv_large_precip_progress);
        precipValue = (TextView) itemView.findViewById(R.id.tv_precip_value);
        precipProgressIdTriplets = new ProgressViewIdTriplet[] {
                new ProgressViewIdTriplet(
                        R.id.tv_precip_progress_label_1,
                        R.id.pb_precip_1,
                        R.id.tv_precip_progress_precentage_1),
                new ProgressViewIdTriplet(
                        R.id.tv_precip_progress_label_2,
                        R.id.pb_precip_2,
                        R.id.tv_precip_progress_precentage_2),
                new ProgressViewIdTriplet(
                        R.id.tv_precip_progress_label_3,
                        R.id.pb_precip_3,
                        R.id.tv_precip_progress_precentage_3)
        };
        humidProgressIdTriplet = new ProgressViewIdTriplet(
                R.id.tv_humid_label,
                R.id.pb_humid,
                R.id.tv_humid_progress_precentage);
        sultryProgressIdTriplet = new ProgressViewIdTriplet(
                R.id.tv_sultry_label,
                R.id.pb_sultry,
                R.id.tv_sultry_progress_precentage);
    }


    /**
     * Thermometer and progress rows are not cleared here because every bind overwrites them,
     * whether or not a value is present.
     */
    @Override
    public void reset() {
        super.reset();
        alertView.reset();
        // Tiles are only ever appended in bindHistoricalConditions, so removing them here keeps a
        // rebound card from showing the previous planner's tiles as well.
        tileContainer.removeAllViews();
        location.setText("");
        date.setText("");
        highDewTemp.setText("");
        lowDewTemp.setText("");
        precipChanceView.setImageDrawable(null);
        precipValue.setText("");
    }

    @Override
    public void bind(ShowPlanner showPlanner, NuggetIdentity nuggetIdentity) {
        // Planner and location are read without null checks in the sub-binders, so the response
        // must carry both.
        super.bind(showPlanner, nuggetIdentity);
        bindAlert(showPlanner);
        bindHeader(showPlanner);
        bindHistoricalConditions(showPlanner);
        bindPrecipitation(showPlanner);
        bindHumidity(showPlanner);
    }

    private void bindAlert(ShowPlanner showPlanner) {
        alertView.bind(showPlanner.getAlerts());
    }

    private void bindHeader(ShowPlanner showPlanner) {
        ViewUtil.setTextViewText(location, showPlanner.getLocation().getLabel());

        DateAndTime start = showPlanner.getPlanner().getStartDateAndTime();
        DateAndTime end = showPlanner.getPlanner().getEndDateAndTime();
        // Produces labels such as "Mar 5" in the app's locale; a new formatter is made per bind.
        SimpleDateFormat simple = new SimpleDateFormat("MMM d", LocalizationUtil.getLocale());
        Context context = itemView.getContext();

        String dateText;
        // The requested range is used only when the planner has neither date; if just one is null,
        // the planner's pair is passed on as it is.
        if( start == null && end == null ){
            start = showPlanner.getRequestedStart();
            end = showPlanner.getRequestedEnd();

            dateText = WeatherUtil.getTimeRangeText(context, simple, start, end);
        }
        else {
            dateText = WeatherUtil.getTimeRangeText(context, simple, start, end);
        }

        ViewUtil.setTextViewText(date, dateText);
    }

    private void bindHistoricalConditions(ShowPlanner showPlanner) {
        Resources res = itemView.getResources();
        WeatherFormatter formatter = new WeatherFormatter(res);
        // Two groups come back: three sky-cover keys, then four wind and storm keys, each sorted
        // by descending chance, giving seven tiles in that order.
        List<ConditionsGroup> groupList = generateConditionGroups(showPlanner);

        for (ConditionsGroup group : groupList) {
            for (ConditionsPair pair : group.getConditionPairs()) {
                ChanceOfKey key = pair.key;
                ChanceOf chanceOf = pair.value;
                // Inflated with attachToRoot false, so the addView at the end of the loop attaches
                // it exactly once.
                View tile = LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.two_weather_planner_detailed_tile, tileContainer, false);
                ConditionChanceView conditionChanceView = tile.findViewById(R.id.precent_progress_bar);
                // A maximum of 100 lets a percentage be used directly as progress.
                conditionChanceView.setProgressMax(100);
                ViewUtil.setTextViewText(tile, R.id.tv_label, key.getLabel(res));
                ((ImageView) tile.findViewById(R.id.iv_icon))
                        .setImageResource(keyDrawableMap.get(key));
                // Null means the planner's list had no entry whose key matched this key's name.
                if (chanceOf != null) {
                    ViewUtil.setTextViewText(tile, R.id.tv_percent, formatter.format(chanceOf));
                    conditionChanceView.setProgress(chanceOf.getPercentage());
                } else {
                    ViewUtil.setTextViewText(
                            tile,
                            R.id.tv_percent,
                            itemView.getContext().getString(R.string.weather_chanceof_value_none)
                    );
                    conditionChanceView.setProgress(0);
                }
                tileContainer.addView(tile);
            }
        }
    }

    private void bindPrecipitation(ShowPlanner showPlanner) {
        Resources res = itemView.getResources();
        WeatherFormatter formatter = new WeatherFormatter(res);
        // mutate gives this card its own copy of the drawable, so the level set below does not
        // change other drawables loaded from the same resource; layer 1 must be a ClipDrawable or
        // the cast fails.
        Drawable drawable = res.getDrawable(R.drawable.weather_large_precip);
        LayerDrawable layerDrawable = (LayerDrawable) drawable.mutate();
        ClipDrawable progressDrawable = (ClipDrawable) layerDrawable.getDrawable(1);
        ChanceOf chanceOf = getChanceOfFor(showPlanner, ChanceOfKey.PRECIP);

        if (chanceOf != null) {
            // ClipDrawable levels run from 0 to 10000, so multiplying a percentage by 100 shows
            // that share; for example 35% gives level 3500.
            int level = chanceOf.getPercentage() * 100;
            progressDrawable.setLevel(level);
            ViewUtil.setTextViewText(precipValue, formatter.format(chanceOf));
        } else {
            progressDrawable.setLevel(0);
            ViewUtil.setTextViewText(
                    precipValue,
                    itemView.getContext().getString(R.string.weather_chanceof_value_none)
            );
        }
        precipChanceView.setImageDrawable(layerDrawable);

        List<Pair<ChanceOfKey, ChanceOf>> chanceOfPairs = new ArrayList<>();

        chanceOfPairs.add(createChanceOfPair(showPlanner, ChanceOfKey.RAIN_DAY));
        chanceOfPairs.add(createChanceOfPair(showPlanner, ChanceOfKey.SNOW_DAY));
        chanceOfPairs.add(createChanceOfPair(showPlanner, ChanceOfKey.HAIL_DAY));

        // Orders the rows by descending percentage with missing entries counted as -1, so they
        // sort last. For example rain 20, snow absent and hail 5 become rain, hail, snow. The sort
        // is stable, so ties keep the rain, snow, hail order.
        Collections.sort(chanceOfPairs, (lhs, rhs) -> {
            int left = lhs.second != null ? lhs.second.getPercentage() : -1;
            int right = rhs.second != null ? rhs.second.getPercentage() : -1;

            return right - left;
        });

        // Row i receives the i-th highest chance.
        for (int i = 0; i < chanceOfPairs.size(); ++i) {
            Pair<ChanceOfKey, ChanceOf> pair = chanceOfPairs.get(i);
            precipProgressIdTriplets[i].populateWithValues(pair.first, pair.second);
        }
    }

    /**
     * Dew-point texts are shown without units; the thermometer is bound in all cases because
     * bindThermometer handles missing values itself.
     */
    private void bindHumidity(ShowPlanner showPlanner) {
        Planner planner = showPlanner.getPlanner();
        Temperature maxTemp = planner.getAvgHighDewPoint();
        Temperature minTemp = planner.getAvgLowDewPoint();
        // Both averages are needed; if either is missing, both texts show the "none" string.
        boolean hasDewPoints = maxTemp != null && minTemp != null;

        bindThermometer(thermoView, minTemp, maxTemp);

        Context context = itemView.getContext();

        WeatherFormatter formatter = new WeatherFormatter(itemView.getResources());
        if (hasDewPoints) {
            ViewUtil.setTextViewText(highDewTemp, formatter.formatNoUnit(maxTemp));
            ViewUtil.setTextViewText(lowDewTemp, formatter.formatNoUnit(minTemp));
        } else {
            ViewUtil.setTextViewText(
                    highDewTemp,
                    context.getString(R.string.weather_chanceof_value_none)
            );
            ViewUtil.setTextViewText(
                    lowDewTemp,
                    context.getString(R.string.weather_chanceof_value_none)
            );
        }

        humidProgressIdTriplet.populateWithValues(showPlanner, ChanceOfKey.HUMID_DAY);
        sultryProgressIdTriplet.populateWithValues(showPlanner, ChanceOfKey.SULTRY_DAY);
    }

    /**
     * The unit of the low dew point alone picks the scale; for a unit other than F or C the switch
     * leaves the scale as it was. The shown value is the midpoint of the two averages.
     */
    private void bindThermometer(ThermometerView tv, Temperature minTemp,
                                 Temperature maxTemp){
        if( minTemp != null && maxTemp != null ){
            tv.setNoValueMode(false);

            TemperatureUnit unit =
                    TemperatureUnit.fromJsonValue(minTemp.getValue().getUnits());
            switch(unit){
                case F:
                    tv.setTemperatureMax(TEMPERATURE_F_MAX);
                    tv.setTemperatureMin(TEMPERATURE_F_MIN);
                    break;
                case C:
                    tv.setTemperatureMax(TEMPERATURE_C_MAX);
                    tv.setTemperatureMin(TEMPERATURE_C_MIN);
                    break;
            }

            double t0 = minTemp.getValue().getValue();
            double t1 = maxTemp.getValue().getValue();

            // The cast truncates toward zero: 41.0 and 58.6 give 49.8, so 49; -3.5 and 0 give
            // -1.75, so -1.
            int t = (int) ((t0 + t1) / 2);
            tv.setTemperature(t);
        }
        else {
            // Only this branch sets no-value mode; the other branch clears it for a reused holder.
            tv.setNoValueMode(true);
        }
        // The override colour is applied in both modes, on every bind.
        tv.setOverrideColor(itemView.getResources().getColor(com.miderio.android.utils.R.color.yellow_3));
    }



    /**
     * A pair is built even when the value is missing, so every precipitation row is filled on each
     * bind.
     */
    private Pair<ChanceOfKey, ChanceOf> createChanceOfPair(ShowPlanner showPlanner, ChanceOfKey chanceOfKey) {
        return Pair.create(chanceOfKey, getChanceOfFor(showPlanner, chanceOfKey));
    }


    /**
     * Linear scan that returns the first entry whose key equals the key's name; with duplicates
     * the first wins, and null means no match.
     */
    private ChanceOf getChanceOfFor(ShowPlanner showPlanner, ChanceOfKey chanceOfKey){
        for(ChanceOf el : showPlanner.getPlanner().getChanceOfs()){
            String key = el.getKey();
            if( key.equals(chanceOfKey.getKeyName()) ){
                return el;
            }
        }
        return null;
    }


    /**
     * Fixed grouping and key order; each key listed here needs an icon in keyDrawableMap.
     */
    private List<ConditionsGroup> generateConditionGroups(ShowPlanner showPlanner){
        List<ConditionsGroup> list = new ArrayList<>();
        list.add(new ConditionsGroup(showPlanner,
                ChanceOfKey.SUNNY_CLOUDY_DAY,
                ChanceOfKey.PARTLY_CLOUDY_DAY,
                ChanceOfKey.CLOUDY_DAY));

        list.add(new ConditionsGroup(showPlanner,
                ChanceOfKey.WINDY_DAY,
                ChanceOfKey.THUNDER_DAY,
                ChanceOfKey.FOG_DAY,
                ChanceOfKey.TORNADO_DAY));

        return list;
    }

    /**
     * Resolves each key's value when built and sorts the pairs, so tiles within a group run from
     * highest to lowest chance; it is an inner class so it can call getChanceOfFor.
     */
    private class ConditionsGroup {
        private final List<ConditionsPair> conditionPairs;

        public ConditionsGroup(ShowPlanner showPlanner, ChanceOfKey... chanceOfKeys) {
            conditionPairs = new ArrayList<>();

            for( ChanceOfKey k : chanceOfKeys ){
                conditionPairs.add(new ConditionsPair(showPlanner, k));
            }

            // Collections.sort is stable, so tied or missing keys keep the order in which they
            // were passed.
            Collections.sort(conditionPairs);
        }

        public List<ConditionsPair> getConditionPairs() {
            return conditionPairs;
        }

    }

    /**
     * Orders by descending percentage, with a missing value treated as -1 so it sorts after any
     * present one.
     */
    private class ConditionsPair implements Comparable<ConditionsPair> {
        private final ChanceOfKey key;
        private final ChanceOf value;

        public ConditionsPair(ShowPlanner showPlanner, ChanceOfKey key) {
            this.key = key;
            this.value = getChanceOfFor(showPlanner, key);
        }

        @Override
        public int compareTo(ConditionsPair another) {
            int left = value != null ? value.getPercentage() : -1;
            int right = another.value != null ? another.value.getPercentage() : -1;

            return right - left;
        }
    }

    /**
     * Holds one label, bar and percentage view found under itemView, plus the bar's original
     * progress drawable.
     */
    private class ProgressViewIdTriplet {

        public final TextView label;
        public final ProgressBar progressBar;
        public final TextView percentage;
        private final Drawable defaultProgressDrawable;

        public ProgressViewIdTriplet(int labelViewId, int progressViewId, int percentageViewId) {
            label = (TextView) itemView.findViewById(labelViewId);
            progressBar = (ProgressBar) itemView.findViewById(progressViewId);
            percentage = (TextView) itemView.findViewById(percentageViewId);
            // Saved once so the normal drawable can be restored after a row has shown the empty
            // drawable.
            defaultProgressDrawable = progressBar.getProgressDrawable();
        }

        /**
         * Used by the humid and sultry rows, which look up their own value rather than receive a
         * sorted pair.
         */
        private void populateWithValues(ShowPlanner showPlanner, ChanceOfKey chanceOfKey) {
            populateWithValues(chanceOfKey, getChanceOfFor(showPlanner, chanceOfKey));
        }

        private void populateWithValues(ChanceOfKey chanceOfKey, ChanceOf chanceOf) {
            Resources res = itemView.getResources();
            ViewUtil.setTextViewText(label, chanceOfKey.getLabel(res));
            // Set on every populate so the percentage maps directly onto the bar.
            progressBar.setMax(100);
            if (chanceOf != null) {
                WeatherFormatter formatter = new WeatherFormatter(res);
                ViewUtil.setTextViewText(percentage, formatter.format(chanceOf));
                progressBar.setProgressDrawable(defaultProgressDrawable);
                progressBar.setProgress(chanceOf.getPercentage());
            } else {
                ViewUtil.setTextViewText(percentage, itemView.getContext().getString(R.string.weather_chanceof_value_none));
                // The empty drawable replaces the bar's progress drawable; the other branch
                // restores the original one when a recycled row later gets a value.
                progressBar.setProgressDrawable(res.getDrawable(R.drawable.weather_planner_progressbar_empty));
                progressBar.setProgress(0);
            }
        }

    }
}
