/*
 * Inflates a layout into this view and fills it from a Planner, in three parts: high/low average
 * temperature text, a thermometer set to the mean of those averages, and a dial chart of chance
 * percentages for the requested keys. setPlannerData is the entry point; it stores the planner and
 * a formatter that the helpers and the dial's section listener read later. Animated values are
 * first reset to a start value, and the returned Runnables start the animators when the caller
 * chooses. When animate is false, values are set directly and no Runnables are returned. If any
 * requested key has no ChanceOf, or every percentage is zero, the dial shows a single placeholder
 * section and dragging is disabled.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.util.ChanceOfKey;
import com.landarix.android.two.viewholder.weather.util.TemperatureUnit;
import com.landarix.android.two.viewholder.weather.util.WeatherFormatter;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.landarix.core.model.weather.ChanceOf;
import com.landarix.core.model.weather.Planner;
import com.landarix.core.model.weather.Temperature;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PlannerTempSummaryView extends RelativeLayout {
    /**
     * Duration in milliseconds shared by the thermometer and dial-handle animators.
     */
    public static final int ANIMATION_DURATION = 1000;
    /**
     * Thermometer scale bounds for each unit; getThermometerAnims picks one pair.
     */
    private static final int TEMPERATURE_C_MIN = -20; // C
    private static final int TEMPERATURE_C_MAX = 50; // C
    private static final int TEMPERATURE_F_MIN = 0; // F
    private static final int TEMPERATURE_F_MAX = 120; // F

    /**
     * Replaced on every setPlannerData call. The section listener reads this field when it fires,
     * not when it is registered.
     */
    private WeatherFormatter formatter;
    /**
     * Null until setPlannerData runs; getChanceOfFor dereferences it.
     */
    private Planner planner;

    public PlannerTempSummaryView(Context context) {
        super(context);
        initialize();
    }

    public PlannerTempSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PlannerTempSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        // Attaching to this lets the findViewById calls below locate the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.two_weather_planner_temp, this, true);
    }

    /**
     * Returns at most two Runnables: one for the thermometer, added when at least one average
     * exists, and one for the dial handle, added when chance data exists. Both are added only when
     * animate is true.
     */
    public Set<Runnable> setPlannerData(final Planner planner, ChanceOfKey[] targetChanceOfKeys,
                                        boolean animate, TemperatureUnit temperatureUnit) {
        this.planner = planner;
        // Must be set before setupThermometer, which formats through it.
        this.formatter = new WeatherFormatter(getResources());

        Set<Runnable> anims = new HashSet<Runnable>();

        final Temperature highAvgTempMaybe = planner.getAvgHighTemp();
        final Temperature lowAvgTempMaybe = planner.getAvgLowTemp();

        setupThermometer(highAvgTempMaybe, lowAvgTempMaybe);
        ThermometerView thermoView = (ThermometerView) this.findViewById(R.id.thermo_average_temp);
        anims.addAll(getThermometerAnims(thermoView, lowAvgTempMaybe, highAvgTempMaybe, temperatureUnit, animate));

        final DialChartView dialChartView = (DialChartView) this.findViewById(R.id.temp_avg_dial);
        // Decides both the dial's content and whether the handle is positioned at all.
        boolean hasTempChanceData = hasTempChanceData(targetChanceOfKeys);
        setupDialChart(dialChartView, hasTempChanceData, targetChanceOfKeys, temperatureUnit);

        if (hasTempChanceData) {
            // The section with the largest percentage is selected first, and the handle rests at
            // its centre angle.
            DialChartView.DataEntry initialEntry = getDialChartInitialEntry(dialChartView);
            float initialAngle = dialChartView.getCenterAngleForSection(initialEntry);

            if (animate) {
                final float endAngle = initialAngle;
                // Parks the handle at the dial's start so it does not show the final position
                // before the Runnable runs. ObjectAnimator resolves the "HandlePosition" property
                // to setHandlePosition.
                dialChartView.setHandlePosition(dialChartView.getStartAngle());

                anims.add(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator handleAnim = ObjectAnimator.ofFloat(dialChartView,
                                "HandlePosition", dialChartView.getStartAngle(), endAngle);
                        handleAnim.setDuration(ANIMATION_DURATION);
                        handleAnim.start();
                    }
                });
            } else {
                dialChartView.setHandlePosition(initialAngle);
            }
        }
        return anims;
    }

    private void setupThermometer(Temperature highAvgTempMaybe, Temperature lowAvgTempMaybe) {
        // Three cases: neither average, both averages, or exactly one average.
        if (highAvgTempMaybe == null && lowAvgTempMaybe == null) {
            ViewUtil.setTextViewText(this, R.id.tv_high_avg_temp, getContext().getString(R.string.weather_value_no_data));
            ViewUtil.setTextViewText(this, R.id.tv_low_avg_temp, getContext().getString(R.string.weather_value_no_data));
            ViewUtil.setTextViewText(this, R.id.tv_avg_thermo_label, getContext().getString(R.string.weather_average_no_data));
        } else if (highAvgTempMaybe != null && lowAvgTempMaybe != null) {
            ViewUtil.setTextViewText(this, R.id.tv_high_avg_temp, formatter.formatNoUnit(highAvgTempMaybe));
            ViewUtil.setTextViewText(this, R.id.tv_low_avg_temp, formatter.formatNoUnit(lowAvgTempMaybe));
            ViewUtil.setTextViewText(this, R.id.tv_avg_thermo_label, getContext().getString(R.string.weather_average_hi_lo_temp));
        } else {
            String upperValue = highAvgTempMaybe == null ? getContext().getString(R.string.weather_value_no_data) : formatter.formatNoUnit(highAvgTempMaybe);
            String lowerValue = lowAvgTempMaybe == null ? getContext().getString(R.string.weather_value_no_data) : formatter.formatNoUnit(lowAvgTempMaybe);
            // The tag names the side that has data. For example, a null high and a low of 12 show
            // the no-data string above, 12 below, and the partial label built with "Low".
            String partialTag = highAvgTempMaybe == null ? "Low" : "High";
            String labelText = getContext().getString(R.string.weather_average_partial_data, partialTag);

            ViewUtil.setTextViewText(this, R.id.tv_high_avg_temp, upperValue);
            ViewUtil.setTextViewText(this, R.id.tv_low_avg_temp, lowerValue);
            ViewUtil.setTextViewText(this, R.id.tv_avg_thermo_label, labelText);
        }
    }

    private Set<Runnable> getThermometerAnims(final ThermometerView thermoView,
                                       final Temperature lowAvgTempMaybe,
                                       final Temperature highAvgTempMaybe,
                                       TemperatureUnit temperatureUnit, boolean animate) {
        Set<Runnable> anims = new HashSet<Runnable>();
        // With no averages there is nothing to animate, so the returned set stays empty.
        if (highAvgTempMaybe == null && lowAvgTempMaybe == null) {
            thermoView.setNoValueMode(true);
        } else {
            thermoView.setNoValueMode(false);
            final int averageTemp;
            if (highAvgTempMaybe != null && lowAvgTempMaybe != null) {
                double highStart = highAvgTempMaybe.getValue().getValue();
                double lowStart = lowAvgTempMaybe.getValue().getValue();
                // The int cast truncates toward zero: 21.5 and 10 give 15.75, shown as 15; -3.5
                // and -4 give -3.75, shown as -3.
                averageTemp = (int)((highStart + lowStart) / 2.0);
            } else {
                Temperature useTempMaybe = (highAvgTempMaybe != null) ? highAvgTempMaybe : lowAvgTempMaybe;
                averageTemp = (int) useTempMaybe.getValue().getValue();
            }

            // There is no default case, so any other unit leaves the thermometer's previous bounds
            // in place.
            switch(temperatureUnit) {
                case F:
                    thermoView.setTemperatureMax(TEMPERATURE_F_MAX);
                    thermoView.setTemperatureMin(TEMPERATURE_F_MIN);
                    break;
                case C:
                    thermoView.setTemperatureMax(TEMPERATURE_C_MAX);
                    thermoView.setTemperatureMin(TEMPERATURE_C_MIN);
                    break;
            }

            if (animate) {
                // Reset to 0 now so the view matches the animator's start value, 0, before the
                // Runnable runs. The "temperature" property resolves to setTemperature.
                thermoView.setTemperature(0.0f);

                anims.add(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator thermoAnim = ObjectAnimator.ofFloat(thermoView,
                                "temperature", 0.0f, averageTemp);
                        thermoAnim.setDuration(ANIMATION_DURATION);
                        thermoAnim.start();
                    }
                });
            } else {
                thermoView.setTemperature(averageTemp);
            }
        }
        return anims;
    }

    private void setupDialChart(final DialChartView dialChartView, boolean hasData,
                                ChanceOfKey[] targetKeys, final TemperatureUnit temperatureUnit) {
        // Filled either with one entry per matched key or with a single placeholder entry; it is
        // handed to loadData at the end.
        List<DialChartView.DataEntry> dialEntries = new ArrayList<DialChartView.DataEntry>();

        if (hasData) {
            // In this branch hasTempChanceData has already confirmed that every key matches, so
            // each key adds exactly one entry, in key order.
            for (ChanceOfKey key : targetKeys) {
                populateDialEntries(dialEntries, key);
            }

            final TextView valueTextView = (TextView) this.findViewById(R.id.tv_temp_avg_value);
            final TextView labelTextView = (TextView) this.findViewById(R.id.tv_temp_avg_label);
            dialChartView.setSectionChangeListener(new DialChartView.SectionChangeListener() {
                @Override
                public void onSectionChange(DialChartView.DataEntry selected) {
                    // The cast is unchecked. It holds because this listener is registered only in
                    // the data branch, where every entry comes from populateDialEntries with a
                    // (key, ChanceOf) pair as its tag.
                    Pair<ChanceOfKey, ChanceOf> selEntry = ((Pair<ChanceOfKey, ChanceOf>)selected.tag);
                    ChanceOfKey key = selEntry.first;
                    ChanceOf chanceOf = selEntry.second;

                    valueTextView.setText(formatter.format(chanceOf));

                    Resources resources = getResources();
                    String phrase = WeatherUtil.getDialPhraseForChanceOf(resources, key);
                    String rangeStr = WeatherUtil.getDialRangeForChanceOf(resources, key, temperatureUnit);
                    String labelText = getContext().getString(R.string.weather_dial_label_format, phrase, rangeStr);
                    labelTextView.setText(labelText);
                }
            });
            dialChartView.setDragHandleEnabled(true);
        } else {
            int tempColour = ContextCompat.getColor(getContext(), R.color.weather_temp_missing);
            // A single entry with value 1 fills the whole dial with the missing-data colour.
            dialEntries.add(new DialChartView.DataEntry(tempColour,1));
            ViewUtil.setTextViewText(this, R.id.tv_temp_avg_value, getContext().getString(R.string.weather_value_no_data));

            String msgNoData = getContext().getString(R.string.weather_dial_no_data);
            String rangeDataNone = getContext().getString(R.string.weather_dial_no_data_range);
            String labelText = getContext().getString(R.string.weather_dial_label_format, msgNoData, rangeDataNone);
            ViewUtil.setTextViewText(this, R.id.tv_temp_avg_label, labelText);
            dialChartView.setDragHandleEnabled(false);
        }

        // Runs after the listener and drag state are configured, so those settings are already in
        // place when the entries load.
        dialChartView.loadData(dialEntries);
    }

    /**
     * Returns false as soon as any key lacks a ChanceOf. Otherwise it returns true only if some
     * percentage is above zero: percentages 0, 0, 30 give true, and 0, 0 give false. An empty key
     * array leaves the maximum at 0 and returns false.
     */
    private boolean hasTempChanceData(ChanceOfKey[] targetKeys) {
        int maxPercentage = 0;
        for (ChanceOfKey key : targetKeys) {
            ChanceOf chanceOf = getChanceOfFor(key);
            if (chanceOf == null) {
                return false;
            }

            maxPercentage = Math.max(maxPercentage, chanceOf.getPercentage());
        }

        return maxPercentage != 0;
    }

    private ChanceOf getChanceOfFor(ChanceOfKey key) {
        // Linear search that compares the ChanceOf key string with the key's name; the first match
        // wins.
        for (ChanceOf chanceOf : planner.getChanceOfs()) {
            if (chanceOf.getKey().equals(key.getKeyName())) {
                return chanceOf;
            }
        }
        return null;
    }

    private void populateDialEntries(List<DialChartView.DataEntry> dialEntries, ChanceOfKey key) {
        ChanceOf chanceOf = getChanceOfFor(key);
        // Keys without a matching ChanceOf add nothing. The pair tag is what the section listener
        // casts back.
        if (chanceOf != null) {
            dialEntries.add(new DialChartView.DataEntry(WeatherUtil.getColorForChanceOf(getResources(), key), chanceOf.getPercentage(), Pair.create(key, chanceOf)));
        }
    }

    private DialChartView.DataEntry getDialChartInitialEntry(DialChartView chartView) {
        DialChartView.DataEntry maxEntry = null;
        for (DialChartView.DataEntry entry : chartView.getDataEntries()) {
            // The strict comparison keeps the earliest entry on ties. If getDataEntries yields
            // nothing, the method returns null.
            if (maxEntry == null || entry.value > maxEntry.value) {
                maxEntry = entry;
            }
        }
        return maxEntry;
    }
}
