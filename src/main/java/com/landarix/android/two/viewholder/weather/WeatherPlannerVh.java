/*
 * Fills the compact weather-planner card: alert header, location, date range and a temperature
 * summary whose chance bars can animate; tapping the card opens the detail page for the same
 * identity. The wrapper carries the planner and the animate flag. A null wrapper or planner leaves
 * the card without content or click handling. The card also supplies attribution text and logo for
 * the Attribution fixture from the planner's attribution, and reset clears text, the alert and the
 * click listener.
 */
package com.landarix.android.two.viewholder.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.HoundComponentsConfig;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.util.LocalizationUtil;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.Attribution;
import com.landarix.android.two.viewholder.weather.util.ChanceOfKey;
import com.landarix.android.two.viewholder.weather.util.TemperatureUnit;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.landarix.android.two.viewholder.weather.view.PlannerTempSummaryView;
import com.landarix.android.two.viewholder.weather.view.WeatherAlertView;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.two.weather.ShowPlanner;
import com.landarix.core.two.weather.ShowPlannerWrapper;

import java.text.SimpleDateFormat;
import java.util.Set;

public class WeatherPlannerVh extends ResponseVh<ShowPlannerWrapper, NuggetIdentity>
        implements Attribution<ShowPlannerWrapper>{

    /**
     * Temperature chance keys passed to the summary view, in this order.
     */
    private static final ChanceOfKey[] tempChanceKeys = new ChanceOfKey[] {
            ChanceOfKey.TEMP_BELOW_FREEZING,
            ChanceOfKey.TEMP_OVER_FREEZING,
            ChanceOfKey.TEMP_OVER_SIXTY,
            ChanceOfKey.TEMP_OVER_NINETY
    };

    /**
     * Shared by every instance and built when the class loads, so the locale is fixed at that
     * time, unlike the detailed card, which builds its formatter on each bind.
     */
    private static final SimpleDateFormat MONTH_DAY_FORMATTER =
            new SimpleDateFormat("MMM d", LocalizationUtil.getLocale());

    TextView location;
    TextView date;
    PlannerTempSummaryView temperatureSummaryView;
    WeatherAlertView weatherAlertContainer;

    public WeatherPlannerVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        location = (TextView) itemView.findViewById(R.id.tv_location);
        date = (TextView) itemView.findViewById(R.id.tv_date);
        temperatureSummaryView = (PlannerTempSummaryView) itemView.findViewById(R.id.planner_temp_summary);
        weatherAlertContainer = itemView.findViewById(R.id.weather_alert_header);
    }


    @Override
    public void reset() {
        super.reset();
        location.setText("");
        date.setText("");
        weatherAlertContainer.reset();
        // Cleared so a recycled card whose next data has no planner cannot still open the previous
        // identity.
        itemView.setOnClickListener(null);
    }

    @Override
    public void bind(final ShowPlannerWrapper showPlannerWrapper,
                     final NuggetIdentity nuggetIdentity) {
        super.bind(showPlannerWrapper, nuggetIdentity);

        // Only super.bind has run at this point, so the card keeps whatever reset left.
        if(showPlannerWrapper == null) {
            return;
        }

        ShowPlanner sp = showPlannerWrapper.showPlanner;

        if(sp != null) {
            bindAlert(sp);
            bindHeader(sp);
            bindTemperature(sp, showPlannerWrapper.animate);

            // The listener captures this bind's identity, and each bind with a planner replaces
            // it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailPageNavigatorKt.launchDetailResponse(nuggetIdentity);
                }
            });
        }
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[] {FixtureType.Attribution};
    }

    @Override
    public boolean showAttributionDivider(ShowPlannerWrapper data) {
        return true;
    }

    @Override
    public String getAttributionText(ShowPlannerWrapper data) {
        // The attribution getters read showPlanner and its attribution without checks, so they
        // need a wrapper whose planner is present.
        return data.showPlanner.getAttribution().getTextOnlyLabel();
    }

    @Override
    public String getAttributionImgUrl(ShowPlannerWrapper data) {
        return data.showPlanner.getAttribution().getGrayLogoUrl();
    }

    @Override
    public String getAttributionImgLabel(ShowPlannerWrapper data) {
        return data.showPlanner.getAttribution().getLogoLabel();
    }


    private void bindAlert(ShowPlanner showPlanner) {
        weatherAlertContainer.bind(showPlanner.getAlerts());
    }

    private void bindHeader(ShowPlanner showPlanner) {
        location.setText(showPlanner.getLocation().getLabel());

        DateAndTime start = showPlanner.getPlanner().getStartDateAndTime();
        DateAndTime end = showPlanner.getPlanner().getEndDateAndTime();
        Context context = itemView.getContext();

        String dateText;
        // Falls back to the requested range only when the planner has neither date, matching the
        // detailed card.
        if( start == null && end == null ){
            start = showPlanner.getRequestedStart();
            end = showPlanner.getRequestedEnd();
            dateText = WeatherUtil.getTimeRangeText(context,
                    MONTH_DAY_FORMATTER,
                    start,
                    end);
        }
        else {
            dateText = WeatherUtil.getTimeRangeText(context,
                    MONTH_DAY_FORMATTER,
                    start,
                    end);
        }

        date.setText(dateText);
    }

    /**
     * The summary view returns animation runnables; posting them to the main looper runs each
     * after the current bind returns, on a later pass of the main thread's queue.
     */
    private void bindTemperature(ShowPlanner showPlanner, boolean animated) {
        Set<Runnable> animatorRunnableSet =
                temperatureSummaryView.setPlannerData(showPlanner.getPlanner(), tempChanceKeys,
                        animated, getTemperatureUnit());

        Handler handler = new Handler(Looper.getMainLooper());
        for (Runnable animatorRunnable : animatorRunnableSet) {
            handler.post(animatorRunnable);
        }
    }

    /**
     * US maps to Fahrenheit and METRIC to Celsius; any other option throws, which makes
     * bindTemperature and therefore bind fail.
     */
    private TemperatureUnit getTemperatureUnit() {
        HoundComponentsConfig config = HoundApplication.getGraph().getHoundComponentsConfig();

        switch (config.getUnitTypeOption()) {
            case US:
                return TemperatureUnit.F;
            case METRIC:
                return TemperatureUnit.C;
            default:
                throw new IllegalArgumentException("Unknown temperature unit");
        }
    }
}
