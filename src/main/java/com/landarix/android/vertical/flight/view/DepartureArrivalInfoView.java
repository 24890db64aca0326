/*
 * Shows one end of a flight, either departure or arrival, as a vertical block of text rows
 * inflated from a layout. Every constructor runs initialize, which inflates the layout and binds
 * the row views, so populate can then fill the rows from a DepartureArrivalInfo. populate decides
 * which rows are visible and hands the headline to getSummary and the time label to
 * getTimezoneAbbreviation. Strings and colors come from the Resources cached during
 * initialization.
 */
package com.landarix.android.vertical.flight.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.util.DateAndTimeUtil;
import com.landarix.android.vertical.flight.FlightStatusUIState;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.flight.AirportLocation;
import com.landarix.core.model.flight.DepartureArrivalInfo;
import com.landarix.java.utils.Strings;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DepartureArrivalInfoView extends LinearLayout {

    @BindView(R.id.tv_summary)
    TextView summary;

    @BindView(R.id.tv_diverted_from)
    TextView divertedFrom;

    @BindView(R.id.tv_time_label)
    TextView timeLabel;

    @BindView(R.id.tv_time_value)
    TextView timeValue;

    @BindView(R.id.tv_terminal_value)
    TextView terminalValue;

    @BindView(R.id.tv_gate_value)
    TextView gateValue;

    @BindView(R.id.tv_scheduled_time)
    TextView scheduledTime;

    @BindView(R.id.tv_baggage_claim)
    TextView baggageClaim;

    @BindView(R.id.scheduled_baggage_space)
    Space scheduledBaggageSpace;


    public DepartureArrivalInfoView(Context context) {
        super(context);
        initialize(context);
    }

    public DepartureArrivalInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public DepartureArrivalInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @TargetApi(21)
    public DepartureArrivalInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * Each constant holds a future-tense and a past-tense string id, and getStringResId picks one.
     * For example, DEPARTURE with statePassed true gives v_flight_departed.
     */
    @SuppressWarnings("ucd")
    public enum Type {

        ARRIVAL(R.string.v_flight_arrives, R.string.v_flight_arrived),
        DEPARTURE(R.string.v_flight_departs, R.string.v_flight_departed);

        private final int futureTenseStringId;
        private final int pastTenseStringId;

        public int getStringResId(boolean statePassed) {
            return statePassed ? pastTenseStringId : futureTenseStringId;
        }

        Type(int futureTenseStringId, int pastTenseStringId) {
            this.futureTenseStringId = futureTenseStringId;
            this.pastTenseStringId = pastTenseStringId;
        }
    }

    /**
     * Cached in initialize so that populate and getSummary can read strings and colors without
     * looking up the context again.
     */
    private Context ctx;
    private Resources res;

    private void initialize(Context context) {
        this.ctx = context;
        this.res = context.getResources();

        setOrientation(VERTICAL);
        // Inflating with attachToRoot true makes the layout's views children of this view.
        // ButterKnife.bind must run after this, because it finds the bound views by id among those
        // children.
        LayoutInflater.from(context).inflate(R.layout.v_flights_arrival_departure_info_view, this, true);

        ButterKnife.bind(this);
    }

    /**
     * Reads the airport, operational time, scheduled time, deviation and waiting period without
     * null checks, so all of them must be present. A diversion only counts for ARRIVAL.
     */
    public void populate(DepartureArrivalInfo departureArrivalInfo,
                         Type type,
                         FlightStatusUIState uiState,
                         boolean isCanceled) {

        boolean hasDiversion = (type == Type.ARRIVAL &&
                    departureArrivalInfo.getDivertedToAirport() != null);

        summary.setText(getSummary(departureArrivalInfo, type, hasDiversion, isCanceled));

        divertedFrom.setVisibility(hasDiversion ? VISIBLE : GONE);
        // The diverted-from row names the original airport from getAirport, and getSummary names
        // the diverted-to airport. The text is set even while the row is hidden.
        divertedFrom.setTextColor(res.getColor(uiState.stateColorResId));
        divertedFrom.setText(res.getString(R.string.v_flight_diverted_from_x,
                departureArrivalInfo.getAirport().getLocation().getCityName()));

        timeLabel.setText(res.getString(R.string.v_flight_time_label,
                getTimezoneAbbreviation(departureArrivalInfo)));

        // The time row shows the operational local time, and the scheduled row below it appears
        // only when that time differs from the schedule.
        DateAndTime operationalTime = departureArrivalInfo.getOperationalDateTime().getLocal();
        timeValue.setText(DateAndTimeUtil.formatDateAndTime(ctx, operationalTime, 1));
        terminalValue.setText(getFormattedTerminalGate(departureArrivalInfo.getTerminal()));
        gateValue.setText(getFormattedTerminalGate(departureArrivalInfo.getGate()));

        // The scheduled row is shown only when the deviation amount, read as an int, is not zero.
        // The formatted scheduled time is lower-cased in the US locale before it goes into the
        // string.
        boolean hasScheduledTime = departureArrivalInfo.getDeviationFromScheduled().getAmount().intValue() != 0;
        scheduledTime.setVisibility(hasScheduledTime ? VISIBLE : GONE);
        if (hasScheduledTime) {
            DateAndTime scheduledDateAndTime = departureArrivalInfo.getScheduledDateTime().getLocal();
            scheduledTime.setText(res.getString(R.string.v_flight_scheduled_x,
                DateAndTimeUtil.formatDateAndTime(ctx, scheduledDateAndTime, 1)
                        .toLowerCase(Locale.US)));
        }

        // The baggage claim row appears only for arrivals with a non-empty claim value.
        boolean hasBaggageClaim = (type == Type.ARRIVAL && !Strings.isNullOrEmpty(departureArrivalInfo.getBaggageClaim()));
        baggageClaim.setVisibility(hasBaggageClaim ? VISIBLE : GONE);
        if (hasBaggageClaim) {
            baggageClaim.setText(res.getString(R.string.v_flight_baggage_claim_x, departureArrivalInfo.getBaggageClaim()));
        }

        // The spacer is visible whenever at least one of the two optional rows above it is
        // visible.
        scheduledBaggageSpace.setVisibility((hasScheduledTime || hasBaggageClaim) ? VISIBLE : GONE);
    }

    /**
     * Uses the diverted-to airport when hasDiversion is true and the scheduled airport otherwise.
     * The tense is past when the waiting period amount is below zero. A state abbreviation is
     * appended after ", " when there is one, giving "Austin, TX" or just "London". A canceled
     * flight uses the short form, which has no status verb.
     */
    private String getSummary(DepartureArrivalInfo departureArrivalInfo, Type type, boolean hasDiversion,
                              boolean isCanceled) {
        AirportLocation location = hasDiversion ?
                departureArrivalInfo.getDivertedToAirport().getLocation() :
                departureArrivalInfo.getAirport().getLocation();
        String statusState = res.getString(type.getStringResId(departureArrivalInfo
                .getWaitingPeriod().getAmount().intValue() < 0));
        String stateAbbreviation = (!Strings.isNullOrEmpty(location.getStateAbbreviation())) ?
                ", " + location.getStateAbbreviation() : "";

        String locationString = location.getCityName() +
                stateAbbreviation;

        String dateString = DateAndTimeUtil.formatDateAndTime(ctx,
                        departureArrivalInfo.getOperationalDateTime().getLocal(),
                        163858);

        return  isCanceled ? res.getString(R.string.v_flight_airport_summary_short, locationString, dateString) :
                res.getString(R.string.v_flight_airport_summary, statusState, locationString, dateString);
    }

    /**
     * Checks daylight time at the scheduled local date, so the abbreviation matches the season of
     * that date. Display names use the US locale. Java's TimeZone maps an unknown id to GMT.
     */
    private static String getTimezoneAbbreviation(DepartureArrivalInfo departureArrivalInfo) {
        TimeZone tz = TimeZone.getTimeZone(departureArrivalInfo.getAirport().getTimeZone());
        Calendar airportCal = departureArrivalInfo.getScheduledDateTime().getLocal().getCalendar();
        return tz.getDisplayName(tz.inDaylightTime(airportCal.getTime()), TimeZone.SHORT, Locale.US);
    }

    /**
     * Stands in "--" when a terminal or gate is null or empty.
     */
    private static String getFormattedTerminalGate(String terminalGate) {
        return Strings.isNullOrEmpty(terminalGate) ? "--" : terminalGate;
    }
}
