/*
 * Shows hourly forecasts in three alternative panels and lets a spinner switch between them.
 * onFinishInflate caches the child views, fills the spinner from a string array and routes
 * selection to show; a separate dropdown view opens the spinner when tapped. bind builds all three
 * panels up front from the same hour list, then calls show with the current selection so that only
 * one panel is visible. The no-data text works as shared state: while it is visible, show does
 * nothing, so a spinner change cannot reveal panels that bind has hidden.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.landarix.android.R;
import com.landarix.android.two.util.DateAndTimeUtil;
import com.landarix.android.two.viewholder.weather.util.GraphPoint;
import com.landarix.android.two.viewholder.weather.util.RotatableImageView;
import com.landarix.android.two.viewholder.weather.util.WeatherFormatter;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.landarix.core.model.weather.HourlyForecast;
import com.landarix.core.two.weather.CurrentConditionsModel;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Hour-by-hour section of the expanded current conditions. A spinner picks what it shows: the
 * humidity graph, the precipitation of each hour, or the wind of each hour (speed and a needle
 * turned to its direction). Without enough hours a no-data text shows instead.
 */
public class WeatherCurrentExpHourly extends LinearLayout {

    /**
     * Spinner positions. They must follow the order of entries in the spinner's string array,
     * because show compares the selected position with them.
     */
    private static final int SHOW_HUMIDITY = 0;
    private static final int SHOW_PRECIPITATION = 1;
    private static final int SHOW_WIND = 2;

    /**
     * Looked up once in onFinishInflate; any of them may be null, and every use checks for it.
     */
    private Spinner spinner;
    private View noDataText;
    private AreaGraphView humidityChart;
    private LinearLayout precipitationContainer;
    private LinearLayout windContainer;

    public WeatherCurrentExpHourly(Context context) {
        super(context);
    }

    public WeatherCurrentExpHourly(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherCurrentExpHourly(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        spinner = findViewById(R.id.hourly_spinner);
        noDataText = findViewById(R.id.tv_no_data_current_hourly);
        humidityChart = findViewById(R.id.v_humidity_chart);
        precipitationContainer = findViewById(R.id.v_precipitation_container);
        windContainer = findViewById(R.id.v_wind_container);

        if (spinner != null) {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                    R.array.two_weather_hourly_spinner, R.layout.two_weather_spinner_item);
            adapter.setDropDownViewResource(R.layout.two_weather_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            // A selection only switches visibility; no data is rebuilt here.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    show(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        View dropdown = findViewById(R.id.spinner_dropdown);
        if (dropdown != null && spinner != null) {
            // Tapping the dropdown view acts like tapping the spinner and opens its list.
            dropdown.setOnClickListener(v -> spinner.performClick());
        }
    }

    public void bind(CurrentConditionsModel model) {
        final List<HourlyForecast> hours = model.getHourlyForecasts();
        // The graph's minimum point count decides for all three panels: with no list or with fewer
        // hours, only the no-data text shows.
        if (hours == null || hours.size() < AreaGraphView.MINIMUM_REQUIRED_POINTS) {
            setVisible(noDataText, true);
            setVisible(humidityChart, false);
            setVisible(precipitationContainer, false);
            setVisible(windContainer, false);
            return;
        }
        // The text must be hidden first, because show returns early while it is visible.
        setVisible(noDataText, false);
        bindHumidity(hours);
        bindPrecipitation(hours);
        bindWind(hours);
        // Reapplies the spinner's current choice to the freshly built panels; without a spinner,
        // humidity is shown.
        show(spinner != null ? spinner.getSelectedItemPosition() : SHOW_HUMIDITY);
    }

    private void show(int what) {
        if (noDataText != null && noDataText.getVisibility() == VISIBLE) {
            return;
        }
        // A known position leaves exactly one panel visible; any other position hides all three.
        setVisible(humidityChart, what == SHOW_HUMIDITY);
        setVisible(precipitationContainer, what == SHOW_PRECIPITATION);
        setVisible(windContainer, what == SHOW_WIND);
    }

    private void bindHumidity(List<HourlyForecast> hours) {
        if (humidityChart == null) {
            return;
        }
        // The base is taken from the first hour's time, and each point's x is then
        // WeatherUtil.getTimeFromStart of that base and the hour's timestamp.
        final long base = WeatherUtil.getBaseCalendar(hours.get(0).getForecastDateAndTime()).getTimeInMillis();
        final List<GraphPoint> points = new ArrayList<>();
        for (HourlyForecast hour : hours) {
            // Hours lacking humidity or a time are left out, so the graph can get fewer points
            // than there are hours.
            if (hour.getHumidityPct() != null && hour.getForecastDateAndTime() != null) {
                points.add(new GraphPoint(WeatherUtil.getTimeFromStart(base,
                        hour.getForecastDateAndTime().getTimestamp()), hour.getHumidityPct()));
            }
        }
        humidityChart.populate(new AreaGraphView.Config()
                .setDataPoints(points)
                .setFormatableHeaderStringResId(R.string.weather_format_humidity_s));
    }

    private void bindPrecipitation(List<HourlyForecast> hours) {
        if (precipitationContainer == null) {
            return;
        }
        // Cleared on every bind so tiles do not pile up across rebinds; the wind panel does the
        // same.
        precipitationContainer.removeAllViews();
        precipitationContainer.setOrientation(HORIZONTAL);
        final WeatherFormatter formatter = new WeatherFormatter(getResources());
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (HourlyForecast hour : hours) {
            // Inflated with the container for its layout params but not attached; addView below
            // attaches it.
            View tile = inflater.inflate(R.layout.two_weather_current_precip_tile, precipitationContainer, false);
            ViewUtil.setTextViewText(tile, R.id.tv_top, hourText(hour));
            // A missing total shows the no-data text, while the icon is still set from the hour's
            // condition.
            ViewUtil.setTextViewText(tile, R.id.tv_bottom, hour.getPrecipitationTotal() != null
                    ? formatter.format(hour.getPrecipitationTotal())
                    : getResources().getString(R.string.two_weather_value_no_data));
            ImageView icon = tile.findViewById(R.id.iv_tile);
            if (icon != null) {
                icon.setImageResource(WeatherUtil.getSmallConditionIcon(hour.getConditionImage()));
            }
            precipitationContainer.addView(tile);
        }
    }

    private void bindWind(List<HourlyForecast> hours) {
        if (windContainer == null) {
            return;
        }
        windContainer.removeAllViews();
        windContainer.setOrientation(HORIZONTAL);
        final WeatherFormatter formatter = new WeatherFormatter(getResources());
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (HourlyForecast hour : hours) {
            View tile = inflater.inflate(R.layout.two_weather_current_wind_tile, windContainer, false);
            // Without wind, the tile keeps the direction text and needle it was inflated with;
            // only the bottom text says no data.
            if (hour.getWind() != null) {
                ViewUtil.setTextViewText(tile, R.id.tv_bottom, formatter.format(hour.getWind()));
                ViewUtil.setTextViewText(tile, R.id.tv_direction, hour.getWind().getDirectionAbbreviation());
                RotatableImageView needle = tile.findViewById(R.id.iv_tile);
                if (needle != null) {
                    // The needle is turned by the wind's direction in degrees.
                    needle.setCanvasRotation(hour.getWind().getDirectionDegrees());
                }
            } else {
                ViewUtil.setTextViewText(tile, R.id.tv_bottom, getResources().getString(R.string.two_weather_value_no_data));
            }
            windContainer.addView(tile);
        }
    }

    /**
     * The hour of the forecast, e.g. "3pm".
     */
    private String hourText(HourlyForecast hour) {
        // The result is lower-cased and stripped of spaces, so "3 PM" becomes "3pm"; a null result
        // gives an empty label.
        String time = DateAndTimeUtil.formatDateAndTime(getContext(), hour.getForecastDateAndTime(), 16449);
        return time == null ? "" : time.toLowerCase().replace(" ", "");
    }

    /**
     * Null views are ignored; hiding uses GONE, so a hidden panel takes no space.
     */
    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
