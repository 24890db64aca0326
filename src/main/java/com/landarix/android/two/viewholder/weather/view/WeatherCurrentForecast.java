/*
 * Shows the current-conditions card, made of a header, an alert strip and a row of hourly tiles,
 * all driven from one CurrentConditionsModel. onFinishInflate looks up the three child views and
 * builds the formatter. bind stores the model and calls populateView, which passes the model to
 * the header, passes its alerts to the alert view, and builds one tile per hourly forecast. reset
 * clears all three children, so a reused view can be bound again without stacking old tiles.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarix.android.R;
import com.landarix.android.two.util.DateAndTimeUtil;
import com.landarix.android.two.viewholder.weather.util.WeatherFormatter;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.landarix.core.model.weather.HourlyForecast;
import com.landarix.core.two.weather.CurrentConditionsModel;
import com.miderio.android.utils.view.ViewUtil;

public class WeatherCurrentForecast extends LinearLayout {
    private CurrentConditionsModel baseModel;
    private WeatherFormatter formatter;

    ViewGroup hourlyForecastContainer;
    WeatherCurrentHeader weatherCurrentHeader;
    WeatherAlertView weatherAlertContainer;

    public WeatherCurrentForecast(Context context) {
        super(context);
    }

    public WeatherCurrentForecast(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherCurrentForecast(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        hourlyForecastContainer = (ViewGroup) findViewById(R.id.hourly_tile_container);
        weatherCurrentHeader = (WeatherCurrentHeader) findViewById(R.id.weather_current_header);
        weatherAlertContainer = (WeatherAlertView) findViewById(R.id.weather_alert_view);
        formatter = new WeatherFormatter(getResources());
    }

    public void bind(CurrentConditionsModel baseModel) {
        this.baseModel = baseModel;
        populateView();
    }

    /**
     * Each step is skipped when its child was not found during inflation. Removing the tiles
     * matters because populateView only adds them.
     */
    public void reset() {
        if (weatherCurrentHeader != null) {
            weatherCurrentHeader.reset();
        }

        if (weatherAlertContainer != null) {
            weatherAlertContainer.reset();
        }

        if (hourlyForecastContainer != null) {
            hourlyForecastContainer.removeAllViews();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void populateView() {
        // Nothing is filled when there are no daily forecasts. This also protects
        // WeatherCurrentHeader, which reads the first daily forecast.
        if (!baseModel.getDayForecasts().isEmpty()) {
            if (weatherCurrentHeader != null) {
                weatherCurrentHeader.bind(baseModel);
            }

            if (weatherAlertContainer != null) {
                weatherAlertContainer.bind(baseModel.getAlerts());
            }

            if (hourlyForecastContainer != null) {
                for (HourlyForecast forecast : baseModel.getHourlyForecasts()) {
                    populateForecastTile(forecast);
                }
            }
        }
    }

    /**
     * The tile is inflated against the container without being attached to it, and is added at the
     * end with an explicit size.
     */
    private void populateForecastTile(HourlyForecast forecast) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View hourlyTileView = inflater.inflate(R.layout.two_weather_hourly_fixed_tile, hourlyForecastContainer, false);

        ImageView image = (ImageView) hourlyTileView.findViewById(R.id.iv_tile);
        image.setImageResource(WeatherUtil.getLargeConditionIcon(forecast.getConditionImage()));
        String time = DateAndTimeUtil.formatDateAndTime(getContext(),
                forecast.getForecastDateAndTime(), 16449);
        ViewUtil.setTextViewText(hourlyTileView, R.id.tv_top, time.toLowerCase().replace(" ", ""));
        // A null temperature falls back to the no-data string. The rest of the tile is still
        // drawn.
        String temperature = forecast.getTemperature() != null
                ? formatter.formatNoUnit(forecast.getTemperature())
                : getResources().getString(R.string.two_weather_value_no_data);
        ViewUtil.setTextViewText(hourlyTileView, R.id.tv_bottom, temperature);

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, 0);
        params.width = getResources().getDimensionPixelSize(R.dimen.weather_hourly_tile_width_condensed);
        params.height = getResources().getDimensionPixelSize(R.dimen.weather_hourly_tile_height_condensed);
        // indexOf is compared with size minus one. With 5 forecasts, the tiles at 0 to 3 get a
        // right margin and the one at 4 does not, so no gap follows the row.
        if (baseModel.getHourlyForecasts().indexOf(forecast) != baseModel.getHourlyForecasts().size() - 1) { // last forecast doesn't get right margin
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.weather_tile_margin);
        }

        hourlyForecastContainer.addView(hourlyTileView, params);
    }

    /**
     * The listener goes on the container, not on each tile. The container must have been found,
     * otherwise this call throws a NullPointerException.
     */
    public void setTileOnClickListener(OnClickListener clickListener) {
        hourlyForecastContainer.setOnClickListener(clickListener);
    }
}
