/*
 * Binds a weather-planner nugget into a card: a location and date-range header, then a temperature
 * summary view given four fixed chance keys. The summary view returns animation runnables. bind
 * stores the model, planner, unit and firstLoad flag before populating, because
 * populateTempSummary reads them. The queued runnables run at the end of bind, after the click
 * listeners are set.
 */
package com.landarix.android.vertical.information.viewholder.weather;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.recyclerview.furnishings.AlertViewFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.weather.util.ChanceOfKey;
import com.landarix.android.vertical.weather.util.TemperatureUnit;
import com.landarix.android.vertical.weather.view.PlannerTempSummaryView;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.nugget.weather.WeatherPlannerNugget;
import com.landarix.core.model.weather.Planner;
import com.miderio.android.utils.view.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import java.util.Set;

public class ShowWeatherPlannerNuggetVh extends WeatherVh {

    private View alertView;
    private TextView moreButton;

    private Context context;

    private WeatherPlannerNugget baseModel;
    private Planner planner;
    private Set<AlertViewFixture.AlertListener> alertListeners;
    private TemperatureUnit temperatureUnit;

    private static final ChanceOfKey[] tempChanceKeys = {
            ChanceOfKey.TEMP_BELOW_FREEZING,
            ChanceOfKey.TEMP_OVER_FREEZING,
            ChanceOfKey.TEMP_OVER_SIXTY,
            ChanceOfKey.TEMP_OVER_NINETY,
    };

    /**
     * Filled by populateTempSummary and emptied at the end of each bind. Runnables run in the
     * iteration order of the Set returned by the summary view.
     */
    private final Queue<Runnable> animationQueue = new LinkedList<>();

    private boolean firstLoad;


    public ShowWeatherPlannerNuggetVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
        context = itemView.getContext();

        alertView = itemView.findViewById(R.id.btn_alert);
        moreButton = (TextView) itemView.findViewById(R.id.tv_more_details);

    }

    public void bind(
            View root,
            WeatherPlannerNugget weatherHistoryNugget,
            Set<AlertViewFixture.AlertListener> alertListeners,
            boolean alertDismissed,
            TemperatureUnit temperatureUnit,
            boolean firstLoad
    ) {
        baseModel = weatherHistoryNugget;
        this.alertListeners = alertListeners;
        planner = baseModel.getPlanner();
        this.temperatureUnit = temperatureUnit;
        this.firstLoad = firstLoad;

        if (!baseModel.getAlerts().isEmpty()) {
            alertView.setOnClickListener(this);
            if (alertDismissed) {
                showAlertView();
            }
        }

        populateHeader(root);
        populateTempSummary(root);

        moreButton.setOnClickListener(this);

        // Runs each queued animation in order.
        while(animationQueue.peek() != null) {
            animationQueue.poll().run();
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

    public View getMoreButton() {
        return moreButton;
    }

    @Override
    public void onClick(View v) {
        if (v == alertView) {
            for(AlertViewFixture.AlertListener listener : alertListeners) {
                listener.onSecondaryButtonClick(v);
            }
        }

        super.onClick(v);
    }

    private void populateHeader(View root) {
        ViewUtil.setTextViewText(root, R.id.tv_location, baseModel.getLocation().getLabel());

        DateAndTime startTime = planner.getStartDateAndTime();
        DateAndTime endTime = planner.getEndDateAndTime();
        // Uses the default locale, so month abbreviations follow the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
        String timeRange;

        // The requested start and end are used only when the planner has neither date. If just one
        // planner date is null, the planner pair is still used.
        if (startTime == null && endTime == null) {
            timeRange = getTimeRangeText(dateFormat, baseModel.getRequestedStart(), baseModel.getRequestedEnd());
        } else {
            timeRange = getTimeRangeText(dateFormat, startTime, endTime);
        }

        ViewUtil.setTextViewText(root, R.id.tv_date, timeRange);
    }

    /**
     * With both dates, this returns a single-date text when they format the same, otherwise a
     * range. With only a start, it returns a single date. With no start it returns null. For
     * example, 9:00 and 18:00 on Mar 3 both format as "Mar 3", so one date is shown.
     */
    private String getTimeRangeText(SimpleDateFormat dateFormat, DateAndTime start, DateAndTime end) {
        if (start != null && end != null) {
            if (isStartAndEndSame(dateFormat, start, end)) {
                return context.getString(
                        R.string.weather_historical_data_for_time,
                        dateFormat.format(start.getCalendar().getTime())
                );
            } else {
                return context.getString(
                        R.string.weather_historical_data_for_time_range,
                        dateFormat.format(start.getCalendar().getTime()),
                        dateFormat.format(end.getCalendar().getTime())
                );
            }
        } else if (start != null) {
            return context.getString(R.string.weather_historical_data_for_time, dateFormat.format(start.getCalendar().getTime()));
        }

        return null;
    }

    private boolean isStartAndEndSame(SimpleDateFormat dateFormat,DateAndTime start, DateAndTime end) {
        // Compares the formatted month-and-day strings, not the instants. Any two times on the
        // same calendar day count as the same.
        return dateFormat.format(start.getCalendar().getTime()).compareTo(dateFormat.format(end.getCalendar().getTime())) == 0;
    }

    private void populateTempSummary(View view) {
        PlannerTempSummaryView tempSummaryView = (PlannerTempSummaryView)view.findViewById(R.id.planner_temp_summary);
        // Returns animations rather than running them; bind runs them later.
        Set<Runnable> tempSummaryAnims = tempSummaryView.setPlannerData(planner, tempChanceKeys, firstLoad, temperatureUnit);
        animationQueue.addAll(tempSummaryAnims);
    }
}
