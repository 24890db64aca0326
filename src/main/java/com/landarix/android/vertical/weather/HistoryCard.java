/*
 * Shows a weather history card: a header with the location, the date and a high/low/precipitation
 * summary with inline icons, and a body with a layered trend graph of temperature over stacked bar
 * layers. newInstance parses JSON into a ShowHistory and parcels it into the fragment arguments.
 * onCreate unwraps that model and builds the helper and formatter, and these must exist before
 * onCreateWeatherCardView fills the layout. getTemperatureLayer creates the shared
 * temperaturePlaceholder, and updateConditions later reuses it to format whatever temperature the
 * scrubber or the initial state supplies.
 */
package com.landarix.android.vertical.weather;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.app.R;
import com.landarix.android.two.resolver.appnative.weather.WeatherNuggetKind;
import com.landarix.android.vertical.common.parcel.HoundParcels;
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
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.UnitValue;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.model.weather.DailySummary;
import com.landarix.core.model.weather.Observation;
import com.landarix.core.model.weather.ShowHistory;
import com.landarix.core.model.weather.Temperature;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@Deprecated
public class HistoryCard extends AlertHostCard {
    /**
     * Argument key under which newInstance stores the parceled model and onCreate reads it back.
     */
    private static final String PARCELED_DATA = "parceled_model";

    private HistoryHelper graphHelper;
    private ShowHistory baseModel;

    private WeatherFormatter formatter;
    /**
     * A reused Temperature that carries only the units of the first observation with a
     * temperature; updateConditions overwrites its value before each format call.
     */
    private Temperature temperaturePlaceholder;

    /**
     * A ParseException from HoundMapper reaches the caller, so no fragment is created for JSON
     * that doesn't parse; wrapping the model lets it survive fragment recreation.
     */
    public static HistoryCard newInstance(JsonNode baseJson) throws ParseException {
        HistoryCard fragment = new HistoryCard();
        Bundle args = new Bundle();
        args.putParcelable(PARCELED_DATA, HoundParcels.wrap(
                HoundMapper.get().read(baseJson, ShowHistory.class)));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getContentType() {
        return "WeatherCommand";
    }

    @Override
    public String getSubContentType() {
        return WeatherNuggetKind.ShowWeatherHistory.name();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reverses the HoundParcels.wrap done in newInstance, so the arguments must have come from
        // newInstance.
        baseModel = (ShowHistory) HoundParcels.unwrap(getArguments().getParcelable(PARCELED_DATA));
        graphHelper = new HistoryHelper(getActivity(), baseModel);
        formatter = new WeatherFormatter(getResources());
    }

    @Override
    public View onCreateWeatherCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.v_weather_history, container, false);

        populateHeader(root);
        populateContent(root);

        // Opens a detail page built from the same model through the vertical's page transaction.
        root.findViewById(R.id.tv_more_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(HistoryPage.newInstance(baseModel))
                        .commit();
            }
        });

        return root;
    }

    private void populateHeader(View root) {
        ViewUtil.setTextViewText(root, R.id.tv_location, baseModel.getLocation().getLabel());
        String baseTime = DateAndTimeUtil.formatDateAndTime(getActivity(), baseModel.getDateAndTime(), 22);
        ViewUtil.setTextViewText(root, R.id.tv_date, baseTime);

        DailySummary dailySummary = baseModel.getDailySummary();
        // A missing high or low is replaced by the no-data string, so the format call always gets
        // all three arguments.
        String highTemp = dailySummary.getHighTemperature() != null
                ? formatter.formatNoUnit(dailySummary.getHighTemperature())
                : getString(R.string.weather_value_no_data);
        String lowTemp = dailySummary.getLowTemperature() != null
                ? formatter.formatNoUnit(dailySummary.getLowTemperature())
                : getString(R.string.weather_value_no_data);
        // The precipitation text is the formatted value followed directly by its units string; the
        // units are superscripted further down only in this case.
        String statusPhrase = getString(R.string.weather_format_high_low_precip, highTemp, lowTemp,
                dailySummary.getPrecipitationTotal() != null ? formatter.formatValue(dailySummary.getPrecipitationTotal()) + dailySummary.getPrecipitationTotal().getValue().getUnits() : getString(R.string.weather_value_no_data));
        // The span is built over the same text as statusPhrase, so indexes found in statusPhrase
        // are valid span positions.
        SpannableString statusSpan = new SpannableString(statusPhrase);

        ImageSpan span = new ImageSpan(getActivity(), R.drawable.ic_weather_hi_temp_med, ImageSpan.ALIGN_BASELINE);
        // Each marker character (^, _, | and ~) is covered by a one-character image span; the
        // formatted phrase must contain every marker, because indexOf returns -1 when one is
        // absent.
        int start = statusPhrase.indexOf("^");
        statusSpan.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        span = new ImageSpan(getActivity(), R.drawable.ic_weather_lo_temp_med, ImageSpan.ALIGN_BASELINE);
        start = statusPhrase.indexOf("_");
        statusSpan.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable divider = new YesterdayVerticalDivider(getActivity());
        // An ImageSpan built from a Drawable needs bounds to measure it, so the divider is sized
        // to its intrinsic width and height.
        divider.setBounds(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        span = new ImageSpan(divider, ImageSpan.ALIGN_BASELINE);
        start = statusPhrase.indexOf("|");
        statusSpan.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        span = new ImageSpan(getActivity(), R.drawable.ic_precipitation_sm, ImageSpan.ALIGN_BASELINE);
        start = statusPhrase.indexOf("~");
        statusSpan.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (dailySummary.getPrecipitationTotal() != null) {
            WeatherUtil.setSuperscriptSpan(statusPhrase, statusSpan, dailySummary.getPrecipitationTotal().getValue().getUnits());
        }

        ViewUtil.setTextViewText(root, R.id.tv_status, statusSpan);
    }

    private void populateContent(View root) {
        // The count of observations with a temperature picks the layout: 0 hides the graph, 1
        // hides only the trend view, and more than 1 shows the graph with a scrubber.
        int dataCount = 0;
        for (Observation obs : baseModel.getObservations()) {
            if (obs.getTemperature() != null) {
                dataCount++;
            }
        }

        if (dataCount == 0) {
            ViewUtil.setViewVisibility(root, R.id.layered_trend_view, View.GONE);
            ViewUtil.setViewVisibility(root, R.id.tv_no_data_observation, View.VISIBLE);

            // Observations without any temperature still show the first one, with a null value, so
            // the default icon and no-data texts appear.
            if (baseModel.getObservations().size() > 0) {
                updateConditions(root, baseModel.getObservations().get(0), null);
            } else {
                ViewUtil.setViewVisibility(root, R.id.v_weather_history_content, View.GONE);
            }
        } else {
            ViewGroup legendContainer = (ViewGroup) root.findViewById(R.id.legend_container);

            // Every BarGraphKey is offered and the helper filters them, so the legend rows and the
            // bar layers come from the same list and stay in step.
            List<HistoryHelper.BarGraphItem> lookFoKeys = new ArrayList<HistoryHelper.BarGraphItem>();
            lookFoKeys.addAll(Arrays.asList(BarGraphKey.values()));
            List<HistoryHelper.BarGraphItem> relevantKeys = graphHelper.getRelevantBarGraphKeys(lookFoKeys);
            graphHelper.addLegendRows(legendContainer, relevantKeys);

            List<LayeredTrendView.TrendLayer> barLayers = new ArrayList<LayeredTrendView.TrendLayer>();
            // Each bar layer is built with the height reported by the layer before it, starting
            // from the bottom-margin dimension; the final value becomes the temperature layer's
            // bottom margin.
            int lastHeight = getResources().getDimensionPixelSize(R.dimen.v_weather_history_bar_bottom_margin);
            for (HistoryHelper.BarGraphItem key : relevantKeys) {
                LayeredTrendView.TrendLayer layer = graphHelper.getBarLayer(key, lastHeight);
                lastHeight = layer.getHeight();
                barLayers.add(layer);
            }

            // The temperature layer goes first, which is why index 0 is selected below.
            List<LayeredTrendView.TrendLayer> layers = new ArrayList<LayeredTrendView.TrendLayer>();
            final AreaLineTrendLayer temperatureLayer = getTemperatureLayer(lastHeight);
            layers.add(temperatureLayer);
            layers.addAll(barLayers);

            LayeredTrendView trendView = (LayeredTrendView) root.findViewById(R.id.layered_trend_view);
            // The scrubber needs at least two points; on each move it reads the temperature at the
            // touched time and shows the nearest observation.
            if (dataCount > 1) {
                Pair<Long, Long> startEndTime = graphHelper.getStartEndTimes();
                trendView.setTrendLayers(layers, startEndTime.first, startEndTime.second);
                trendView.setSelectedLayerIndex(0);

                trendView.setScrubberListener(new LayeredTrendView.ScrubberListenerAdapter() {
                    @Override
                    public void onMove(float posX, long time) {
                        Double value = temperatureLayer.getValueByTimeForX(time);
                        updateConditions(root, graphHelper.getNearestObservation(time), value);
                    }
                });
            } else {
                trendView.setVisibility(View.GONE);
            }

            // Initial state: the first observation, with the temperature the layer gives for time
            // 0.
            updateConditions(root, baseModel.getObservations().get(0), temperatureLayer.getValueByTimeForX(0));
        }
    }

    private AreaLineTrendLayer getTemperatureLayer(int bottomMargin) {
        // The base calendar comes from the first observation, and each point's x is its offset
        // from that timestamp.
        Calendar baseCal = WeatherUtil.getBaseCalendar(baseModel.getObservations().get(0).getDateAndTime());
        long baseTimeStamp = baseCal.getTimeInMillis();

        List<GraphPoint> dataPoints = new ArrayList<GraphPoint>();
        for (Observation obs : baseModel.getObservations()) {
            if (obs.getTemperature() != null) {
                long timeOfDay = WeatherUtil.getTimeFromStart(baseTimeStamp, obs.getDateAndTime().getTimestamp());
                // The cast truncates toward zero, so 21.7 becomes 21 and -3.6 becomes -3.
                int temperature = (int) obs.getTemperature().getValue().getValue();

                dataPoints.add(new GraphPoint(timeOfDay, temperature));

                // Created only once, from the first observation that has a temperature, so later
                // observations never change its units.
                if (temperaturePlaceholder == null) {
                    temperaturePlaceholder = new Temperature();
                    temperaturePlaceholder.setValue(new UnitValue());
                    temperaturePlaceholder.getValue().setUnits(obs.getTemperature().getValue().getUnits());
                }
            }
        }

        // Points are grouped per hour
        GraphPointGrouper pointGrouper =
                new GraphPointGrouper(dataPoints, 3600000L);
        // Bars sit below this layer through bottomMargin; the height comes from a dimension
        // resource, and the colours are given as packed colour ints.
        AreaLineTrendLayer layer = new AreaLineTrendLayer.Builder()
                .dataPoints(pointGrouper)
                .strokeColor(-219606)
                .fillColor(-198429)
                .noPaddingOnZero(true)
                .height(getResources().getDimensionPixelSize(R.dimen.v_weather_history_temperature_height))
                .useZeroAxis(true)
                .bottomMargin(bottomMargin)
                .build(getActivity());

        return layer;
    }

    private void updateConditions(View root, Observation obs, Double temperatureValue) {
        // A null value makes the icon, the temperature and the phrase all fall back to the default
        // icon or the no-data text.
        boolean attemptDisplayData = temperatureValue != null;  // Only attempt to display data if observation has temperature data

        ImageView weatherIcon = (ImageView) root.findViewById(R.id.iv_conditions);
        if (attemptDisplayData && obs != null) {
            weatherIcon.setImageResource(WeatherUtil.getLargeConditionIcon(obs.getConditionImage()));
        } else {
            weatherIcon.setImageResource(ConditionIconMapper.getDefaultLargeIconResId());
        }

        String temp;
        if (attemptDisplayData && temperatureValue != null) {
            // A non-null value only arrives from the graph branch, which runs after
            // getTemperatureLayer has created the placeholder.
            temperaturePlaceholder.getValue().setValue(temperatureValue);
            temp = formatter.format(temperaturePlaceholder);
        } else {
            temp = getString(R.string.weather_value_no_data);
        }
        ViewUtil.setTextViewText(root, R.id.tv_temperature, temp);

        ViewUtil.setTextViewText(root, R.id.tv_cond_phrase, attemptDisplayData && obs.getConditionPhrase() != null
                ? obs.getConditionPhrase()
                : getString(R.string.weather_value_no_data));
    }

    @Override
    protected List<Alert> getAlerts() {
        // Supplies the model's alerts to AlertHostCard, which uses the alert button id returned
        // below.
        return baseModel.getAlerts();
    }

    @Override
    protected int getAlarmIconViewId() {
        return R.id.btn_alert;
    }

    @Override
    public boolean hasAttribution() {
        return true;
    }

    @Override
    public String getAttributionLogoUrl() {
        // Prefers the gray logo, then the regular logo; returns null without an attribution or
        // when both URLs are empty.
        String url = null;
        if (baseModel.getAttribution() != null) {
            Attribution attr = baseModel.getAttribution();
            if (!TextUtils.isEmpty(attr.getGrayLogoUrl())) {
                url = baseModel.getAttribution().getGrayLogoUrl();
            } else if (!TextUtils.isEmpty(attr.getLogoUrl())) {
                url = baseModel.getAttribution().getLogoUrl();
            }
        }
        return url;
    }

    @Override
    public String getAttributionLabel() {
        // Null when the model has no attribution.
        return baseModel.getAttribution() == null ? null : baseModel.getAttribution().getLogoLabel();
    }
}
