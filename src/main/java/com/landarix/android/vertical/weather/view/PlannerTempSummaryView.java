/*
 * Shows a planner's average high and low temperatures as text and on a thermometer, and its
 * temperature chance-of entries on a dial chart. setPlannerData stores the planner and a formatter
 * in fields that the helpers and the dial's section listener read later. It then fills the
 * thermometer, builds the dial and points the dial's handle at the largest slice. On first load it
 * sets the thermometer to 0 and the handle to the dial's start angle, and returns Runnables that
 * animate both to their targets over one second, leaving the caller to decide when to run them.
 * Otherwise the values are set directly and the returned set is empty.
 */
package com.landarix.android.vertical.weather.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.weather.util.ChanceOfKey;
import com.landarix.android.vertical.weather.util.TemperatureUnit;
import com.landarix.android.vertical.weather.util.WeatherFormatter;
import com.landarix.android.vertical.weather.util.WeatherUtil;
import com.landarix.android.vertical.weather.view.DialChartView.DataEntry;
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
    * Thermometer scale bounds for each unit, applied in getThermometerAnims.
    */
   private final static int TEMPERATURE_F_MIN = 0;
   private final static int TEMPERATURE_F_MAX = 120;
   private final static int TEMPERATURE_C_MIN = -20;
   private final static int TEMPERATURE_C_MAX = 50;

   /**
    * getChanceOfFor reads this field, so setPlannerData must assign it before any dial helper
    * runs.
    */
   private Planner planner;
   private WeatherFormatter formatter;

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
      LayoutInflater.from(getContext()).inflate(R.layout.v_weather_planner_temp, this, true);
   }

   public Set<Runnable> setPlannerData(final Planner planner, final ChanceOfKey[] tempChanceKeys,
      final boolean firstLoad, TemperatureUnit temperatureUnit)
   {
      this.planner = planner;
      formatter = new WeatherFormatter(getResources());

      // This is a HashSet, so the caller gets no defined order for the runnables.
      Set<Runnable> animationsToQueue = new HashSet<>();
      Temperature highTemp = planner.getAvgHighTemp();
      Temperature lowTemp = planner.getAvgLowTemp();

      setupThermometer(highTemp, lowTemp);

      final ThermometerView thermoView = (ThermometerView) findViewById(R.id.thermo_average_temp);
      animationsToQueue.addAll(getThermometerAnims(thermoView, lowTemp, highTemp, temperatureUnit,
         firstLoad));

      final DialChartView dialChartView = (DialChartView) findViewById(R.id.temp_avg_dial);
      boolean hasData = hasTempChanceData(tempChanceKeys);
      setupDialChart(dialChartView, hasData, tempChanceKeys, temperatureUnit);


      // setupDialChart has already called loadData, which supplies the entries that
      // getDialChartInitialEntry scans.
      if (hasData) {
         final DataEntry initialDataEntry = getDialChartInitialEntry(dialChartView);
         final float targetAngle =
            dialChartView.getCenterAngleForSection(initialDataEntry);

         if (firstLoad) {
            final float startAngle = dialChartView.getStartAngle();
            // The handle is parked at the start angle so the queued animation sweeps from there to
            // the target section.
            dialChartView.setHandlePosition(startAngle);
            animationsToQueue.add(new Runnable() {
               @Override public void run() {
                  // ObjectAnimator maps the "HandlePosition" property name to setHandlePosition on
                  // the dial.
                  ObjectAnimator.ofFloat(dialChartView, "HandlePosition", new float[] {
                     startAngle, targetAngle
                  }).setDuration(1000).start();
               }
            });
         } else {
            dialChartView.setHandlePosition(targetAngle);
         }
      }

      return animationsToQueue;
   }

   /**
    * Fills the high, low and label TextViews in one of three cases. If both values are missing, it
    * shows no-data text. If both are present, it formats each value without a unit. If only one is
    * present, it shows no-data for the missing one and names the present one ("High" or "Low") in
    * the partial-data label.
    */
   private void setupThermometer(Temperature highTemp, Temperature lowTemp) {
      String highTempVal = null;
      String lowTempVal = null;
      String thermoLabel = null;

      if (highTemp == null && lowTemp == null) {
         highTempVal = getContext().getString(R.string.weather_value_no_data);
         lowTempVal = getContext().getString(R.string.weather_value_no_data);
         thermoLabel = getContext().getString(R.string.weather_average_no_data);
         ViewUtil.setTextViewText(this, R.id.tv_high_avg_temp, highTempVal);
         ViewUtil.setTextViewText(this, R.id.tv_low_avg_temp, lowTempVal);
         ViewUtil.setTextViewText(this, R.id.tv_avg_thermo_label, thermoLabel);
      } else if (highTemp != null && lowTemp != null) {
         highTempVal = formatter.formatNoUnit(highTemp);
         lowTempVal = formatter.formatNoUnit(lowTemp);
         thermoLabel = getContext().getString(R.string.weather_average_hi_lo_temp);
         ViewUtil.setTextViewText(this, R.id.tv_high_avg_temp, highTempVal);
         ViewUtil.setTextViewText(this, R.id.tv_low_avg_temp, lowTempVal);
         ViewUtil.setTextViewText(this, R.id.tv_avg_thermo_label, thermoLabel);
      } else {
         if (highTemp == null) {
            highTempVal = getContext().getString(R.string.weather_value_no_data);
         } else {
            highTempVal = formatter.formatNoUnit(highTemp);
         }
         if (lowTemp == null) {
            lowTempVal = getContext().getString(R.string.weather_value_no_data);
         } else {
            lowTempVal = formatter.formatNoUnit(lowTemp);
         }
         thermoLabel = highTemp != null ? "High" : "Low";
         thermoLabel =
            getContext().getString(R.string.weather_average_partial_data, thermoLabel);

         ViewUtil.setTextViewText(this, R.id.tv_high_avg_temp, highTempVal);
         ViewUtil.setTextViewText(this, R.id.tv_low_avg_temp, lowTempVal);
         ViewUtil.setTextViewText(this, R.id.tv_avg_thermo_label, thermoLabel);
      }
   }

   /**
    * Returns at most one runnable, and only when firstLoad is set and at least one temperature
    * exists. When both temperatures are missing, the thermometer switches to no-value mode and
    * nothing is animated.
    */
   private Set<Runnable> getThermometerAnims(final ThermometerView thermoView, Temperature lowTemp,
      Temperature highTemp, TemperatureUnit tempUnit, boolean firstLoad)
   {
      Set<Runnable> animationsToRun = new HashSet<>();

      int averageTemp = 0;

      if (highTemp == null && lowTemp == null) {
         thermoView.setNoValueMode(true);
      } else {
         thermoView.setNoValueMode(false);
         if (highTemp != null && lowTemp != null) {
            // The mean is truncated toward zero by the int cast: lows of 50.6 and highs of 71 give
            // 60.8, which becomes 60.
            averageTemp = (int) ((lowTemp.getValue().getValue() + highTemp.getValue().getValue()) / 2.0);
         } else if (highTemp != null) {
            averageTemp = (int) (highTemp.getValue().getValue());
         } else {
            averageTemp = (int) (lowTemp.getValue().getValue());
         }

         // Units other than F and C leave the thermometer's current range unchanged.
         switch (tempUnit) {
            case F:
               thermoView.setTemperatureMax(TEMPERATURE_F_MAX);
               thermoView.setTemperatureMin(TEMPERATURE_F_MIN);
               break;
            case C:
               thermoView.setTemperatureMax(TEMPERATURE_C_MAX);
               thermoView.setTemperatureMin(TEMPERATURE_C_MIN);
               break;
            default:
               break;
         }

         if (firstLoad) {
            // Resetting to 0 makes the later animation rise from empty rather than from a previous
            // value.
            thermoView.setTemperature(0);

            // averageTemp is reassigned above, so the anonymous Runnable needs this final copy to
            // capture it.
            final int finalAverageTemp = averageTemp;

            animationsToRun.add(new Runnable() {
               @Override public void run() {
                  ObjectAnimator.ofFloat(thermoView, "temperature", new float[] {
                     0, finalAverageTemp
                  }).setDuration(1000).start();
               }
            });
         } else {
            thermoView.setTemperature(averageTemp);
         }
      }

      return animationsToRun;
   }

   /**
    * With data, it builds one entry per key from its color and percentage, tagged with a (key,
    * ChanceOf) Pair, and attaches a listener that rewrites the value and label text as the handle
    * enters a section. Without data, it loads a single placeholder entry of value 1, shows no-data
    * text and disables dragging.
    */
   private void setupDialChart(final DialChartView dialChartView, final boolean hasData,
      final ChanceOfKey[] tempChanceKeys,
      final TemperatureUnit temperatureUnit)
   {
      List<DialChartView.DataEntry> dialEntries = new ArrayList<>();

      if (hasData) {
         for (ChanceOfKey ckey : tempChanceKeys) {
            populateDialEntries(dialEntries, ckey);
         }

         final TextView valueTextView = (TextView) findViewById(R.id.tv_temp_avg_value);
         final TextView labelTextView = (TextView) findViewById(R.id.tv_temp_avg_label);

         dialChartView.setSectionChangeListener(new DialChartView.SectionChangeListener() {
            @Override public void onSectionChange(DataEntry entry) {
               // The cast holds because every entry loaded in this branch comes from
               // populateDialEntries, which tags it with exactly this Pair.
               Pair<ChanceOfKey, ChanceOf> pair =
                  (Pair<ChanceOfKey, ChanceOf>) entry.tag;
               ChanceOfKey key = pair.first;
               ChanceOf cof = pair.second;

               // formatter is read when the callback fires, so it uses the one created by the
               // latest setPlannerData call.
               valueTextView.setText(formatter.format(cof));

               final Resources res = getResources();

               String labelText = getContext()
                  .getString(R.string.weather_dial_label_format,
                     WeatherUtil.getDialPhraseForChanceOf(res, key),
                     WeatherUtil.getDialRangeForChanceOf(res, key, temperatureUnit));

               labelTextView.setText(labelText);
            }
         });
         dialChartView.setDragHandleEnabled(true);
      } else {
         DataEntry emptyDataEntry = new DialChartView.DataEntry(
            ContextCompat.getColor(getContext(), R.color.v_weather_temp_missing), 1);
         dialEntries.add(emptyDataEntry);


         String valueText = getContext().getString(R.string.weather_value_no_data);
         ViewUtil.setTextViewText(this, R.id.tv_temp_avg_value, valueText);

         String labelText = getContext()
            .getString(R.string.weather_dial_label_format,
               getContext().getString(R.string.weather_dial_no_data),
               getContext().getString(R.string.weather_dial_no_data_range));
         ViewUtil.setTextViewText(this, R.id.tv_temp_avg_label, labelText);
         dialChartView.setDragHandleEnabled(false);
      }

      // Runs in both branches, so the dial always receives at least the placeholder entry.
      dialChartView.loadData(dialEntries);
   }

   /**
    * Returns false as soon as any key lacks a matching ChanceOf, and also when every percentage is
    * 0 or the array is empty. For example, 0, 0 and 30 give true, while 10 plus one missing key
    * gives false.
    */
   private boolean hasTempChanceData(ChanceOfKey[] tempChanceKeys) {
      int maxChanceOfPercent = 0;

      for (ChanceOfKey ckey : tempChanceKeys) {
         ChanceOf cof = getChanceOfFor(ckey);
         if (cof == null) {
            return false;
         }

         maxChanceOfPercent = Math.max(maxChanceOfPercent, cof.getPercentage());
      }

      return maxChanceOfPercent != 0;
   }



   /**
    * Scans the planner's chance-ofs in order, comparing getKey() with the key name; the first
    * match wins, and null is returned when nothing matches.
    */
   private ChanceOf getChanceOfFor(ChanceOfKey key) {
      ChanceOf result = null;
      for (ChanceOf chanceOf : planner.getChanceOfs()) {
         if (chanceOf.getKey().equals(key.getKeyName())) {
            result = chanceOf;
            break;
         }
      }
      return result;
   }

   /**
    * A key with no matching ChanceOf adds no entry.
    */
   private void populateDialEntries(List<DataEntry> entries, ChanceOfKey key) {
      final ChanceOf cof = getChanceOfFor(key);
      if (cof != null) {
         final DialChartView.DataEntry entry = new DialChartView.DataEntry(WeatherUtil
            .getColorForChanceOf(getResources(), key),
            cof.getPercentage(),
            Pair.create(key, cof));
         entries.add(entry);
      }
   }

   /**
    * The largest value wins, and the strict greater-than keeps the earliest entry on ties: 20, 40,
    * 40 picks the first 40. It returns null when there are no entries.
    */
   private DataEntry getDialChartInitialEntry(DialChartView dialChartView) {
      DataEntry largestEntry = null;
      for (DataEntry dataEntry : dialChartView.getDataEntries()) {
         if (largestEntry == null) {
            largestEntry = dataEntry;
         } else if (dataEntry.value > largestEntry.value) {
            largestEntry = dataEntry;
         }
      }
      return largestEntry;
   }
}
