/*
 * Derives trend-graph data from a WeatherHistoryNugget's observation list: 0/1 bar series, which
 * bar items occur and how often, and which observation to show for a scrubbed time. Each
 * time-based method builds a base calendar from the first observation and turns every timestamp
 * into an offset from it with WeatherUtil.getTimeFromStart. Graph x values, start/end times and
 * lookup keys therefore share one scale, and the list must hold at least one observation. The
 * lookup map is built on first use and then kept, so later changes to the observations are not
 * reflected in it.
 */
package com.landarix.android.vertical.weather.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.app.R;
import com.landarix.android.vertical.weather.layer.BarTrendLayer;
import com.landarix.android.vertical.weather.view.LayeredTrendView;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.nugget.weather.WeatherHistoryNugget;
import com.landarix.core.model.weather.Observation;
import com.landarix.core.model.weather.ShowHistory;
import com.miderio.android.utils.view.ViewUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A helper utility that help in processing Historical Weather data
 */
public class HistoryHelper {
    public static final long CLUSTER_CUT_OFF = 60 * 60 * 1000; // 1 hour
    private Context context;
    private WeatherHistoryNugget baseModel;
    /**
     * Offset-to-observation index, null until the first getNearestObservation call; when two
     * observations share an offset, the later one in the list replaces the earlier.
     */
    private TreeMap<Long, Observation> timeObsMapping = null;

    /**
     * Converts the older ShowHistory model by writing it to JSON with the shared HoundMapper
     * ObjectMapper and reading the tree back through WeatherHistoryNugget.fromJson. On IOException
     * the message is logged and an empty WeatherHistoryNugget takes its place.
     */
    @Deprecated
    public HistoryHelper(Context context, ShowHistory showHistModel) {
        ObjectMapper mapper = HoundMapper.get().getObjectMapper();
        WeatherHistoryNugget convertedNugget;
        try {
            String json = mapper.writeValueAsString(showHistModel);
            convertedNugget = WeatherHistoryNugget.fromJson(mapper.readTree(json));
        } catch (IOException e) {
            Log.e("HistoryHelper", e.getMessage());
            convertedNugget = new WeatherHistoryNugget();
        }
        baseModel = convertedNugget;
        this.context = context;
    }

    public HistoryHelper(Context context, WeatherHistoryNugget baseModel) {
        this.context = context;
        this.baseModel = baseModel;
    }

    /**
     * Adds one row per key in list order, so passing the sorted result of getRelevantBarGraphKeys
     * puts the most frequent items first. Rows are inflated with attachToRoot false, so they get
     * the container's layout params, and are then added explicitly.
     */
    public void addLegendRows(ViewGroup legendContainer, List<BarGraphItem> relevantKeys) {
        for (BarGraphItem key : relevantKeys) {
            // Create an Inflater for each iteration
            View row = LayoutInflater.from(context).inflate(R.layout.v_weather_history_legend_row, legendContainer, false);
            Drawable background = new CircleDrawable(key.getColor());
            row.findViewById(R.id.v_legend_square).setBackgroundDrawable(background);

            ViewUtil.setTextViewText(row, R.id.tv_legend_label, context.getString(key.getStringResId()));
            legendContainer.addView(row);
        }
    }

    /**
     * The start is the first observation's own offset from the base calendar, not a fixed zero;
     * first and last are taken by list position.
     */
    public Pair<Long, Long> getStartEndTimes() {
        Observation startObs = baseModel.getObservations().get(0);
        Observation endObs = baseModel.getObservations().get(baseModel.getObservations().size() - 1);

        // BaseCalendar converts time to be relative to StartTime
        Calendar baseCal = WeatherUtil.getBaseCalendar(startObs.getDateAndTime());
        long baseTimeStamp = baseCal.getTimeInMillis();
        long startTime = WeatherUtil.getTimeFromStart(baseTimeStamp, startObs.getDateAndTime().getTimestamp());
        long endTime = WeatherUtil.getTimeFromStart(baseTimeStamp, endObs.getDateAndTime().getTimestamp());
        return Pair.create(startTime, endTime);
    }

    /**
     * Each observation becomes a point at its offset with y 1 when key.getValueFor is true, else
     * 0. For example, rain at 0 h and 2 h but not 1 h gives (0, 1), (1 h, 0), (2 h, 1). Sizes come
     * from dimension resources, while bottomMargin is passed through from the caller.
     */
    public LayeredTrendView.TrendLayer getBarLayer(BarGraphItem key, int bottomMargin) {
        Calendar baseCal = WeatherUtil.getBaseCalendar(baseModel.getObservations().get(0).getDateAndTime());
        long baseTimeStamp = baseCal.getTimeInMillis();

        List<GraphPoint> dataPoints = new ArrayList<>();
        for (Observation obs : baseModel.getObservations()) {
            long time = WeatherUtil.getTimeFromStart(baseTimeStamp, obs.getDateAndTime().getTimestamp());
            int i = key.getValueFor(obs) ? 1 : 0;
            dataPoints.add(new GraphPoint(time, i));
        }

        LayeredTrendView.TrendLayer layer = new BarTrendLayer.Builder()
                .dataPoints(dataPoints)
                .color(key.getColor())
                .roundedCorner(context.getResources().getDimensionPixelSize(R.dimen.v_weather_history_bar_rounded_corner))
                .bottomPadding(context.getResources().getDimensionPixelSize(R.dimen.v_weather_history_bar_bottom_padding))
                .topPadding(context.getResources().getDimensionPixelSize(R.dimen.v_weather_history_bar_top_padding))
                .bottomMargin(bottomMargin)
                .height(context.getResources().getDimensionPixelSize(R.dimen.v_weather_history_bar_height))
                .build(context);
        return layer;
    }

    /**
     * Counts, per key, the observations where getValueFor is true and returns the keys by that
     * count, highest first. Keys that never match get no map entry and are left out, so the result
     * can be shorter than the input or empty. For example, rain in 3 observations, wind in 1 and
     * fog in 0 gives [rain, wind].
     */
    public List<BarGraphItem> getRelevantBarGraphKeys(List<BarGraphItem> lookForValues) {
        Map<BarGraphItem, Integer> countingMap = new HashMap<>();
        for (Observation obs : baseModel.getObservations()) {
            for (BarGraphItem key : lookForValues) {
                if (key.getValueFor(obs)) {
                    if (!countingMap.containsKey(key)) {
                        countingMap.put(key, 0);
                    }
                    countingMap.put(key, countingMap.get(key) + 1);
                }
            }
        }

        // place into a sortable List
        List<Pair<BarGraphItem, Integer>> pairList = new ArrayList<>();
        // Keys come out in HashMap order, so keys with equal counts end up in an unspecified
        // relative order even though the sort is stable.
        for (BarGraphItem key : countingMap.keySet()) {
            pairList.add(Pair.create(key, countingMap.get(key)));
        }

        // sort in descending order
        Collections.sort(pairList, new Comparator<Pair<BarGraphItem, Integer>>() {
            @Override
            public int compare(Pair<BarGraphItem, Integer> lhs, Pair<BarGraphItem, Integer> rhs) {
                // Both counts are non-negative and bounded by the observation count, so the
                // subtraction cannot overflow; a positive result puts rhs first.
                return rhs.second - lhs.second;
            }
        });


        // Make a list of the keys
        List<BarGraphItem> resultList = new ArrayList<>();
        for (Pair<BarGraphItem, Integer> pair : pairList) {
            resultList.add(pair.first);
        }

        return resultList;
    }

    /**
     * Gives out an observation which represents the graph points whose time is nearest to the given time.
     *
     * @param time a specific time in between the time range of current weather (0 - totalTime)
     * @return a single observation which represents the nearest point in Graph (based on given time)
     */
    public Observation getNearestObservation(long time) {
        // Keys use the same offsets as getBarLayer's points, so a scrubber time read off the graph
        // maps onto them; TreeMap keeps them ascending.
        if (timeObsMapping == null) {
            timeObsMapping = new TreeMap<>();
            Calendar baseCal = WeatherUtil.getBaseCalendar(baseModel.getObservations().get(0).getDateAndTime());
            long baseTimeStamp = baseCal.getTimeInMillis();
            for (Observation obs : baseModel.getObservations()) {
                long timeOfDay = WeatherUtil.getTimeFromStart(baseTimeStamp, obs.getDateAndTime().getTimestamp());
                timeObsMapping.put(timeOfDay, obs);
            }
        }

        Long prevObsTime = null;
        // Returns the observation at the latest key not after time, a floor lookup. With keys 0,
        // 3,600,000 and 7,200,000, time 5,000,000 first stops at 7,200,000 with prevObsTime
        // 3,600,000, so the one-hour observation is returned.
        for (Long obsTime : timeObsMapping.keySet()) {
            if (time == obsTime) {
                return timeObsMapping.get(obsTime);
            }

            // If time is before the first offset, prevObsTime is still null and the first
            // observation is returned instead.
            if (time < obsTime) {
                // return previous one
                return timeObsMapping.get(prevObsTime != null ? prevObsTime : obsTime);
            }
            prevObsTime = obsTime;
        }

        // Reached only when time is past the last key or the map is empty.
        return null;
    }

    public static interface GraphItem {
        int getStringResId();
    }

    public static interface BarGraphItem extends GraphItem {
        int getColor();

        boolean getValueFor(Observation obs);
    }

    public static interface LineGraphItem extends GraphItem {
        int getStrokeColor();

        int getFillColor();

        boolean hasValueFor(Observation obs);

        double getValueFor(Observation obs);

        String getValueFormatted(Resources res, Observation obs);
    }

    /**
     * Fills an anti-aliased circle centred in the bounds with radius half the shorter side, so 40
     * by 20 bounds give radius 10; alpha and colour filter go straight to the paint.
     */
    public static class CircleDrawable extends Drawable {
        private final Paint paint = new Paint();

        public CircleDrawable(int color) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect rect = getBounds();
            int radius = Math.min(rect.width(), rect.height()) / 2;
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
        }
    }
}
