/*
 * Builds a scrolling page that shows one weather-history model: a header with location and date, a
 * precipitation graph, a stack of condition graphs with legends, and a sun and moon section. The
 * model travels as a parcel in the fragment arguments. onCreate unwraps it and builds the helper
 * and formatter, and the populate methods called from onCreateContentView need both, so onCreate
 * must run first. The precipitation graph and the precipitation header share the
 * precipitationPlaceHolder field. Scrubbing either graph sends the time under the finger to
 * listeners that refresh headers, legends and an hour tooltip.
 */
package com.landarix.android.vertical.weather;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.app.R;
import com.landarix.android.two.resolver.appnative.weather.WeatherNuggetKind;
import com.landarix.android.vertical.common.DetailScrollViewVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.util.CustomTypefaceSpan;
import com.landarix.android.vertical.common.util.DateAndTimeUtil;
import com.landarix.android.vertical.weather.layer.AreaLineTrendLayer;
import com.landarix.android.vertical.weather.layer.ConditionGraphItem;
import com.landarix.android.vertical.weather.util.BarGraphKey;
import com.landarix.android.vertical.weather.util.FormattableValue;
import com.landarix.android.vertical.weather.util.GraphPoint;
import com.landarix.android.vertical.weather.util.GraphPointGrouper;
import com.landarix.android.vertical.weather.util.HistoryHelper;
import com.landarix.android.vertical.weather.util.MultiScrubberListener;
import com.landarix.android.vertical.weather.util.WeatherFormatter;
import com.landarix.android.vertical.weather.util.WeatherUtil;
import com.landarix.android.vertical.weather.view.LayeredTrendView;
import com.landarix.android.vertical.weather.view.MoonPhaseView;
import com.landarix.android.vertical.weather.view.SunProgressBar;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.UnitValue;
import com.landarix.core.model.nugget.weather.WeatherHistoryNugget;
import com.landarix.core.model.weather.DailySummary;
import com.landarix.core.model.weather.Observation;
import com.landarix.core.model.weather.Precipitation;
import com.landarix.core.model.weather.ShowHistory;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundFontUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class HistoryPage extends DetailScrollViewVerticalPage {

    /**
     * Bundle key that newInstance writes the wrapped model under and onCreate reads it back from.
     */
    private static final String PARCELED_DATA = "parceled_model";

    /**
     * Hour label shown while a condition graph is scrubbed; it is looked up in onCreateContentView
     * and faded in and out by changing only its alpha.
     */
    private TextView timeTooltipView;
    /**
     * Model unwrapped in onCreate; every populate method and the inner layer class read
     * observations and summaries from it.
     */
    private WeatherHistoryNugget baseModel;
    private HistoryHelper graphHelper;
    private WeatherFormatter formatter;
    /**
     * Created lazily from the first observation that has precipitation, and only its units are
     * copied; updatePrecipitationHeader overwrites its numeric value on each call, so it works as
     * a reusable formatting vessel.
     */
    private Precipitation precipitationPlaceHolder;

    @Deprecated
    public static HistoryPage newInstance(ShowHistory model) {
        ObjectMapper mapper = HoundMapper.get().getObjectMapper();
        WeatherHistoryNugget historyNugget;
        try {
            String jsonInString = mapper.writeValueAsString(model);
            historyNugget = WeatherHistoryNugget.fromJson(mapper.readTree(jsonInString));
        } catch (IOException e) {
            Log.e("HistoryPage", e.getMessage());
            historyNugget = new WeatherHistoryNugget();
        }
        return newInstance(historyNugget);
    }

    public static HistoryPage newInstance(WeatherHistoryNugget model) {
        // Passing the model through arguments rather than a field lets it survive when the system
        // recreates the fragment.
        HistoryPage frag = new HistoryPage();
        Bundle args = new Bundle();
        args.putParcelable(PARCELED_DATA, HoundParcels.wrap(model));
        frag.setArguments(args);
        return frag;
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
    protected void onPrepareActionBar(ActionBar actionBar, @Nullable Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // An empty title leaves the toolbar blank; the page header shows location and date
        // instead.
        actionBar.setTitle("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These three fields must be set before onCreateContentView, since every populate method
        // dereferences baseModel, graphHelper or formatter.
        super.onCreate(savedInstanceState);
        baseModel = (WeatherHistoryNugget) HoundParcels.unwrap(getArguments().getParcelable(PARCELED_DATA));
        graphHelper = new HistoryHelper(getActivity(), baseModel);
        formatter = new WeatherFormatter(getResources());
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the base page is left to add the returned view.
        View root = inflater.inflate(R.layout.v_weather_history_page, container, false);
        // The tooltip is found before the sections are filled, because the condition scrubber
        // listener writes to it.
        timeTooltipView = (TextView) root.findViewById(R.id.tv_time_tooltip);
        populateHeader(root);
        populatePrecipitationSection(root);
        populateConditions(root);
        populateSunAndMoonSection(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting the tooltip at alpha zero keeps it invisible until a scrub begins; bringToFront
        // makes it draw above the graph views.
        hideTimeTooltip();
        timeTooltipView.bringToFront();
    }

    private void populateHeader(View root) {
        ViewUtil.setTextViewText(root, R.id.tv_location, baseModel.getLocation().getLabel());
        String baseTime = DateAndTimeUtil.formatDateAndTime(getActivity(), baseModel.getDateAndTime(),
                20);
        ViewUtil.setTextViewText(root, R.id.tv_date, baseTime);
    }

    private void populatePrecipitationSection(View root) {
        // Counting observations with precipitation decides three cases: zero hides the whole
        // section, one shows headers but no graph, two or more also draw the graph.
        int dataCount = 0;
        for (Observation obs : baseModel.getObservations()) {
            if (obs.getPrecipitation() != null) {
                dataCount++;
            }
        }
        if (dataCount == 0) {
            ViewUtil.setViewVisibility(root, R.id.section_precip, View.GONE);
        } else {
            ViewGroup legendContainer = (ViewGroup) root.findViewById(R.id.precip_legend_container);
            List<HistoryHelper.BarGraphItem> lookForKeys = new ArrayList<>();
            lookForKeys.addAll(Arrays.asList(BarGraphKey.values()));
            // Only bar keys the helper finds relevant get legend rows and layers, so legend and
            // graph always list the same keys in the same order.
            List<HistoryHelper.BarGraphItem> relevantKeys = graphHelper.getRelevantBarGraphKeys(lookForKeys);

            graphHelper.addLegendRows(legendContainer, relevantKeys);

            List<LayeredTrendView.TrendLayer> barLayers = new ArrayList<>();
            // Layers are stacked by chaining heights: the first bar layer gets the dimension
            // margin M, the height it reports becomes the next layer's margin, and so on, so the
            // precipitation area layer built last sits above every bar.
            int lastHeight = getResources().getDimensionPixelSize(R.dimen.v_weather_history_bar_bottom_margin);
            for (HistoryHelper.BarGraphItem key : relevantKeys) {
                LayeredTrendView.TrendLayer layer = graphHelper.getBarLayer(key, lastHeight);
                lastHeight = layer.getHeight();
                barLayers.add(layer);
            }
            List<LayeredTrendView.TrendLayer> layers = new ArrayList<>();
            // Built after the bars so it gets the final stacked height, yet inserted at index 0 so
            // it is the layer selected for scrubbing; declared final because the listener below
            // reads it.
            final LayeredTrendView.TrendLayer precipLayer = getPrecipitationLayer(lastHeight);
            layers.add(precipLayer);
            layers.addAll(barLayers);

            LayeredTrendView ltv = (LayeredTrendView) root.findViewById(R.id.precip_graph_view);
            // A graph needs at least two points to span a time range; with one point the graph
            // view is hidden.
            if (dataCount > 1) {
                Pair<Long, Long> startEndHour = graphHelper.getStartEndTimes();
                ltv.setTrendLayers(layers, startEndHour.first, startEndHour.second);
                ltv.setSelectedLayerIndex(0);
                ltv.setScrubberListener(new LayeredTrendView.ScrubberListenerAdapter() {
                    @Override
                    public void onMove(float posX, long time) {
                        // The scrub time is mapped to this layer's value; a null result shows the
                        // no-data text in the header.
                        Double value = precipLayer.getValueByTimeForX(time);
                        updatePrecipitationHeader(root, value);
                    }
                });
            } else {
                ltv.setVisibility(View.GONE);
            }

            //Set total header value
            if (baseModel.getDailySummary().getPrecipitationTotal() != null) {
                // The daily total is shown as a formatted number plus its units; without a total
                // the no-data text is used.
                Precipitation precip = baseModel.getDailySummary().getPrecipitationTotal();
                String totalPhrase = getString(R.string.weather_format_precip_of_x_y_total,
                        formatter.formatValue(precip), precip.getValue().getUnits());

                ViewUtil.setTextViewText(root, R.id.tv_precip_total, totalPhrase);
            } else {
                ViewUtil.setTextViewText(root, R.id.tv_precip_total, getString(R.string.weather_value_no_data));
            }

            //Set the header to the first item of the list
            updatePrecipitationHeader(root, precipLayer.getValueByTimeForX(0));
        }
    }

    private LayeredTrendView.TrendLayer getPrecipitationLayer(int bottomMargin) {
        // The first observation fixes the base time, so the list must be non-empty;
        // populatePrecipitationSection only calls this after counting at least one precipitation
        // reading.
        Calendar baseCal = WeatherUtil.getBaseCalendar(baseModel.getObservations().get(0).getDateAndTime());
        long baseTimeStamp = baseCal.getTimeInMillis();

        List<GraphPoint> dataPoints = new ArrayList<>();
        /* Add global points */
        for (Observation obs : baseModel.getObservations()) {
            if (obs.getPrecipitation() != null) {
                // Each point's x is its offset from the base time, not an absolute timestamp,
                // matching the range the helper passes to the graph view.
                long time = WeatherUtil.getTimeFromStart(baseTimeStamp, obs.getDateAndTime().getTimestamp());
                double precipitation = obs.getPrecipitation().getValue().getValue();
                dataPoints.add(new GraphPoint(time, precipitation));

                //use as placeholder for the header. Not a great solution.
                if (precipitationPlaceHolder == null) {
                    precipitationPlaceHolder = new Precipitation();
                    precipitationPlaceHolder.setValue(new UnitValue());
                    precipitationPlaceHolder.getValue().setUnits(obs.getPrecipitation().getValue().getUnits());
                }
            }
        }

        // Points are grouped into one-hour buckets before the area line is drawn.
        GraphPointGrouper pointGrouper = new GraphPointGrouper(dataPoints, DateUtils.HOUR_IN_MILLIS);
        AreaLineTrendLayer layer = new AreaLineTrendLayer.Builder()
                .dataPoints(pointGrouper)
                .strokeColor(0xFF55D0EA)
                .fillColor(0xFFE3F8FC)
                .bottomPadding(getResources().getDimensionPixelSize(R.dimen.v_weather_history_precipitation_bottom_padding))
                .noPaddingOnZero(false)
                .height(getResources().getDimensionPixelSize(R.dimen.v_weather_history_precipitation_height))
                .useZeroAxis(false)
                .bottomMargin(bottomMargin)
                .build(getActivity());
        return layer;
    }

    private void updatePrecipitationHeader(View root, Double precipValue) {
        // precipitationPlaceHolder is non-null here because getPrecipitationLayer always runs, and
        // finds at least one reading, before any header update.
        if (precipValue != null) {
            precipitationPlaceHolder.getValue().setValue(precipValue);
            String statusPhrase = formatter.format(precipitationPlaceHolder);
            SpannableString statusSpan = new SpannableString(statusPhrase);
            // The units inside the formatted phrase are located and drawn as superscript.
            WeatherUtil.setSuperscriptSpan(statusPhrase, statusSpan, precipitationPlaceHolder.getValue().getUnits());
            ViewUtil.setTextViewText(root, R.id.tv_precip_value, statusSpan);
        } else {
            ViewUtil.setTextViewText(root, R.id.tv_precip_value, getString(R.string.weather_value_no_data));
        }
    }

    private void populateConditions(View root) {
        List<ConditionGraphItem> relevantConditions = getRelevantConditions();

        // With no condition having data the section is hidden and no graph or legend is built.
        if (relevantConditions.size() == 0) {
            ViewUtil.setViewVisibility(root, R.id.section_conditions, View.GONE);
        } else {
            LayeredTrendView ltv = (LayeredTrendView) root.findViewById(R.id.cond_graph_view);
            ViewGroup graphContainer = (ViewGroup) root.findViewById(R.id.cond_graph_container);
            List<TrendConditionLayer> conditionLayers = new ArrayList<>();
            List<LayeredTrendView.TrendLayer> trendLayers = new ArrayList<>();
            MultiScrubberListener multiScrubberListener = new MultiScrubberListener();

            //Order is reversed so that the layers will be drawn appropriately
            Collections.reverse(relevantConditions);
            int footerHeight = getResources().getDimensionPixelSize(R.dimen.v_weather_history_condition_graph_footer);
            int lastMargin = 0;
            //Add all the relevant condition graphs
            for(ConditionGraphItem cgItem : relevantConditions) {
                // Each condition gets its own layer object holding its legend view, formatter and
                // graph settings.
                final TrendConditionLayer tcLayer = new TrendConditionLayer(graphContainer, cgItem);
                final LayeredTrendView.TrendLayer trendLayer = tcLayer.createTrendLayer(lastMargin);
                View legendView = tcLayer.getLegendView();
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(0,0);
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
                lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;

                // Legends are overlaid at the bottom of the container, lifted past everything
                // below them. For the first layer lastMargin is 0, so with graph height G and
                // footer F the legend sits at G+F; lastMargin then becomes that layer's full
                // height, graph plus legend.
                lp.bottomMargin = lastMargin + tcLayer.getGraphHeight() + footerHeight;
                lp.gravity = Gravity.BOTTOM;
                graphContainer.addView(legendView, lp);

                trendLayers.add(trendLayer);
                conditionLayers.add(tcLayer);
                // The layer height includes its legend, so the next layer and its legend start
                // above both.
                lastMargin = trendLayer.getHeight();

                multiScrubberListener.addListener(new LayeredTrendView.ScrubberListenerAdapter() {
                    @Override
                    public void onMove(float posX, long time) {
                        // Each condition keeps its own listener, so one scrub refreshes every
                        // legend with that layer's value at the same time.
                        tcLayer.updateLegend(trendLayer.getValueByTimeForX(time));
                    }
                });
            }

            //Add order that the listeners are added is important. The Multi one is dependent on the order
            multiScrubberListener.addListener(new LayeredTrendView.ScrubberListenerAdapter() {
                @Override
                public void onStart() {
                    showTimeTooltip();
                }

                @Override
                public void onMove(float posX, long time) {
                    // The tooltip text is the scrub time formatted as an hour.
                    String hourLabel = WeatherUtil.formatTimeToHour(time);
                    timeTooltipView.setText(hourLabel);
                }

                @Override
                public void onStop() {
                    hideTimeTooltip();
                }
            });

            Pair<Long, Long> startEndHour = graphHelper.getStartEndTimes();
            // Equal start and end times mean every observation shares one timestamp, leaving no
            // range to draw.
            if (startEndHour.first.compareTo(startEndHour.second) != 0) {
                ltv.setTrendLayers(trendLayers, startEndHour.first, startEndHour.second);
                ltv.setScrubberListener(multiScrubberListener);
            } else {
                //only one entry in a single day. Lets not draw
                ltv.setVisibility(View.GONE);
            }
        }
    }

    private List<ConditionGraphItem> getRelevantConditions() {
        // Fixed order for the candidate conditions; the caller reverses the filtered list before
        // stacking.
        ConditionGraphItem[] DEFAULT_ORDER = {
                ConditionGraphItem.HUMIDITY,
                ConditionGraphItem.DEW_POINT,
                ConditionGraphItem.PRESSURE,
                ConditionGraphItem.WIND,
                ConditionGraphItem.VISIBLITY
        };
        List<ConditionGraphItem> relevantList = new ArrayList<>();
        for (ConditionGraphItem cgItem: DEFAULT_ORDER) {
            int dataCount = 0;
            for (Observation obs : baseModel.getObservations()) {
                // A condition counts as relevant once any observation yields a non-null value for
                // it, so it keeps this fixed order, and a relevant item always has a formatter for
                // TrendConditionLayer to find.
                if (cgItem.getWeatherValue(getResources(), obs) != null) {
                    dataCount++;
                }
            }
            if (dataCount > 0) {
                relevantList.add(cgItem);
            }
        }
        return relevantList;
    }

    private void populateSunAndMoonSection(View root) {
        DailySummary dayForcast = baseModel.getDailySummary();
        dayForcast.getSunsetDateAndTime().getTimestamp();
        dayForcast.getSunriseDateAndTime().getTimestamp();

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        /* Use the existing section view. We are going to fill in the Sun section next */
        ViewGroup sunProgressContainer = (ViewGroup) root.findViewById(R.id.sun_progress_container);
        // Inflated straight into the existing container, so the returned view is the container
        // holding the sunset layout.
        View sunView = inflater.inflate(R.layout.v_weather_sunset, sunProgressContainer, true);

        /* Set the Sunrise and sunset values */
        SunProgressBar sunProgressBar = (SunProgressBar) sunView.findViewById(R.id.sun_progress_view);
        // Progress is fixed at half and fill is off, so the bar shows the sunrise and sunset
        // labels, not the current time of day.
        sunProgressBar.setProgressMax(100);
        sunProgressBar.setProgress(50);
        sunProgressBar.setShowFill(false);
        ViewUtil.setTextViewText(sunView, R.id.tv_start_time, DateAndTimeUtil
                .formatDateAndTime(getActivity(), dayForcast.getSunriseDateAndTime(), 257));
        ViewUtil.setTextViewText(sunView, R.id.tv_end_time, DateAndTimeUtil
                .formatDateAndTime(getActivity(), dayForcast.getSunsetDateAndTime(), 257));

        /*
            Setup Moon and Phase section
         */
        MoonPhaseView moonPhaseView = (MoonPhaseView) root.findViewById(R.id.moon_phase_view);
        // The phase percentage is scaled by ten before it reaches the view; for example 50 becomes
        // 500.
        int targetPhasePercent = (int) (dayForcast.getMoonPhasePercent() * 10);

        moonPhaseView.setPhase(targetPhasePercent);
        // Illumination is 100 minus the distance of 2p from 100: p=0 gives 0, p=25 gives 50, p=50
        // gives 100, p=75 gives 50, p=100 gives 0.
        int percentIlluminated = (int) ((-(Math.abs(2 * dayForcast.getMoonPhasePercent() - 100)) + 100));

        ViewUtil.setTextViewText(root, R.id.tv_moon_phase, dayForcast.getMoonPhaseText());
        ViewUtil.setTextViewText(root, R.id.tv_moon_illumination, getString(R.string.weather_moon_illuminated, percentIlluminated));

    }

    private void showTimeTooltip() {
        // Only alpha changes, over 250 ms, so the view keeps its place in the layout while hidden.
        timeTooltipView.animate().alpha(1.0f).setDuration(250);
    }

    private void hideTimeTooltip() {
        timeTooltipView.animate().alpha(0.0f).setDuration(250);
    }

    /* Class used to
    * 1. Encapsulate the specifics of a trend line graph representing a Condition type
    * 2. Generate the backing LayeredTrendView.TrendLayer
    * 3. Generate respective legend Views via a layout file (i.e v_weather_history_page_cond_row)
    * */
    private class TrendConditionLayer {
        /**
         * Supplies this layer's label, colors, value lookup and legend text.
         */
        private final ConditionGraphItem cgItem;
        /**
         * Condition name in the medium typeface, prepended to every legend update.
         */
        private final CharSequence label;
        /**
         * First non-null value object found across observations; updateLegend sets a new number on
         * this same object before formatting.
         */
        private FormattableValue formatter;
        private View legendView;
        /**
         * Natural legend height, used as top padding and added to the layer height so the line is
         * drawn below the overlaid legend.
         */
        private int legendViewHeight;
        /**
         * Last value drawn; updateLegend rebuilds the text only when the incoming Double differs
         * from it by reference.
         */
        private Double lastValue;

        public TrendConditionLayer(ViewGroup container, ConditionGraphItem type) {
            this.cgItem = type;
            // The legend is generated before the label and formatter are set, so it first shows
            // the plain condition name.
            generateLegendView(container);
            label = getTextWithFont(getString(cgItem.getStringResId()), "Hound-Medium");
            for (Observation obs: baseModel.getObservations()) {
                formatter = cgItem.getWeatherValue(getResources(), obs);
                if (formatter != null) break;
            }
        }

        private void generateLegendView(ViewGroup container) {
            /* Generate a Legend view as a new View */
            legendView = LayoutInflater.from(getActivity()).inflate(R.layout.v_weather_history_page_cond_row, null);
            ViewUtil.setTextViewText(legendView, R.id.tv_legend_label, getString(cgItem.getStringResId()));

            Drawable background = new HistoryHelper.CircleDrawable(cgItem.getStrokeColor());
            legendView.findViewById(R.id.v_legend_square).setBackgroundDrawable(background);
            // Measuring with zero specs is unconstrained, giving the legend's natural height
            // before it is laid out.
            legendView.measure(0,0);
            legendViewHeight = legendView.getMeasuredHeight();
        }

        public View getLegendView() {
            return legendView;
        }

        private CharSequence getTextWithFont(String text, String typefaceName) {
            SpannableString newText = new SpannableString(text);
            // One span covers the whole string, so the entire text uses the requested typeface.
            newText.setSpan(
                    new CustomTypefaceSpan(
                            getActivity(),
                            HoundFontUtils.getTypefaceByName(getActivity(),typefaceName)),
                    0,
                    newText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return newText;
        }

        /* Update this value with the current Formatted value */
        public void updateLegend(Double value) {
            // Equal references skip the rebuild, so repeated scrub moves over the same point do
            // not recreate the spans.
            if (lastValue != value) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(label);
                if (value != null) {
                    // formatter is non-null here because this layer is only made for conditions
                    // with at least one value.
                    formatter.setValue(value);
                    String formattedValue = formatter.toFormattedString(getResources());
                    ssb.append(getTextWithFont(formattedValue, "Hound-Normal"));
                } else {
                    ssb.append(getTextWithFont(getResources().getString(R.string.weather_value_no_data), "Hound-Normal"));
                }
                ViewUtil.setTextViewText(legendView, R.id.tv_legend_label, ssb);
                // Updated only after the text is set, so a skipped call keeps the earlier value as
                // the reference.
                lastValue = value; //track only when a new value is set
            }
        }

        /* Height of the graph area of a condition layer, without the legend */
        public int getGraphHeight() {
            // The graph area alone; createTrendLayer adds the legend height to get the full layer
            // height.
            return getResources().getDimensionPixelSize(R.dimen.v_weather_history_condition_graph_layer_height);
        }

        /* Create an AreaLineTrendLayer via a Builder */
        public LayeredTrendView.TrendLayer createTrendLayer(int bottomMargin) {
            // Uses the same base time as the precipitation layer, the first observation's
            // calendar, so both graphs share x offsets.
            Calendar baseCal = WeatherUtil.getBaseCalendar(baseModel.getObservations().get(0).getDateAndTime());
            long baseTimeStamp = baseCal.getTimeInMillis();

            List<GraphPoint> dataPoints = new ArrayList<>();
            for (Observation obs : baseModel.getObservations()) {
                if (cgItem.getWeatherValue(getResources(), obs) != null) {
                    long time = WeatherUtil.getTimeFromStart(baseTimeStamp, obs.getDateAndTime().getTimestamp());
                    // A point is added only when the observation has both a formattable value and
                    // a numeric value for this condition.
                    if (cgItem.hasValueFor(obs)) {
                        double value = cgItem.getValueFor(obs);
                        dataPoints.add(new GraphPoint(time, value));
                    }
                }
            }

            int graphHeight = getGraphHeight();
            // The layer spans graph plus legend; topPadding reserves the legend strip and
            // clipAtMargins keeps the line inside its own band.
            int absHeight = graphHeight + legendViewHeight;
            GraphPointGrouper pointGrouper = new GraphPointGrouper(dataPoints, DateUtils.HOUR_IN_MILLIS);
            return new AreaLineTrendLayer.Builder()
                    .dataPoints(pointGrouper)
                    .strokeColor(cgItem.getStrokeColor())
                    .fillColor(cgItem.getFillColor())
                    .axisColor(0xFFE3E3E3)
                    .noPaddingOnZero(false)
                    .height(absHeight)
                    .useZeroAxis(false)
                    .bottomMargin(bottomMargin)
                    .clipAtMargins(true)
                    .topPadding(legendViewHeight)
                    .bottomPadding(getResources().getDimensionPixelSize(R.dimen.v_weather_history_condition_bottom_padding))
                    .build(getActivity());
        }
    }
}
