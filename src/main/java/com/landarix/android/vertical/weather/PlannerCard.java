/*
 * Builds a weather planner card that shows a location label, a date or date range, and a
 * temperature-chance summary, with optional attribution and alerts. The factory methods wrap the
 * planner, requested start and end, location, attribution and alerts with HoundParcels and store
 * them in the argument Bundle. onCreate unwraps them into fields, and the view is built from those
 * fields, so onCreate must run before onCreateWeatherCardView. Animations returned by the summary
 * view are queued and run only when the page's enter transition finishes. Tapping the details link
 * opens a PlannerPage for the same planner and location.
 */
package com.landarix.android.vertical.weather;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.app.R;
import com.landarix.android.two.resolver.appnative.weather.WeatherNuggetKind;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.weather.util.ChanceOfKey;
import com.landarix.android.vertical.weather.util.TemperatureUnit;
import com.landarix.android.vertical.weather.view.PlannerTempSummaryView;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.model.weather.Planner;
import com.landarix.core.model.weather.ShowPlanner;
import com.miderio.android.utils.view.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Set;

@Deprecated
public class PlannerCard extends AlertHostCard {

    /**
     * Bundle keys shared by both argument-building factories and onCreate; a key changed in one
     * place but not the others would make onCreate unwrap nothing for that field.
     */
    private static final String PARCELED_PLANNER = "parceled_planner";
    private static final String PARCELED_REQUESTED_START = "parceled_requested_start";
    private static final String PARCELED_REQUESTED_END = "parceled_requested_end";
    private static final String PARCELED_LOCATION = "parceled_location";
    private static final String PARCELED_ATTRIBUTION = "parceled_attribution";
    private static final String PARCELED_ALERTS = "parceled_alerts";

    /**
     * The four chance categories handed to the temperature summary view, in this order from below
     * freezing up to over ninety.
     */
    private static final ChanceOfKey[] tempChanceKeys = {ChanceOfKey.TEMP_BELOW_FREEZING,
            ChanceOfKey.TEMP_OVER_FREEZING, ChanceOfKey.TEMP_OVER_SIXTY, ChanceOfKey.TEMP_OVER_NINETY};


    @Override
    public String getContentType() {
        return "WeatherCommand";
    }

    @Override
    public String getSubContentType() {
        return WeatherNuggetKind.ShowWeatherPlanner.name();
    }

    /**
     * Maps the JSON tree onto a ShowPlanner and delegates to the model factory; a ParseException
     * from the mapper propagates to the caller.
     */
    public static PlannerCard newInstance(JsonNode baseJson) throws ParseException {
        ShowPlanner model = HoundMapper.get().read(baseJson, ShowPlanner.class);
        return newInstance(model);
    }

    /**
     * Copies each part of the model into the arguments; no part is checked for null here.
     */
    public static PlannerCard newInstance(ShowPlanner model) {
        PlannerCard frag = new PlannerCard();
        Bundle args = new Bundle();
        args.putParcelable(PARCELED_PLANNER, HoundParcels.wrap(model.getPlanner()));
        args.putParcelable(PARCELED_REQUESTED_START, HoundParcels.wrap(model.getRequestedStart()));
        args.putParcelable(PARCELED_REQUESTED_END, HoundParcels.wrap(model.getRequestedEnd()));
        args.putParcelable(PARCELED_LOCATION, HoundParcels.wrap(model.getLocation()));
        args.putParcelable(PARCELED_ATTRIBUTION, HoundParcels.wrap(model.getAttribution()));
        args.putParcelableArrayList(PARCELED_ALERTS, HoundParcels.wrap(model.getAlerts()));
        frag.setArguments(args);
        return frag;
    }

    /**
     * Writes the same Bundle layout as the model factory, for callers that already hold the
     * separate parts.
     */
    public static PlannerCard newInstance(Planner planner, DateAndTime requestedStart, DateAndTime requestedEnd,
                                          Attribution attribution, MapLocationSpec location,
                                          List<Alert> alerts) {
        PlannerCard frag = new PlannerCard();
        Bundle args = new Bundle();
        args.putParcelable(PARCELED_PLANNER, HoundParcels.wrap(planner));
        args.putParcelable(PARCELED_REQUESTED_START, HoundParcels.wrap(requestedStart));
        args.putParcelable(PARCELED_REQUESTED_END, HoundParcels.wrap(requestedEnd));
        args.putParcelable(PARCELED_LOCATION, HoundParcels.wrap(location));
        args.putParcelable(PARCELED_ATTRIBUTION, HoundParcels.wrap(attribution));
        args.putParcelableArrayList(PARCELED_ALERTS, HoundParcels.wrap(alerts));
        frag.setArguments(args);
        return frag;
    }

    private Planner planner;
    private DateAndTime requestedStart;
    private DateAndTime requestedEnd;
    private MapLocationSpec location;
    private Attribution attribution;
    private List<Alert> alerts;
    /**
     * Holds animation runnables from the summary view until onTransactionEnterFinish drains it.
     */
    private final Queue<Runnable> animationQueue = new LinkedList<>();
    /**
     * True only when the fragment is created fresh rather than restored, and passed to the summary
     * view with its data.
     */
    private boolean firstLoad;

    @Override
    protected List<Alert> getAlerts() {
        return alerts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planner = (Planner) HoundParcels.unwrap(getArguments().getParcelable(PARCELED_PLANNER));
        requestedStart =
                (DateAndTime) HoundParcels.unwrap(getArguments().getParcelable(PARCELED_REQUESTED_START));
        requestedEnd = (DateAndTime) HoundParcels.unwrap(getArguments().getParcelable(PARCELED_REQUESTED_END));
        location = (MapLocationSpec) HoundParcels.unwrap(getArguments().getParcelable(PARCELED_LOCATION));
        attribution = (Attribution) HoundParcels.unwrap(getArguments().getParcelable(PARCELED_ATTRIBUTION));
        alerts = HoundParcels.unwrap(getArguments().getParcelableArrayList(PARCELED_ALERTS));
        // A non-null savedInstanceState means recreation from saved state, so firstLoad becomes
        // false.
        firstLoad = savedInstanceState == null;
    }

    @Override
    protected View onCreateWeatherCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.v_weather_planner_card, container, false);
        populateHeader(root);
        populateTempSummary(root);
        // Opens the details page through the vertical callbacks' page transaction, reusing the
        // planner and location fields set in onCreate.
        root.findViewById(R.id.tv_more_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlannerPage detailsPage = PlannerPage.newInstance(planner, location, false);
                getVerticalCallbacks().beginPageTransaction().setPage(detailsPage).commit();
            }
        });
        return root;
    }

    @Override
    public void onTransactionEnterFinish() {
        super.onTransactionEnterFinish();

        Runnable toRun;
        // poll removes each runnable before running it, so each queued animation runs at most
        // once; anything queued by a later view creation waits for the next call.
        while ((toRun = animationQueue.poll()) != null) {
            toRun.run();
        }
    }

    private void populateHeader(View root) {
        ViewUtil.setTextViewText(root, R.id.tv_location, location.getLabel());

        DateAndTime startTime = planner.getStartDateAndTime();
        DateAndTime endTime = planner.getEndDateAndTime();

        // Short month and day in the default locale, so a date of March 5 renders as "Mar 5".
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
        String timeRange;
        // The requested range is used only when the planner has neither time; if it has just one,
        // that partial pair is passed on as is.
        if (startTime == null && endTime == null) {
            timeRange = getTimeRangeText(dateFormat, requestedStart, requestedEnd);
        } else {
            timeRange = getTimeRangeText(dateFormat, startTime, endTime);
        }

        ViewUtil.setTextViewText(root, R.id.tv_date, timeRange);
    }

    /**
     * Both times present on the same formatted day gives the single-date string, two different
     * days give the range string, and a start alone gives the single-date string. A null start
     * gives null, which is then set as the date text.
     */
    private String getTimeRangeText(SimpleDateFormat dateFormat, DateAndTime start, DateAndTime end) {
        if ((start != null) && (end != null)) {
            if (isStartAndEndSame(dateFormat, start, end)) {
                return getString(R.string.weather_historical_data_for_time,
                        dateFormat.format(start.getCalendar().getTime()));
            } else {
                return getString(R.string.weather_historical_data_for_time_range, dateFormat.format(start
                        .getCalendar().getTime()), dateFormat.format(end.getCalendar()
                        .getTime()));
            }
        } else if (start != null) {
            return getString(R.string.weather_historical_data_for_time,
                    dateFormat.format(start.getCalendar().getTime()));
        }
        return null;
    }

    /**
     * Compares the formatted "MMM d" text, so times differing only in hour count as the same day,
     * as do dates with the same month and day in different years.
     */
    private boolean isStartAndEndSame(SimpleDateFormat dateFormat, DateAndTime start, DateAndTime end) {
        return dateFormat.format(start.getCalendar().getTime()).compareTo(
                dateFormat.format(end.getCalendar().getTime())) == 0;
    }

    private void populateTempSummary(View root) {
        // setPlannerData returns the animations to play; they are added to the queue here rather
        // than run, since the card may still be entering.
        PlannerTempSummaryView tempSummaryView = (PlannerTempSummaryView) root.findViewById(R.id.planner_temp_summary);
        Set<Runnable> tempSummaryAnims =
                tempSummaryView.setPlannerData(planner, tempChanceKeys, firstLoad, getTemperatureUnit());
        animationQueue.addAll(tempSummaryAnims);
    }

    /**
     * Maps the configured unit option: US becomes Fahrenheit and METRIC becomes Celsius. Any other
     * option throws IllegalArgumentException, which aborts building the card's view.
     */
    private TemperatureUnit getTemperatureUnit() {
        TemperatureUnit unit;
        switch (getVerticalCallbacks().getComponentsConfig().getUnitTypeOption()) {
            case US:
                unit = TemperatureUnit.F;
                break;
            case METRIC:
                unit = TemperatureUnit.C;
                break;
            default:
                throw new IllegalArgumentException("Unknown temperature unit");
        }
        return unit;
    }

    @Override
    protected int getAlarmIconViewId() {
        return R.id.btn_alert;
    }

    @Override
    public boolean hasAttribution() {
        // Attribution is shown only when it exists and says it must be included inline.
        return attribution != null && attribution.isRequiredToIncludeInline();
    }

    @Override
    public String getAttributionLogoUrl() {
        // The gray logo URL is preferred, then the plain logo URL; null or empty strings are
        // skipped, and null is returned if neither is usable or attribution is absent.
        String s = null;

        if (attribution != null) {
            if (!TextUtils.isEmpty(attribution.getGrayLogoUrl())) {
                s = attribution.getGrayLogoUrl();
            } else if (!TextUtils.isEmpty(attribution.getLogoUrl())) {
                s = attribution.getLogoUrl();
            }
        }

        return s;
    }

    @Override
    public String getAttributionLabel() {
        // Null when there is no attribution; otherwise the logo label as given, which may itself
        // be null.
        return attribution == null ? null : attribution.getLogoLabel();
    }
}
