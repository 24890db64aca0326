/*
 * Renders a multi-day forecast card from a ShowForecastDaily: a header with the date span and
 * location, one tile per day, and any alerts. onFinishInflate finds the header, the tile container
 * and the alert view. bind then stores the model and calls populateView, which does nothing when
 * the day list is empty. Each tile carries its DailyForecast as its view tag. reset blanks the
 * header texts, drops all tiles and resets the alerts; it is needed before a rebind because
 * populateView only appends.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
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
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.two.weather.ShowForecastDaily;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class WeatherDailyForecast extends LinearLayout {
    private ShowForecastDaily baseModel;
    private WeatherFormatter formatter;

    ViewGroup header;
    ViewGroup dayForecastContainer;
    WeatherAlertView weatherAlertView;

    public WeatherDailyForecast(Context context) {
        super(context);
    }

    public WeatherDailyForecast(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherDailyForecast(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        header = (ViewGroup) findViewById(R.id.two_weather_daily_forecast_header);
        dayForecastContainer = (ViewGroup) findViewById(R.id.day_tile_container);
        weatherAlertView = (WeatherAlertView) findViewById(R.id.weather_alert_view);
        formatter = new WeatherFormatter(getResources());
    }

    public void bind(ShowForecastDaily baseModel) {
        this.baseModel = baseModel;
        populateView();
    }

    /**
     * The header texts are cleared through child ids inside the header group rather than through
     * stored TextView fields.
     */
    public void reset() {
        if (header != null) {
            ViewUtil.setTextViewText(header, R.id.tv_date, "");
            ViewUtil.setTextViewText(header, R.id.tv_location, "");
        }

        if (dayForecastContainer != null) {
            dayForecastContainer.removeAllViews();
        }

        if (weatherAlertView != null) {
            weatherAlertView.reset();
        }
    }

    /**
     * The size check protects populateHeader, which reads both the first entry and the entry at
     * size minus one.
     */
    public void populateView() {
        if (baseModel.getDayForecasts().size() > 0) {
            if (header != null) {
                populateHeader();
            }

            if (dayForecastContainer != null) {
                for (DailyForecast forecast : baseModel.getDayForecasts()) {
                    populateForecastTile(forecast);
                }
            }

            if (weatherAlertView != null) {
                weatherAlertView.bind(baseModel.getAlerts());
            }
        }
    }

    /**
     * The date span runs from the first day to the last in list order. With a single day, both
     * ends are the same forecast.
     */
    private void populateHeader() {
        final List<DailyForecast> forecasts = baseModel.getDayForecasts();
        final DailyForecast startForecast = forecasts.get(0);
        final DailyForecast endForecast = forecasts.get(forecasts.size() - 1);

        ViewUtil.setTextViewText(header, R.id.tv_date,
                WeatherUtil.formatHeaderDateString(getContext(), startForecast, endForecast));
        String location = WeatherUtil.formatHeaderLocationString(baseModel.getLocation());
        if (TextUtils.isEmpty(location)) {
            location = getResources().getString(R.string.two_weather_value_no_data);
        }
        ViewUtil.setTextViewText(header, R.id.tv_location, location);
    }

    private void populateForecastTile(DailyForecast forecast) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dayTileView = inflater.inflate(R.layout.two_weather_daily_fixed_tile, dayForecastContainer, false);

        // The forecast is stored on the tile, so code holding the tile view can read back which
        // day it shows.
        dayTileView.setTag(forecast);

        //Show "today" for the current day, otherwise the formatted weekday
        String day = getResources().getString(R.string.today);
        // DateUtils.isToday compares the timestamp with the current date in the device's default
        // time zone. Only that day is labelled with the "today" string; every other day gets a
        // formatted date.
        if (!DateUtils.isToday(forecast.getForecastDateAndTime().getTimestamp())) {
            day = DateAndTimeUtil.formatDateAndTime(getContext(),
                    forecast.getForecastDateAndTime(), 32770);
        }
        ViewUtil.setTextViewText(dayTileView, R.id.tv_top, day);
        // A missing high or low is replaced by the no-data string for that tile only. The hourly
        // view instead hides its whole row in this case.
        String highTemp = forecast.getHighTemp() != null
                ? formatter.formatNoUnit(forecast.getHighTemp())
                : getResources().getString(R.string.two_weather_value_no_data);
        ViewUtil.setTextViewText(dayTileView, R.id.tv_middle, highTemp);
        String lowTemp = forecast.getLowTemp() != null
                ? formatter.formatNoUnit(forecast.getLowTemp())
                : getResources().getString(R.string.two_weather_value_no_data);
        ViewUtil.setTextViewText(dayTileView, R.id.tv_bottom, lowTemp);
        ImageView image = (ImageView) dayTileView.findViewById(R.id.iv_tile);
        // Day tiles use the small condition icon, while the hourly tiles use the large one.
        image.setImageResource(WeatherUtil.getSmallConditionIcon(forecast.getConditionImage()));

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, 0);
        params.width = getResources().getDimensionPixelSize(R.dimen.weather_day_tile_width_condensed);
        params.height = getResources().getDimensionPixelSize(R.dimen.weather_day_tile_height_condensed);
        // With 7 days, the tiles at 0 to 5 get a right margin and the last tile does not, so the
        // row ends flush.
        if (baseModel.getDayForecasts().indexOf(forecast) != baseModel.getDayForecasts().size() - 1) { // last forecast doesn't get right margin
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.weather_tile_margin);
        }

        dayForecastContainer.addView(dayTileView, params);
    }

    /**
     * The click listener is attached to the tile container, not to each tile. It needs the
     * container to have been found at inflation.
     */
    public void setTileOnClickListener(OnClickListener clickListener) {
        dayForecastContainer.setOnClickListener(clickListener);
    }
}
