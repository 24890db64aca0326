/*
 * Renders a daily weather forecast card as a horizontal strip of day tiles, with an optional
 * planner tile after them, and fills shared detail rows under `root` for whichever day is
 * selected. `bind` rebuilds the tiles for each nugget and sets the location and date-range labels.
 * It then waits for the first layout pass to mark the selected tile, fill the details and scroll
 * it into view. A tile tap repeats that selection with an animated scroll and reports the index
 * through `SelectedTileListener`. `currentIndex` is kept across binds of this holder, so a reused
 * holder can restore its last day.
 */
package com.landarix.android.vertical.information.viewholder.weather;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.recyclerview.furnishings.AlertViewFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.common.util.DateAndTimeUtil;
import com.landarix.android.vertical.weather.util.WeatherFormatter;
import com.landarix.android.vertical.weather.util.WeatherUtil;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.nugget.weather.ForecastDailyNugget;
import com.landarix.core.model.weather.DailyForecast;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ShowForecastDailyNuggetVh extends WeatherVh {
    /**
     * Called only when the user taps a day tile; the selection made after layout in `bind` does
     * not call it.
     */
    public interface SelectedTileListener {
        /**
         * Indicates which tile is selected.
         *
         * @param index The index of selected tile.
         */
        void onTileSelected(int index);
    }

    private ForecastDailyNugget baseModel;

    private Context context;
    private WeatherFormatter formatter;
    private ViewGroup dayForecastContainer;
    /**
     * Day tiles in forecast order, so a list position equals the index in `getDayForecasts()`; the
     * planner tile is never added here.
     */
    private final List<View> dayTileViews = new ArrayList<>();
    /**
     * Holds the last planner tile inflated by `bind`; a later bind that adds no planner tile does
     * not clear it.
     */
    private View plannerTile;
    private View alertView;
    private HorizontalScrollView tileScrollView;

    private View root;

    /**
     * Index of the selected day tile, kept between binds and checked against the new forecast
     * count in `bind`.
     */
    private int currentIndex = 0;

    private SelectedTileListener tileListener;

    private Set<AlertViewFixture.AlertListener> alertListeners;

    public ShowForecastDailyNuggetVh(View itemView,
            RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);

        context = itemView.getContext();
        formatter = new WeatherFormatter(context.getResources());
        dayForecastContainer = (ViewGroup) itemView.findViewById(R.id.day_tile_container);
        tileScrollView = (HorizontalScrollView) itemView.findViewById(R.id.day_tile_hscroll_view);

        alertView = itemView.findViewById(R.id.btn_alert);
    }


    public void bind(View root, final ForecastDailyNugget forecastDailyNugget,
            Set<AlertViewFixture.AlertListener> alertListeners, boolean alertDismissed,
            SelectedTileListener tileListener, int selectedIndex) {
        this.root = root;
        this.baseModel = forecastDailyNugget;
        this.alertListeners = alertListeners;
        this.tileListener = tileListener;

        // The alert button gets a click listener only when the nugget has alerts, and is made
        // visible only when `alertDismissed` is also true.
        if (!baseModel.getAlerts().isEmpty()) {
            alertView.setOnClickListener(this);
            if (alertDismissed) {
                showAlertView();
            }
        }

        final boolean hasData = baseModel.getDayForecasts().size() > 0;


        // Both the container and the tile list are emptied before rebuilding, so indexes always
        // start at 0 for this nugget.
        dayForecastContainer.removeAllViews();
        dayTileViews.clear();

        if (hasData) {
            tileScrollView.setVisibility(View.VISIBLE);
            ViewUtil.setViewVisibility(root, R.id.tv_no_data_daily_forecast, View.GONE);

            // An out-of-range or negative selectedIndex keeps the previous currentIndex while it
            // still fits this nugget's forecast days, otherwise the first day is selected.
            if (selectedIndex >= 0 && selectedIndex < baseModel.getDayForecasts().size()) {
                currentIndex = selectedIndex;
            } else if (currentIndex >= baseModel.getDayForecasts().size()) {
                currentIndex = 0;
            }

            // Tiles from an earlier bind are removed above, then appended to dayForecastContainer
            // for this nugget. The index captured below is the tile's position in this nugget's
            // forecast list.
            for (int i = 0; i < baseModel.getDayForecasts().size(); i++) {
                final DailyForecast dayForecast = baseModel.getDayForecasts().get(i);

                // Inflated without attaching, because it is added below with explicit width and
                // height parameters.
                View tileView = LayoutInflater.from(context).inflate(
                        R.layout.v_weather_daily_day_tile, dayForecastContainer, false);

                // The forecast is stored as the tag so the layout listener can get it back from
                // the view alone.
                tileView.setTag(dayForecast);
                ViewUtil.setTextViewText(tileView, R.id.tv_top,
                        dayForecast.getHighTemp() != null
                                ? formatter.formatNoUnit(dayForecast.getHighTemp())
                                : context.getString(R.string.weather_value_no_data));

                ViewUtil.setTextViewText(tileView, R.id.tv_middle,
                        dayForecast.getLowTemp() != null
                                ? formatter.formatNoUnit(dayForecast.getLowTemp())
                                : context.getString(R.string.weather_value_no_data));


                ImageView iconView = (ImageView) tileView.findViewById(R.id.iv_tile);
                iconView.setImageResource(
                        WeatherUtil.getSmallConditionIcon(dayForecast.getConditionImage())
                );

                final long timestamp = dayForecast.getForecastDateAndTime().getTimestamp();
                // `DateUtils.isToday` compares against the device's current local date, so the
                // "today" label depends on when the card is bound.
                boolean isToday = DateUtils.isToday(timestamp);

                String bottomText;
                if (isToday) {
                    bottomText = context.getString(R.string.weather_today);
                } else {
                    bottomText = DateAndTimeUtil.formatDateAndTime(context,
                            dayForecast.getForecastDateAndTime(),
                            524802);
                }

                ViewUtil.setTextViewText(tileView, R.id.tv_bottom, bottomText);

                final int index = i;

                dayTileViews.add(tileView);

                // A tile's enabled flag marks selection: the selected tile is disabled, so tapping
                // it again does nothing. Each accepted tap re-enables every tile, disables this
                // one, fills the details, stores the index, notifies the listener and scrolls with
                // animation.
                tileView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tileView.isEnabled()) {
                            for (View tv : dayTileViews) {
                                tv.setEnabled(true);
                                tv.setClickable(true);
                            }

                            tileView.setEnabled(false);
                            tileView.setClickable(false);

                            populateDayForecast(dayForecast);
                            currentIndex = index;

                            if (tileListener != null) {
                                tileListener.onTileSelected(index);
                            }

                            scrollToTile(tileView, true);
                        }
                    }
                });

                // Width is a fixed dimension per tile and height fills the container; the (0, 0)
                // constructor values are overwritten.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0);
                lp.width = context.getResources().getDimensionPixelSize(R.dimen
                        .v_weather_day_tile_width);
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                dayForecastContainer.addView(tileView, lp);
            }

            if (baseModel.getPlanner() != null) {
                DailyForecast lastDailyForecast =
                        baseModel.getDayForecasts().get(baseModel.getDayForecasts().size() - 1);
                final DateAndTime endRequested = baseModel.getRequestedEndTime();
                final DateAndTime endDaily = lastDailyForecast.getForecastDateAndTime();
                // Whole days between the requested end and the last forecast day, truncated by
                // integer division. For example, 3.5 days of milliseconds gives 3, and an end
                // before or on the last forecast day gives 0 or less, so no planner tile is added.
                final long daysAway = (endRequested.getTimestamp() - endDaily.getTimestamp()) / DateUtils.DAY_IN_MILLIS;
                if (daysAway > 0) {
                    plannerTile = LayoutInflater.from(context).inflate(
                            R.layout.v_weather_daily_planner_tile, dayForecastContainer, false);


                    ViewUtil.setTextViewText(plannerTile, R.id.tv_bottom,
                            context.getString(R.string.weather_next_x_days, daysAway));

                    // Planner taps go to this holder's `onClick`, which forwards them to the
                    // superclass.
                    plannerTile.setOnClickListener(this);

                    LinearLayout.LayoutParams lp =
                            new LinearLayout.LayoutParams(0, 0);
                    lp.width = context.getResources().getDimensionPixelSize(R.dimen
                            .v_weather_day_tile_planner_width);
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    dayForecastContainer.addView(plannerTile, lp);
                }
            }
        } else {
            tileScrollView.setVisibility(View.GONE);
            ViewUtil.setViewVisibility(root, R.id.tv_no_data_daily_forecast, View.VISIBLE);
        }

        ViewUtil.setTextViewText(root, R.id.tv_location, baseModel.getLocation().getLabel());

        DateAndTime startTime;
        if (hasData) {
            startTime = baseModel.getDayForecasts().get(0).getForecastDateAndTime();
        } else {
            // If no data, try to show the requested data time range.
            startTime = baseModel.getRequestedStartTime();
        }
        // The range runs from the first to the last forecast day; with no data it falls back to
        // the requested start and end times.
        DateAndTime time = hasData ?
                baseModel.getDayForecasts().get(baseModel.getDayForecasts().size() - 1).getForecastDateAndTime()
                : baseModel.getRequestedEndTime();
        String timeRange = DateAndTimeUtil.formatDateAndTimeRange(context, startTime, time,
                98326);
        ViewUtil.setTextViewText(root, R.id.tv_date, timeRange);


        if (hasData) {
            // Tile positions and widths are only known after layout, so selection and scrolling
            // wait for the next global layout. The listener removes itself first so it runs once
            // per bind.
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    root.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    // `currentIndex` was clamped above to this nugget's forecast count, so the
                    // lookup stays in range unless a tap changes it before layout.
                    View currentTileView = dayTileViews.get(currentIndex);
                    final DailyForecast dayForecast = (DailyForecast) currentTileView.getTag();
                    currentTileView.setEnabled(false);
                    currentTileView.setClickable(false);

                    populateDayForecast(dayForecast);

                    scrollToTile(currentTileView, false);
                }
            });
        }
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

    public View getPlannerTile() {
        return plannerTile;
    }

    /**
     * Alert button taps go to every registered alert listener first; every click, including the
     * planner tile's, then reaches the superclass.
     */
    @Override
    public void onClick(View v) {
        if (v == alertView) {
            for (AlertViewFixture.AlertListener listener : alertListeners) {
                listener.onSecondaryButtonClick(v);
            }
        }
        super.onClick(v);
    }

    /**
     * Scrolls so the tile's centre lines up with the scroll view's centre, animating over 250 ms
     * or jumping at once with duration 0. For example, a tile at left 300 and width 100 has centre
     * 350; in a 400-wide scroll view the target is 150. `HorizontalScrollView.scrollTo` clamps the
     * value, so a negative target for the first tile stops at 0.
     */
    private void scrollToTile(View tile, boolean isAnimation) {
        int duration = isAnimation ? 250 : 0;
        int center = tile.getLeft() + tile.getWidth() / 2;
        int offset = center - tileScrollView.getWidth() / 2;

        int start = tileScrollView.getScrollX();
        int finish = offset;

        ValueAnimator anim = ValueAnimator.ofInt(start, finish);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                tileScrollView.scrollTo(value, 0);
            }
        });
        anim.setDuration(duration);
        anim.start();
    }

    /**
     * Fills the shared detail rows under `root` for one day. A missing value is passed to the row
     * setters as null rather than replaced with placeholder text.
     */
    private void populateDayForecast(DailyForecast dayForecast) {

        WeatherUtil.setValueForSingleRow(root, R.id.rsv_conditions,
                dayForecast.getForecastShortPhrase());

        // The same precipitation probability text fills both the rain row and the snow row.
        final String probOfPrecip = dayForecast.getProbabilityOfPrecipitation() != null ?
                context.getString(R.string.weather_format_precip_s,
                        dayForecast.getProbabilityOfPrecipitation()) : null;

        final String precipDay = dayForecast.getDayPrecip() != null ?
                formatter.format(dayForecast.getDayPrecip()) : null;
        final String precipNight = dayForecast.getNightPrecip() != null ?
                formatter.format(dayForecast.getNightPrecip()) : null;

        WeatherUtil.setValueForTripleRow(root, R.id.rtv_precip, probOfPrecip,
                precipDay, precipNight);

        final String snowDay = dayForecast.getSnowDay() != null
                ? formatter.format(dayForecast.getSnowDay()) : null;
        final String snowNight = dayForecast.getSnowNight() != null
                ? formatter.format(dayForecast.getSnowNight()) : null;

        WeatherUtil.setValueForTripleRow(root, R.id.rtv_snow, probOfPrecip, snowDay, snowNight);

        // Humidity percentages reuse the precipitation percent format string.
        final String humidMin = dayForecast.getMinHumidityPercent() != null ?
                context.getString(R.string.weather_format_precip_s, dayForecast.getMinHumidityPercent()) : null;
        final String humidMax = dayForecast.getMaxHumidityPercent() != null ?
                context.getString(R.string.weather_format_precip_s, dayForecast.getMaxHumidityPercent()) : null;
        WeatherUtil.setValueForDoubleRow(root, R.id.rdv_humidity, humidMin, humidMax);

        final String windAvg = dayForecast.getAvgWind() != null ?
                formatter.formatWithDirection(dayForecast.getAvgWind()) : null;
        final String windMax = dayForecast.getMaxWind() != null ?
                formatter.formatWithDirection(dayForecast.getMaxWind()) : null;
        WeatherUtil.setValueForDoubleRow(root, R.id.rdv_wind, windAvg, windMax);

        final String sunrise = WeatherUtil.getSunTime(context, dayForecast.getSunriseDateAndTime());
        final String sunset = WeatherUtil.getSunTime(context, dayForecast.getSunsetDateAndTime());
        String moonPhase = dayForecast.getMoonPhaseText();

        WeatherUtil.setValueForTripleRow(root, R.id.rtv_sunmoon, sunrise, sunset, moonPhase);

        // The snow row replaces the rain row when either day or night snow amount is above 0.
        // Otherwise, including when both snow values are null, only the rain row is shown.
        if ((dayForecast.getSnowDay() != null
                && dayForecast.getSnowDay().getValue().getValue() > 0)
                || (dayForecast.getSnowNight() != null
                && dayForecast.getSnowNight().getValue().getValue() > 0)) {
            ViewUtil.setViewVisibility(root, R.id.rtv_precip, View.GONE);
            ViewUtil.setViewVisibility(root, R.id.rtv_snow, View.VISIBLE);
        } else {
            ViewUtil.setViewVisibility(root, R.id.rtv_snow, View.GONE);
            ViewUtil.setViewVisibility(root, R.id.rtv_precip, View.VISIBLE);
        }
    }
}
