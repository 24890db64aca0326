/*
 * Renders a horizontal row of hourly forecast tiles from a CurrentConditionsModel, or hides the
 * scrolling row and shows a no-data label instead. Child views and the formatter are looked up
 * after inflation, so bind has to run after onFinishInflate. bind stores the model, and
 * populateDayForecast first checks that every daily forecast has both a high and a low
 * temperature. Only when they all do does it inflate one tile per hourly forecast, fill in its
 * icon, time and temperature, and append it with a fixed size and margins.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarix.android.R;
import com.landarix.android.two.util.DateAndTimeUtil;
import com.landarix.android.two.viewholder.weather.util.WeatherFormatter;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.model.weather.HourlyForecast;
import com.landarix.core.two.weather.CurrentConditionsModel;
import com.miderio.android.utils.view.ViewUtil;

public class WeatherCurrentExpHourlyForecast extends LinearLayout {
    private CurrentConditionsModel baseModel;
    private WeatherFormatter formatter;

    LinearLayout hourlyForecastContainer;
    View scrollContainer;
    View noDataText;

    public WeatherCurrentExpHourlyForecast(Context context) {
        super(context);
    }

    public WeatherCurrentExpHourlyForecast(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherCurrentExpHourlyForecast(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WeatherCurrentExpHourlyForecast(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        init();
    }

    /**
     * Runs from onFinishInflate, once the children exist. The container is set to horizontal in
     * code, so the tiles form a row whatever orientation the layout gives it.
     */
    private void init() {
        formatter = new WeatherFormatter(getContext().getResources());
        hourlyForecastContainer = (LinearLayout) findViewById(R.id.v_hourly_forecast_container);
        scrollContainer = findViewById(R.id.v_day_forecast_scroll_container);
        noDataText = findViewById(R.id.tv_no_data_current_day_forecast);

        hourlyForecastContainer.setOrientation(LinearLayout.HORIZONTAL);
    }

    public void bind(CurrentConditionsModel baseModel) {
        this.baseModel = baseModel;
        populateDayForecast();
    }

    /**
     * Tiles are appended to whatever the container already holds, and nothing in this class
     * removes earlier tiles.
     */
    private void populateDayForecast() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        //Verify all temperatures are correct before rendering the daily forecast
        boolean shouldDisplay = true;
        // The gate checks the daily forecasts, not the hourly ones: one day with a missing high or
        // low hides the whole hourly row. An empty day list leaves shouldDisplay true.
        for (DailyForecast forecast : baseModel.getDayForecasts()) {
            shouldDisplay = shouldDisplay && forecast.getHighTemp() != null && forecast.getLowTemp() != null;
            if (!shouldDisplay) {
                break;
            }
        }

        // The else branch also runs when the container view was not found, so a missing container
        // shows the no-data label too.
        if (shouldDisplay && hourlyForecastContainer != null) {
            for(HourlyForecast forecast : baseModel.getHourlyForecasts()) {

                View tileView = inflater.inflate(R.layout.two_weather_hourly_fixed_tile, hourlyForecastContainer, false);

                ImageView image = (ImageView) tileView.findViewById(R.id.iv_tile);
                image.setImageResource(WeatherUtil.getLargeConditionIcon(forecast.getConditionImage()));
                String time = DateAndTimeUtil.formatDateAndTime(getContext(),
                        forecast.getForecastDateAndTime(), 16449);
                // The formatted time is lowercased and its spaces are removed, so "3 PM" shows as
                // "3pm".
                ViewUtil.setTextViewText(tileView, R.id.tv_top, time.toLowerCase().replace(" ", ""));
                // A null hourly temperature shows the shared no-data string instead of a number.
                String temperature = forecast.getTemperature() != null
                        ? formatter.formatNoUnit(forecast.getTemperature())
                        : getResources().getString(R.string.two_weather_value_no_data);
                ViewUtil.setTextViewText(tileView, R.id.tv_bottom, temperature);

                // The 0, 0 arguments are overwritten at once by pixel sizes from dimension
                // resources.
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(0, 0);
                params.width = getResources().getDimensionPixelSize(R.dimen.weather_hourly_tile_width_condensed);
                params.height = getResources().getDimensionPixelSize(R.dimen.weather_hourly_tile_height_condensed);
                // The left margin goes only to the tile whose forecast indexOf finds at position
                // 0, while every tile gets a right margin. The row therefore has margin at both
                // ends and between each pair of tiles.
                if (baseModel.getHourlyForecasts().indexOf(forecast) == 0) {
                    params.leftMargin = getResources().getDimensionPixelSize(R.dimen.weather_tile_margin);
                }
                params.rightMargin = getResources().getDimensionPixelSize(R.dimen.weather_tile_margin);

                hourlyForecastContainer.addView(tileView, params);
            }
        } else {
            if (scrollContainer != null) {
                scrollContainer.setVisibility(GONE);
            }
            if (noDataText != null) {
                noDataText.setVisibility(VISIBLE);
            }
        }
    }
}
