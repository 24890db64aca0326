/*
 * Binds a daily forecast model to a card. onFinishInflate caches the scroll view, tile container
 * and alert view and makes the formatter once. bind first calls reset, then writes the header,
 * adds one tile per day in list order and scrolls the row back to its start. Because reset runs
 * before the empty check, a model with no days leaves the card blank instead of showing an earlier
 * model's content. Each tile carries its DailyForecast as its tag.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarix.android.R;
import com.landarix.android.two.util.DateAndTimeUtil;
import com.landarix.android.two.viewholder.weather.util.WeatherFormatter;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.two.weather.ShowForecastDaily;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

/**
 * Expanded daily forecast card: a header spanning the first to the last day and the place, a
 * horizontally scrolling row with one tile per day (day, high, low, condition icon), and the
 * weather alerts.
 */
public class WeatherDailyForecastExp extends LinearLayout {

    /**
     * Filled in onFinishInflate. Each may be null and is checked before use; addForecastTile uses
     * the container unchecked, but bind only calls it when the container is present.
     */
    HorizontalScrollView tileScrollView;
    ViewGroup dayForecastContainer;
    WeatherAlertView weatherAlertView;

    /**
     * Made once in onFinishInflate and used by addForecastTile for the temperatures.
     */
    private WeatherFormatter formatter;

    public WeatherDailyForecastExp(Context context) {
        super(context);
    }

    public WeatherDailyForecastExp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherDailyForecastExp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tileScrollView = findViewById(R.id.day_tile_hscroll_view);
        dayForecastContainer = findViewById(R.id.day_tile_container);
        weatherAlertView = findViewById(R.id.weather_alert_view);
        formatter = new WeatherFormatter(getResources());
    }

    /**
     * Nothing is drawn for a forecast without days.
     */
    public void bind(ShowForecastDaily model) {
        reset();
        final List<DailyForecast> forecasts = model.getDayForecasts();
        if (forecasts == null || forecasts.isEmpty()) {
            return;
        }
        // The header spans the first and last entries, so the list is read as being in date order.
        ViewUtil.setTextViewText(this, R.id.tv_date,
                WeatherUtil.formatHeaderDateString(getContext(), forecasts.get(0), forecasts.get(forecasts.size() - 1)));
        String location = WeatherUtil.formatHeaderLocationString(model.getLocation());
        // A null or empty location string falls back to the no-data text.
        if (TextUtils.isEmpty(location)) {
            location = getResources().getString(R.string.two_weather_value_no_data);
        }
        ViewUtil.setTextViewText(this, R.id.tv_location, location);

        if (dayForecastContainer != null) {
            // The last flag lets the final tile skip its right margin, so gaps fall only between
            // tiles.
            for (int i = 0; i < forecasts.size(); i++) {
                addForecastTile(forecasts.get(i), i == forecasts.size() - 1);
            }
        }
        if (tileScrollView != null) {
            // A recycled row may still be scrolled; this brings it back to the first day.
            tileScrollView.scrollTo(0, 0);
        }
        if (weatherAlertView != null) {
            // The model's alerts are passed on as they are.
            weatherAlertView.bind(model.getAlerts());
        }
    }

    /**
     * Clears the texts and tiles so a recycled view starts empty.
     */
    public void reset() {
        // Set to empty text rather than no-data, so a cleared card shows blank fields.
        ViewUtil.setTextViewText(this, R.id.tv_date, "");
        ViewUtil.setTextViewText(this, R.id.tv_location, "");
        if (dayForecastContainer != null) {
            dayForecastContainer.removeAllViews();
        }
        if (weatherAlertView != null) {
            weatherAlertView.reset();
        }
    }

    private void addForecastTile(DailyForecast forecast, boolean last) {
        View tile = LayoutInflater.from(getContext())
                .inflate(R.layout.two_weather_daily_day_tile, dayForecastContainer, false);
        // The tag lets code holding the tile get back to its forecast.
        tile.setTag(forecast);

        // "Today" for the current day, otherwise the weekday.
        String day = getResources().getString(R.string.today);
        // DateUtils.isToday checks the timestamp against the device's current day. Other days get
        // an abbreviated weekday.
        if (!DateUtils.isToday(forecast.getForecastDateAndTime().getTimestamp())) {
            day = DateAndTimeUtil.formatDateAndTime(getContext(), forecast.getForecastDateAndTime(),
                    DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY);
        }
        final String noData = getResources().getString(R.string.two_weather_value_no_data);
        ViewUtil.setTextViewText(tile, R.id.tv_top, day);
        // Highs and lows are shown without a unit, and each can fall back to no data on its own.
        ViewUtil.setTextViewText(tile, R.id.tv_middle,
                forecast.getHighTemp() != null ? formatter.formatNoUnit(forecast.getHighTemp()) : noData);
        ViewUtil.setTextViewText(tile, R.id.tv_bottom,
                forecast.getLowTemp() != null ? formatter.formatNoUnit(forecast.getLowTemp()) : noData);
        ImageView image = tile.findViewById(R.id.iv_tile);
        image.setImageResource(WeatherUtil.getSmallConditionIcon(forecast.getConditionImage()));

        // Every tile gets the same fixed condensed size; these params replace the ones from the
        // tile layout when it is added.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.weather_day_tile_width_condensed),
                getResources().getDimensionPixelSize(R.dimen.weather_day_tile_height_condensed));
        if (!last) {
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.weather_tile_margin);
        }
        dayForecastContainer.addView(tile, params);
    }
}
