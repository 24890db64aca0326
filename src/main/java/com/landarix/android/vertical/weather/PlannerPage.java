/*
 * Builds a detail page of historical weather statistics for one location: a date header, an
 * optional temperature summary, tiles of sky and other conditions, precipitation chances, and dew
 * point with humidity rows. newInstance puts the planner, location and summary flag into the
 * fragment arguments, and onCreate reads them back. Each populate step looks up ChanceOf entries
 * by key through getChanceOfFor and shows the "none" text where a key is missing. First-showing
 * animations are not started while the views are built: the summary view and the thermometer add
 * them to animationQueue, which runs when the enter transition finishes.
 */
package com.landarix.android.vertical.weather;

import android.animation.ObjectAnimator;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.appnative.weather.WeatherNuggetKind;
import com.landarix.android.vertical.common.DetailScrollViewVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.weather.util.ChanceOfKey;
import com.landarix.android.vertical.weather.util.TemperatureUnit;
import com.landarix.android.vertical.weather.util.TileDividerDrawable;
import com.landarix.android.vertical.weather.util.WeatherFormatter;
import com.landarix.android.vertical.weather.view.ConditionChanceView;
import com.landarix.android.vertical.weather.view.PlannerTempSummaryView;
import com.landarix.android.vertical.weather.view.ThermometerView;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.weather.ChanceOf;
import com.landarix.core.model.weather.Planner;
import com.landarix.core.model.weather.Temperature;
import com.miderio.android.utils.view.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Set;

public class PlannerPage extends DetailScrollViewVerticalPage {
    /**
     * Duration in milliseconds handed to ObjectAnimator.setDuration for the dew point thermometer
     * animation.
     */
    public static final int ANIMATION_DURATION = 1000;

    /**
     * Argument keys written by newInstance and read back in onCreate; the two must use the same
     * keys.
     */
    private static final String PARCELED_PLANNER = "parceled_planner";
    private static final String PARCELED_LOCATION = "parceled_location";
    private static final String PARCELED_SHOW_TEMP_SUMMARY = "parceled_show_temp_summary";

    /**
     * Temperature thresholds handed to the summary view, in this order, when the summary is shown.
     */
    private static final ChanceOfKey[] tempChanceKeys = new ChanceOfKey[]{
            ChanceOfKey.TEMP_BELOW_FREEZING,
            ChanceOfKey.TEMP_OVER_FREEZING,
            ChanceOfKey.TEMP_OVER_SIXTY,
            ChanceOfKey.TEMP_OVER_NINETY
    };
    /**
     * Thermometer scale bounds for each unit; populateThermometer picks one pair from the unit of
     * the low dew point.
     */
    private static final int TEMPERATURE_F_MIN = 0;
    private static final int TEMPERATURE_F_MAX = 120;
    private static final int TEMPERATURE_C_MAX = 50;
    private static final int TEMPERATURE_C_MIN = -20;

    /**
     * Icon for each condition tile. The Integer is unboxed into setImageResource, so every key
     * used in generateConditionGroups needs an entry here; all seven keys used there are present.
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


    /**
     * Filled while the views are built and emptied in onTransactionEnterFinish, so queued
     * animations start only after the page has entered.
     */
    private final Queue<Runnable> animationQueue = new LinkedList<Runnable>();
    private Planner planner;
    private MapLocationSpec location;
    /**
     * True only when onCreate gets no saved state. It decides whether the thermometer animates up
     * from zero or is set straight to its value.
     */
    private boolean firstLoad = false;
    private boolean showTempSummary;
    private WeatherFormatter formatter;
    /**
     * Three precipitation rows, filled top to bottom in the sorted order that
     * populatePrecipitation produces. The array length has to match the three precipitation pairs
     * it builds.
     */
    private final ProgressViewIdTriplet[] precipProgressIdTriplets = new ProgressViewIdTriplet[]{
            new ProgressViewIdTriplet(R.id.tv_precip_progress_label_1, R.id.pb_precip_1, R.id.tv_precip_progress_precentage_1),
            new ProgressViewIdTriplet(R.id.tv_precip_progress_label_2, R.id.pb_precip_2, R.id.tv_precip_progress_precentage_2),
            new ProgressViewIdTriplet(R.id.tv_precip_progress_label_3, R.id.pb_precip_3, R.id.tv_precip_progress_precentage_3)
    };
    private final ProgressViewIdTriplet humidProgressIdTriplet = new ProgressViewIdTriplet(R.id.tv_humid_label, R.id.pb_humid, R.id.tv_humid_progress_precentage);
    private final ProgressViewIdTriplet sultryProgressIdTriplet = new ProgressViewIdTriplet(R.id.tv_sultry_label, R.id.pb_sultry, R.id.tv_sultry_progress_precentage);

    /**
     * Wraps the model objects with HoundParcels so they fit in the arguments Bundle and can be
     * restored when the fragment is recreated.
     */
    public static PlannerPage newInstance(Planner planner, MapLocationSpec location, boolean showTempSummary) {
        PlannerPage frag = new PlannerPage();

        Bundle args = new Bundle();
        args.putParcelable(PARCELED_PLANNER, HoundParcels.wrap(planner));
        args.putParcelable(PARCELED_LOCATION, HoundParcels.wrap(location));
        args.putBoolean(PARCELED_SHOW_TEMP_SUMMARY, showTempSummary);

        frag.setArguments(args);

        return frag;
    }

    @Override
    public String getContentType() {
        return "WeatherCommand";
    }

    @Override
    public String getSubContentType() {
        return WeatherNuggetKind.ShowWeatherPlanner.name();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments back on every creation, including restores; only firstLoad depends
        // on savedInstanceState.
        planner = HoundParcels.unwrap(getArguments().getParcelable(PARCELED_PLANNER));
        location = HoundParcels.unwrap(getArguments().getParcelable(PARCELED_LOCATION));
        showTempSummary = getArguments().getBoolean(PARCELED_SHOW_TEMP_SUMMARY);

        if (savedInstanceState == null) {
            firstLoad = true;
        }

        // The formatter needs the fragment's resources. The populate methods use it to turn
        // ChanceOf and Temperature values into text.
        formatter = new WeatherFormatter(getResources());
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.v_weather_planner_page, container, false);
        // The two steps that queue animations, populateTempSummary and populateHumidity (through
        // populateThermometer), run here. The queue is drained later in onTransactionEnterFinish.
        populateHeader(root);
        populateTempSummary(root, showTempSummary);
        populateHistoricalConditions(root);
        populatePrecipitation(root);
        populateHumidity(root);
        return root;
    }

    @Override
    public void onTransactionEnterFinish() {
        super.onTransactionEnterFinish();

        // Polls and runs each queued animation once, leaving the queue empty. A second call finds
        // nothing to run.
        while (animationQueue.peek() != null) {
            animationQueue.poll().run();
        }
    }

    /**
     * Linear search that compares each entry's string key with the enum's key name and returns the
     * first match. It returns null when the planner has no entry for the key, and every caller
     * shows the "none" text in that case.
     */
    private ChanceOf getChanceOfFor(ChanceOfKey key) {
        for (ChanceOf chanceOf : planner.getChanceOfs()) {
            if (chanceOf.getKey().equals(key.getKeyName())) {
                return chanceOf;
            }
        }

        return null;
    }

    private void populateHeader(View root) {
        ViewUtil.setTextViewText(root, R.id.tv_location, location.getLabel());
        DateAndTime startTime = planner.getStartDateAndTime();
        DateAndTime endTime = planner.getEndDateAndTime();
        // Uses a month-and-day pattern in the default locale. Start and end are compared by their
        // formatted text, not by instant.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
        String timeRange = null;
        if (startTime != null && endTime != null) {
            // When both ends format the same, for example both "Mar 5", a single date is shown;
            // otherwise the text is a range such as "Mar 5" to "Mar 12".
            if (dateFormat.format(startTime.getCalendar().getTime()).compareTo(dateFormat.format(endTime.getCalendar().getTime())) == 0) {
                timeRange = getString(R.string.weather_historical_data_for_time, dateFormat.format(startTime.getCalendar().getTime()));
            } else {
                timeRange = getString(R.string.weather_historical_data_for_time_range,
                        dateFormat.format(startTime.getCalendar().getTime()),
                        dateFormat.format(endTime.getCalendar().getTime()));
            }
        } else if (startTime != null) {
            // no end time, so show the start date alone
            timeRange = getString(R.string.weather_historical_data_for_time,
                    dateFormat.format(startTime.getCalendar().getTime()));
        }
        // timeRange is still null here when there is no start time.
        ViewUtil.setTextViewText(root, R.id.tv_date, timeRange);
    }

    private void populateTempSummary(View root, boolean showTempSummary) {
        final PlannerTempSummaryView tempSummaryView = (PlannerTempSummaryView) root.findViewById(R.id.planner_temp_summary);

        if (showTempSummary) {
            // The view returns its animations instead of starting them. They join the shared queue
            // so they run together with the thermometer animation after the transition.
            Set<Runnable> tempSummaryAnims = tempSummaryView.setPlannerData(planner, tempChanceKeys, firstLoad, getTemperatureUnit());
            animationQueue.addAll(tempSummaryAnims);
        } else {
            tempSummaryView.setVisibility(View.GONE);
        }
    }

    private void populateHistoricalConditions(View root) {
        ViewGroup tileContainer = (ViewGroup) root.findViewById(R.id.v_hist_cond_container);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        List<ConditionsGroup> conditionGroups = generateConditionGroups();

        for (ConditionsGroup cGroup : conditionGroups) {
            // The container holds children only after an earlier group's tiles were added, so a
            // divider goes between groups and never before the first one.
            if (tileContainer.getChildCount() != 0) {
                View dividerView = inflater.inflate(R.layout.v_weather_planner_cond_tile_divider, tileContainer, false);
                dividerView.setBackgroundDrawable(new TileDividerDrawable(getActivity()));
                tileContainer.addView(dividerView);
            }


            // Pairs arrive already sorted by ConditionsGroup, highest percentage first, with
            // missing entries last.
            for (ConditionsPair cPair : cGroup.getConditionPairs()) {
                ChanceOfKey key = cPair.key;
                ChanceOf chanceOf = cPair.value;
                View tileView = inflater.inflate(R.layout.v_weather_planner_cond_tile, tileContainer, false);
                ConditionChanceView progressBar = (ConditionChanceView) tileView.findViewById(R.id.precent_progress_bar);
                // Percentages are shown against a fixed 0 to 100 scale.
                progressBar.setProgressMax(100);
                ViewUtil.setTextViewText(tileView, R.id.tv_label, key.getLabel(getResources()));
                ImageView imageView = (ImageView) tileView.findViewById(R.id.iv_icon);
                imageView.setImageResource(keyDrawableMap.get(key));

                // A missing entry still gets a tile, showing the "none" text and an empty bar.
                if (chanceOf != null) {
                    ViewUtil.setTextViewText(tileView, R.id.tv_percent, formatter.format(chanceOf));
                    progressBar.setProgress(chanceOf.getPercentage());
                } else {
                    ViewUtil.setTextViewText(tileView, R.id.tv_percent, getString(R.string.weather_chanceof_value_none));
                    progressBar.setProgress(0);
                }

                tileContainer.addView(tileView);

            }
        }

    }

    /**
     * Two groups: the three sky-cover conditions and the four other conditions. Each group sorts
     * its own tiles.
     */
    private List<ConditionsGroup> generateConditionGroups() {
        List<ConditionsGroup> result = new ArrayList<ConditionsGroup>();
        result.add(new ConditionsGroup(ChanceOfKey.SUNNY_CLOUDY_DAY, ChanceOfKey.PARTLY_CLOUDY_DAY, ChanceOfKey.CLOUDY_DAY));
        result.add(new ConditionsGroup(ChanceOfKey.WINDY_DAY, ChanceOfKey.THUNDER_DAY, ChanceOfKey.FOG_DAY, ChanceOfKey.TORNADO_DAY));

        return result;
    }

    private void populatePrecipitation(View root) {
        ImageView precipChanceView = (ImageView) root.findViewById(R.id.iv_large_precip_progress);
        // mutate() gives this drawable its own state, so setting the clip level below does not
        // change other drawables loaded from the same resource.
        LayerDrawable precipDrawable = (LayerDrawable) getResources().getDrawable(R.drawable.v_weather_large_precip).mutate();
        // Layer index 1 of the resource has to be a ClipDrawable for this cast to succeed.
        ClipDrawable clipDrawable = (ClipDrawable) precipDrawable.getDrawable(1);

        ChanceOf precipChanceOf = getChanceOfFor(ChanceOfKey.PRECIP);
        if (precipChanceOf != null) {
            int value = precipChanceOf.getPercentage();
            // ClipDrawable levels run from 0 to 10000, so a percentage times 100 reveals that
            // share of the layer; for example, 45% becomes 4500 and shows 45%.
            clipDrawable.setLevel(value * 100);
            ViewUtil.setTextViewText(root, R.id.tv_precip_value, formatter.format(precipChanceOf));
        } else {
            clipDrawable.setLevel(0);
            ViewUtil.setTextViewText(root, R.id.tv_precip_value, getString(R.string.weather_chanceof_value_none));
        }

        precipChanceView.setImageDrawable(precipDrawable);

        List<Pair<ChanceOfKey, ChanceOf>> precipValues = new ArrayList<Pair<ChanceOfKey, ChanceOf>>();

        precipValues.add(createChanceOfPair(ChanceOfKey.RAIN_DAY));
        precipValues.add(createChanceOfPair(ChanceOfKey.SNOW_DAY));
        precipValues.add(createChanceOfPair(ChanceOfKey.HAIL_DAY));

        // Sorts the rows highest chance first, and a missing entry counts as -1 so it sorts last.
        // For example, rain 30, snow missing and hail 5 give rain, hail, snow.
        Collections.sort(precipValues, new Comparator<Pair<ChanceOfKey, ChanceOf>>() {
            @Override
            public int compare(Pair<ChanceOfKey, ChanceOf> lhs, Pair<ChanceOfKey, ChanceOf> rhs) {
                int lhsValue = lhs.second != null ? lhs.second.getPercentage() : -1;
                int rhsValue = rhs.second != null ? rhs.second.getPercentage() : -1;

                return rhsValue - lhsValue;
            }
        });

        // Row i of the triplet array gets the i-th pair after sorting.
        for (int i = 0; i < precipValues.size(); ++i) {
            Pair<ChanceOfKey, ChanceOf> keyChanceOfPair = precipValues.get(i);
            precipProgressIdTriplets[i].populateWithValues(root, keyChanceOfPair.first, keyChanceOfPair.second);
        }
    }

    private void populateHumidity(View root) {
        ThermometerView thermoView = (ThermometerView) root.findViewById(R.id.thermo_average_dew_point);
        boolean hasData;
        Temperature highTemp = planner.getAvgHighDewPoint();
        Temperature lowTemp = planner.getAvgLowDewPoint();
        hasData = highTemp != null && lowTemp != null;

        // Called even without data; populateThermometer switches the view into its no-value mode
        // when either dew point is missing.
        populateThermometer(thermoView, lowTemp, highTemp);
        thermoView.setOverrideColor(getResources().getColor(com.android.ex.chips.R.color.yellow_3));

        if (hasData) {
            ViewUtil.setTextViewText(root, R.id.tv_high_dew_temp, formatter.formatNoUnit(highTemp));
            ViewUtil.setTextViewText(root, R.id.tv_low_dew_temp, formatter.formatNoUnit(lowTemp));
        } else {
            ViewUtil.setTextViewText(root, R.id.tv_high_dew_temp, getString(R.string.weather_chanceof_value_none));
            ViewUtil.setTextViewText(root, R.id.tv_low_dew_temp, getString(R.string.weather_chanceof_value_none));
        }

        // These rows look up their own ChanceOf through the one-key overload.
        humidProgressIdTriplet.populateWithValues(root, ChanceOfKey.HUMID_DAY);
        sultryProgressIdTriplet.populateWithValues(root, ChanceOfKey.SULTRY_DAY);
    }

    private void populateThermometer(final ThermometerView thermoView, Temperature lowTemp, Temperature highTemp) {
        boolean hasData = lowTemp != null && highTemp != null;

        if (hasData) {
            // The unit is read from the low dew point and used for both ends of the scale. A unit
            // other than F or C matches no case and leaves the scale bounds unset.
            TemperatureUnit tempUnit = TemperatureUnit.fromJsonValue(lowTemp.getValue().getUnits());

            switch (tempUnit) {
                case F:
                    thermoView.setTemperatureMax(TEMPERATURE_F_MAX);
                    thermoView.setTemperatureMin(TEMPERATURE_F_MIN);
                    break;
                case C:
                    thermoView.setTemperatureMax(TEMPERATURE_C_MAX);
                    thermoView.setTemperatureMin(TEMPERATURE_C_MIN);
                    break;
            }

            // The int cast truncates toward zero. For example, 55 and 60 give 57.5, which becomes
            // 57, and -3 and -2 give -2.5, which becomes -2.
            final int averageTemp = (int)((lowTemp.getValue().getValue() + highTemp.getValue().getValue()) / 2.0);

            // On first load the view starts at zero and the queued animator drives the
            // "temperature" property, meaning ObjectAnimator calls setTemperature(float), up to
            // the average after the enter transition.
            if (firstLoad) {
                thermoView.setTemperature(0.0f);
                animationQueue.add(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator.ofFloat(thermoView, "temperature", 0.0f, averageTemp)
                                .setDuration(ANIMATION_DURATION).start();
                    }
                });
            } else {
                thermoView.setTemperature(averageTemp);
            }
        } else {
            // Either dew point missing leaves the temperature unset and puts the view into its
            // no-value mode.
            thermoView.setNoValueMode(true);
        }
    }

    /**
     * View ids of one label, bar and percentage row. Being an inner class, it uses the page's
     * resources, formatter and getChanceOfFor.
     */
    private class ProgressViewIdTriplet {
        public final int label;
        public final int progressbar;
        public final int percentage;

        public ProgressViewIdTriplet(int label, int progressbar, int precentage) {
            this.label = label;
            this.progressbar = progressbar;
            this.percentage = precentage;
        }

        private void populateWithValues(View root, ChanceOfKey key) {
            populateWithValues(root, key, getChanceOfFor(key));
        }

        /**
         * Uses the given ChanceOf as is; the caller has already looked it up, and it may be null.
         */
        private void populateWithValues(View root, ChanceOfKey key, ChanceOf cof) {
            ViewUtil.setTextViewText(root, label, key.getLabel(getResources()));
            ProgressBar progressBar = (ProgressBar) root.findViewById(this.progressbar);
            progressBar.setMax(100);
            if (cof != null) {
                ViewUtil.setTextViewText(root, percentage, formatter.format(cof));
                progressBar.setProgress(cof.getPercentage());
            } else {
                ViewUtil.setTextViewText(root, percentage, getString(R.string.weather_chanceof_value_none));
                // A missing value also swaps in the empty-bar drawable as well as setting progress
                // to zero.
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.v_weather_planner_progressbar_empty));
                progressBar.setProgress(0);
            }
        }
    }


    /**
     * Looks up each key's ChanceOf once at construction and keeps the pairs sorted highest
     * percentage first.
     */
    private class ConditionsGroup {
        private final List<ConditionsPair> conditionPairs;

        public ConditionsGroup(ChanceOfKey... keys) {
            this.conditionPairs = new ArrayList<ConditionsPair>();

            for (ChanceOfKey key : keys) {
                conditionPairs.add(new ConditionsPair(key));
            }

            Collections.sort(conditionPairs);
        }

        public List<ConditionsPair> getConditionPairs() {
            return conditionPairs;
        }
    }

    /**
     * value is taken from the planner when the pair is created. A null value counts as -1, so it
     * sorts after any present percentage.
     */
    private class ConditionsPair implements Comparable<ConditionsPair> {
        private final ChanceOfKey key;
        private final ChanceOf value;

        public ConditionsPair(ChanceOfKey key) {
            this.key = key;
            this.value = getChanceOfFor(key);
        }

        @Override
        public int compareTo(ConditionsPair another) {
            int lhsValue = value != null ? value.getPercentage() : -1;
            int rhsValue = another.value != null ? another.value.getPercentage() : -1;
            // Reversed subtraction gives descending order; for example, 70 against 20 returns -50,
            // so 70 comes first.
            return rhsValue - lhsValue;
        }
    }

    /**
     * The second element is null when the planner has no entry for the key; the precipitation
     * comparator handles that case.
     */
    private Pair<ChanceOfKey, ChanceOf> createChanceOfPair(ChanceOfKey key) {
        return Pair.create(key, getChanceOfFor(key));
    }

    /**
     * Maps the configured unit option: US gives F and METRIC gives C. Any other option throws
     * IllegalArgumentException while the temperature summary is being populated.
     */
    private TemperatureUnit getTemperatureUnit() {
        TemperatureUnit unit;

        switch (getVerticalCallbacks().getComponentsConfig().getUnitTypeOption()) {
            case US:
                unit = TemperatureUnit.F;
                break;
            case METRIC:
                unit = TemperatureUnit.C;
                break;
            default:
                throw new IllegalArgumentException("Unknown temperature unit");
        }

        return unit;
    }

}
