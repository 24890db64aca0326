/*
 * Binds a weather-history nugget into a card with three parts: a header showing location and date,
 * a status line whose marker characters are replaced by icons, and a content area with a layered
 * trend chart and a current-conditions block. bind stores the model and listeners, builds a fresh
 * HistoryHelper from the model, then fills the header and then the content. The chart code and
 * updateConditions share the helper and the temperaturePlaceholder field. Scrubbing the chart
 * feeds the temperature at the scrubbed time, and the nearest observation, back into
 * updateConditions.
 */
package com.landarix.android.vertical.information.viewholder.weather;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.recyclerview.furnishings.AlertViewFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.common.util.DateAndTimeUtil;
import com.landarix.android.vertical.weather.layer.AreaLineTrendLayer;
import com.landarix.android.vertical.weather.util.BarGraphKey;
import com.landarix.android.vertical.weather.util.ConditionIconMapper;
import com.landarix.android.vertical.weather.util.GraphPoint;
import com.landarix.android.vertical.weather.util.GraphPointGrouper;
import com.landarix.android.vertical.weather.util.HistoryHelper;
import com.landarix.android.vertical.weather.util.WeatherFormatter;
import com.landarix.android.vertical.weather.util.WeatherUtil;
import com.landarix.android.vertical.weather.util.YesterdayVerticalDivider;
import com.landarix.android.vertical.weather.view.LayeredTrendView;
import com.landarix.core.model.common.UnitValue;
import com.landarix.core.model.nugget.weather.WeatherHistoryNugget;
import com.landarix.core.model.weather.DailySummary;
import com.landarix.core.model.weather.Observation;
import com.landarix.core.model.weather.Temperature;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

public class ShowWeatherHistoryNuggetVh extends WeatherVh {

    private View alertView;
    private TextView moreButton;
    /**
     * Reusable Temperature whose units are copied from the first observation with a temperature,
     * in getTemperatureLayer. updateConditions overwrites only its numeric value before
     * formatting. It is created once and not cleared by later binds, so its units come from the
     * first model that had temperature data.
     */
    private Temperature temperaturePlaceholder;
    private Context context;

    private WeatherFormatter formatter;
    private WeatherHistoryNugget baseModel;
    private Set<AlertViewFixture.AlertListener> alertListeners;
    /**
     * Rebuilt on every bind from the current model. It supplies the legend rows, bar layers, chart
     * start and end times, and nearest-observation lookup.
     */
    private HistoryHelper graphHelper;

    public ShowWeatherHistoryNuggetVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
        context = itemView.getContext();
        formatter = new WeatherFormatter(context.getResources());

        alertView = itemView.findViewById(R.id.btn_alert);
        moreButton = (TextView) itemView.findViewById(R.id.tv_more_details);
    }

    /**
     * An alertDismissed value of true makes the alert button visible. When the model has no
     * alerts, the alert view gets no click listener and its visibility is not touched here.
     */
    public void bind(View root, WeatherHistoryNugget weatherHistoryNugget, Set<AlertViewFixture.AlertListener> alertListeners, boolean alertDismissed) {
        baseModel = weatherHistoryNugget;
        this.alertListeners = alertListeners;

        if (!baseModel.getAlerts().isEmpty()) {
            alertView.setOnClickListener(this);
            if (alertDismissed) {
                showAlertView();
            }
        }

        // Must be created before populateContent, which reads it for the legend, bar layers, time
        // range and scrubber lookups.
        graphHelper = new HistoryHelper(context, baseModel);
        populateHeader(root);
        populateContent(root);
        moreButton.setOnClickListener(this);
    }

    @Override
    public View getAlertView() {
        return alertView;
    }

    @Override
    public void showAlertView() {
        if (alertView != null) {
            alertView.setVisibility(View.VISIBLE);
        }
    }

    public View getMoreButton() {
        return moreButton;
    }

    @Override
    public void onClick(View v) {
        // An alert click first notifies every listener through onSecondaryButtonClick. Every
        // click, including the more-details button, is then passed to the superclass.
        if (v == alertView) {
            for(AlertViewFixture.AlertListener listener : alertListeners) {
                listener.onSecondaryButtonClick(v);
            }
        }

        super.onClick(v);
    }

    /**
     * The header is comprised of: {location, date, status}.
     */
    private void populateHeader(View root) {
        ViewUtil.setTextViewText(root, R.id.tv_location, baseModel.getLocation().getLabel());
        final String baseTime = DateAndTimeUtil.formatDateAndTime(context, baseModel.getDateAndTime(), 22);
        ViewUtil.setTextViewText(root, R.id.tv_date, baseTime);

        final DailySummary dailySummary = baseModel.getDailySummary();

        // Each missing summary value falls back to the no-data string, so the status format always
        // receives all three arguments.
        final String highTemp;
        if (dailySummary.getHighTemperature() != null) {
            highTemp = formatter.formatNoUnit(dailySummary.getHighTemperature());
        } else {
            highTemp = context.getString(R.string.weather_value_no_data);
        }
        final String lowTemp;
        if (dailySummary.getLowTemperature() != null) {
            lowTemp = formatter.formatNoUnit(dailySummary.getLowTemperature());
        } else {
            lowTemp = context.getString(R.string.weather_value_no_data);
        }

        final String precipText;
        if (dailySummary.getPrecipitationTotal() != null) {
            // The units are appended directly after the formatted number. For example, a formatted
            // value of "0.4" with units "in" gives "0.4in", and those units are superscripted
            // further down.
            precipText = formatter.formatValue(dailySummary.getPrecipitationTotal()) + dailySummary.getPrecipitationTotal().getValue().getUnits();
        } else {
            precipText = context.getString(R.string.weather_value_no_data);
        }

        // The marker characters in the phrase are replaced by icons below.
        final String statusPhrase = context.getString(R.string.weather_format_high_low_precip, highTemp, lowTemp, precipText);
        final SpannableString statusSpan = new SpannableString(statusPhrase);

        final ImageSpan highImageSpan = new ImageSpan(context, R.drawable.ic_weather_hi_temp_med, ImageSpan.ALIGN_BASELINE);
        // indexOf finds only the first occurrence of each marker. That one character is covered by
        // an ImageSpan: ^ for the high icon, _ for the low icon, | for the divider and ~ for the
        // precipitation icon.
        final int highIndexOf = statusPhrase.indexOf("^");
        statusSpan.setSpan(highImageSpan, highIndexOf, highIndexOf + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        final ImageSpan lowImageSpan = new ImageSpan(context, R.drawable.ic_weather_lo_temp_med, ImageSpan.ALIGN_BASELINE);
        final int lowIndexOf = statusPhrase.indexOf("_");
        statusSpan.setSpan(lowImageSpan, lowIndexOf, lowIndexOf + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        final Drawable statusDivider = new YesterdayVerticalDivider(context);
        // ImageSpan built from a resource sizes its own drawable, but this drawable is passed in
        // directly, so its bounds must be set to its intrinsic size or it would draw with empty
        // bounds.
        statusDivider.setBounds(0, 0, statusDivider.getIntrinsicWidth(), statusDivider.getIntrinsicHeight());
        final ImageSpan divImageSpan = new ImageSpan(statusDivider, ImageSpan.ALIGN_BASELINE);
        final int divIndexOf = statusPhrase.indexOf("|");
        statusSpan.setSpan(divImageSpan, divIndexOf, divIndexOf + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        final ImageSpan precipImageSpan = new ImageSpan(context, R.drawable.ic_precipitation_sm, ImageSpan.ALIGN_BASELINE);
        final int precipIndexOf = statusPhrase.indexOf("~");
        statusSpan.setSpan(precipImageSpan, precipIndexOf, precipIndexOf + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Superscripting applies only when there is a precipitation total, because only then do
        // units appear in the phrase.
        if (dailySummary.getPrecipitationTotal() != null) {
            WeatherUtil.setSuperscriptSpan(statusPhrase, statusSpan, dailySummary.getPrecipitationTotal().getValue().getUnits());
        }
        ViewUtil.setTextViewText(root, R.id.tv_status, statusSpan);
    }

    private void populateContent(View root) {
        // Counts observations that have a temperature. A count of 0 gives the no-data layout, 1
        // shows conditions without a chart, and more than 1 also shows the scrubbable chart.
        int dataCount = 0;

        for (Observation obs : baseModel.getObservations()) {
            if (obs.getTemperature() != null) {
                dataCount++;
            }
        }

        if (dataCount == 0) {
            // Temperature trend will get a "no data" treatment if we come through here.
            // There will be a current conditions display, but it will contain no data.
            ViewUtil.setViewVisibility(root, R.id.layered_trend_view, View.GONE);
            ViewUtil.setViewVisibility(root, R.id.tv_no_data_observation, View.VISIBLE);

            if (baseModel.getObservations().size() > 0) {
                ViewUtil.setViewVisibility(root, R.id.v_weather_history_content, View.VISIBLE);
                // A null temperature makes updateConditions show the default icon and no-data
                // texts, even though an observation exists.
                updateConditions(root, baseModel.getObservations().get(0), null);
            } else {
                // No observations at all, so hide the whole content area.
                ViewUtil.setViewVisibility(root, R.id.v_weather_history_content, View.GONE);
            }

        } else {
            ViewUtil.setViewVisibility(root, R.id.v_weather_history_content, View.VISIBLE);
            ViewUtil.setViewVisibility(root, R.id.tv_no_data_observation, View.GONE);
            final ViewGroup legendContainer = (ViewGroup) root.findViewById(R.id.legend_container);

            final List<HistoryHelper.BarGraphItem> lookFoKeys = new ArrayList<>();
            lookFoKeys.addAll(Arrays.asList(BarGraphKey.values()));
            // Every BarGraphKey value is offered, and the helper keeps only the relevant ones.
            // Legend rows are added for exactly those.
            final List<HistoryHelper.BarGraphItem> relevantKeys = graphHelper.getRelevantBarGraphKeys(lookFoKeys);
            graphHelper.addLegendRows(legendContainer, relevantKeys);

            final List<LayeredTrendView.TrendLayer> barLayers = new ArrayList<>();

            // Each bar layer receives the height returned by the previous layer, and the first
            // receives this dimension. The temperature layer gets the final value as its bottom
            // margin. With two keys, the dimension goes to key one, key one's height to key two,
            // and key two's height to the temperature layer; with no keys, the temperature layer
            // gets the dimension itself.
            int lastHeight = context.getResources().getDimensionPixelSize(R.dimen.v_weather_history_bar_bottom_margin);
            for (HistoryHelper.BarGraphItem key : relevantKeys) {
                final LayeredTrendView.TrendLayer layer = graphHelper.getBarLayer(key, lastHeight);
                lastHeight = layer.getHeight();
                barLayers.add(layer);
            }

            final List<LayeredTrendView.TrendLayer> layers = new ArrayList<>();
            final AreaLineTrendLayer temperatureLayer  = getTemperatureLayer(lastHeight);
            // Putting the temperature layer at index 0 is what makes setSelectedLayerIndex(0)
            // select it.
            layers.add(temperatureLayer);
            layers.addAll(barLayers);

            final LayeredTrendView ltv = (LayeredTrendView) root.findViewById(R.id.layered_trend_view);
            if (dataCount > 1) {
                ltv.setVisibility(View.VISIBLE);
                final Pair<Long, Long> startEndTime = graphHelper.getStartEndTimes();
                ltv.setTrendLayers(layers, startEndTime.first, startEndTime.second);
                ltv.setSelectedLayerIndex(0);
                ltv.setScrubberListener(new LayeredTrendView.ScrubberListenerAdapter() {
                    @Override
                    public void onMove(float posX, long time) {
                        // The value comes from the temperature layer at the scrubbed time. A null
                        // result shows no-data texts in updateConditions.
                        final Double value = temperatureLayer.getValueByTimeForX(time);
                        updateConditions(root, graphHelper.getNearestObservation(time), value);
                    }
                });
            } else {
                // We don't need to show the LTV if we only have one data point.
                ltv.setVisibility(View.GONE);

            }
            // Runs for one or more data points. It shows the first observation with the
            // temperature layer's value at offset 0 from the base time.
            updateConditions(root, baseModel.getObservations().get(0), temperatureLayer.getValueByTimeForX(0));
        }
    }


    private AreaLineTrendLayer getTemperatureLayer(final int bottomMargin) {

        // The base timestamp comes from the first observation. Each point's x position is that
        // observation's offset from this base, as computed by getTimeFromStart.
        final Calendar baseCal = WeatherUtil.getBaseCalendar(baseModel.getObservations().get(0).getDateAndTime());
        final long baseTimeStamp = baseCal.getTimeInMillis();

        final List<GraphPoint> dataPoints = new ArrayList<>();
        for (Observation obs : baseModel.getObservations()) {
            if (obs.getTemperature() != null) {
                final long timeOfDay = WeatherUtil.getTimeFromStart(baseTimeStamp, obs.getDateAndTime().getTimestamp());
                // The cast truncates toward zero, so 71.8 becomes 71 and -3.7 becomes -3.
                final int temperature = (int) obs.getTemperature().getValue().getValue();
                dataPoints.add(new GraphPoint(timeOfDay, temperature));
                // Units are taken from the first observation with a temperature. Later
                // observations do not change them.
                if (temperaturePlaceholder == null) {
                    temperaturePlaceholder = new Temperature();
                    temperaturePlaceholder.setValue(new UnitValue());
                    temperaturePlaceholder.getValue().setUnits(obs.getTemperature().getValue().getUnits());
                }
            }
        }
        final GraphPointGrouper pointGrouper = new GraphPointGrouper(dataPoints, 3600000);
        return new AreaLineTrendLayer.Builder()
                .dataPoints(pointGrouper)
                .strokeColor(0xFFFCA62A)
                .fillColor(0xFFFCF8E3)
                .noPaddingOnZero(true)
                .height(context.getResources().getDimensionPixelSize(R.dimen.v_weather_history_temperature_height))
                .useZeroAxis(true)
                .bottomMargin(bottomMargin)
                .build(context);
    }

    /**
     * A null temperatureValue means no data: the default icon and no-data strings are shown
     * whatever obs is. With a value but a null obs, the temperature is still shown, while the icon
     * and phrase fall back. A non-null value requires temperaturePlaceholder to exist; it does,
     * because getTemperatureLayer ran in the only branch that passes values.
     */
    private void updateConditions(View root, Observation obs, Double temperatureValue) {
        final boolean attemptDisplayData = temperatureValue != null;
        final ImageView weatherIcon = (ImageView) root.findViewById(R.id.iv_conditions);
        if (attemptDisplayData && obs != null) {
            weatherIcon.setImageResource(WeatherUtil.getLargeConditionIcon(obs.getConditionImage()));

        } else {
            weatherIcon.setImageResource(ConditionIconMapper.getDefaultLargeIconResId());
        }

        final String temp;
        if (attemptDisplayData) {
            // The value is written into the shared placeholder so the formatter uses the units
            // taken from the data.
            temperaturePlaceholder.getValue().setValue(temperatureValue);
            temp = formatter.format(temperaturePlaceholder);
        } else {
            temp = context.getString(R.string.weather_value_no_data);
        }
        ViewUtil.setTextViewText(root, R.id.tv_temperature, temp);

        ViewUtil.setTextViewText(root, R.id.tv_cond_phrase,
                attemptDisplayData && obs != null && obs.getConditionPhrase() != null
                ? obs.getConditionPhrase()
                : context.getString(R.string.weather_value_no_data)
        );
    }
}
