/*
 * Custom row showing one end of a flight, either departure or arrival. Construction inflates the
 * layout into this LinearLayout and caches its child views. populate then fills them from a
 * DepartureArrivalInfo, with Type choosing the wording and whether diversion and baggage apply.
 * reset blanks the labels and hides the optional rows so the view can be filled again.
 */
package com.landarix.android.domain.flightstatus.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.domain.flightstatus.viewholder.FlightStatusUIState;
import com.landarix.android.vertical.common.util.DateAndTimeUtil;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.two.flight.AirportLocation;
import com.landarix.core.two.flight.DepartureArrivalInfo;
import com.landarix.java.utils.Strings;

import java.util.Locale;
import java.util.TimeZone;

public class DepartureArrivalInfoView extends LinearLayout {

    /**
     * Gives each end of the flight a future-tense and a past-tense label; for example, ARRIVAL
     * gives flight_arrives before landing and flight_arrived after.
     */
    public enum Type {
        ARRIVAL(R.string.flight_arrives, R.string.flight_arrived),
        DEPARTURE(R.string.flight_departs, R.string.flight_departed);

        private final int futureTenseStringId;
        private final int pastTenseStringId;

        Type(int futureTenseStringId, int pastTenseStringId) {
            this.futureTenseStringId = futureTenseStringId;
            this.pastTenseStringId = pastTenseStringId;
        }

        public int getStringResId(boolean isPastTense) {
            return isPastTense ? pastTenseStringId : futureTenseStringId;
        }
    }

    TextView summary;
    TextView divertedFrom;
    TextView timeLabel;
    TextView timeValue;
    TextView terminalValue;
    TextView gateValue;
    TextView scheduledTime;
    TextView baggageClaim;
    Space scheduledBaggageSpace;

    private Context ctx;
    private Resources res;

    public DepartureArrivalInfoView(Context context) {
        super(context);
        initialize(context);
    }

    public DepartureArrivalInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public DepartureArrivalInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    /**
     * Shared by all three constructors. Inflating with attachToRoot true adds the layout's
     * children to this view, so the lookups below find them.
     */
    private void initialize(Context context) {
        ctx = context;
        res = context.getResources();
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.two_flights_arrival_departure_info_view, this, true);
        summary = (TextView) view.findViewById(R.id.tv_summary);
        divertedFrom = (TextView) view.findViewById(R.id.tv_diverted_from);
        timeLabel = (TextView) view.findViewById(R.id.tv_time_label);
        timeValue = (TextView) view.findViewById(R.id.tv_time_value);
        terminalValue = (TextView) view.findViewById(R.id.tv_terminal_value);
        gateValue = (TextView) view.findViewById(R.id.tv_gate_value);
        scheduledTime = (TextView) view.findViewById(R.id.tv_scheduled_time);
        baggageClaim = (TextView) view.findViewById(R.id.tv_baggage_claim);
        scheduledBaggageSpace = (Space) view.findViewById(R.id.scheduled_baggage_space);
    }

    public void populate(DepartureArrivalInfo info, Type type, FlightStatusUIState state, boolean shortStatus) {
        // Diversion applies only to arrivals; a departure ignores any diverted-to airport.
        boolean isDiverted = type == Type.ARRIVAL && info.getDivertedToAirport() != null;
        summary.setText(getSummary(info, type, isDiverted, shortStatus));

        divertedFrom.setVisibility(isDiverted ? VISIBLE : GONE);
        // The colour and text are set even when the row is hidden. The text names the info's own
        // airport city, while the summary names the diverted-to airport.
        divertedFrom.setTextColor(res.getColor(state.getStateColorResId()));
        divertedFrom.setText(res.getString(R.string.flight_diverted_from_x, info.getAirport().getLocation().getCityName()));

        timeLabel.setText(res.getString(R.string.flight_time_label, getTimezoneAbbreviation(info)));
        DateAndTime dateAndTime = info.getOperationalDateTime().getLocal();
        timeValue.setText(DateAndTimeUtil.formatDateAndTime(ctx, dateAndTime, DateUtils.FORMAT_SHOW_TIME));

        terminalValue.setText(getFormattedTerminalGate(info.getTerminal()));
        gateValue.setText(getFormattedTerminalGate(info.getGate()));

        // The scheduled-time row appears only when the deviation's amount, taken as an int, is
        // nonzero. A fractional amount such as 0.5 truncates to 0 and hides the row.
        boolean showScheduled = info.getDeviationFromScheduled().getAmount().intValue() != 0;
        scheduledTime.setVisibility(showScheduled ? VISIBLE : GONE);
        if (showScheduled) {
            DateAndTime scheduledDateAndTime = info.getScheduledDateTime().getLocal();
            scheduledTime.setText(res.getString(R.string.flight_scheduled_x,
                    DateAndTimeUtil.formatDateAndTime(ctx, scheduledDateAndTime, DateUtils.FORMAT_SHOW_TIME).toLowerCase(Locale.US)));
        }

        // The baggage claim is shown only for arrivals that have a non-empty claim value.
        boolean showBaggageClaim = type == Type.ARRIVAL && !Strings.isNullOrEmpty(info.getBaggageClaim());
        baggageClaim.setVisibility(showBaggageClaim ? VISIBLE : GONE);
        if (showBaggageClaim) {
            baggageClaim.setText(res.getString(R.string.flight_baggage_claim_x, info.getBaggageClaim()));
        }

        // The spacer stays only while at least one of the two rows above it is visible.
        scheduledBaggageSpace.setVisibility(showScheduled || showBaggageClaim ? VISIBLE : GONE);
    }

    /**
     * Blanks most labels and hides the diverted, scheduled and baggage rows and their spacer
     * before the view is populated again.
     */
    public void reset() {
        summary.setText("");
        divertedFrom.setVisibility(GONE);
        divertedFrom.setText("");
        timeLabel.setText("");
        terminalValue.setText("");
        gateValue.setText("");
        scheduledTime.setVisibility(GONE);
        scheduledTime.setText("");
        baggageClaim.setVisibility(GONE);
        baggageClaim.setText("");
        scheduledBaggageSpace.setVisibility(GONE);
    }

    private String getSummary(DepartureArrivalInfo info, Type type, boolean isDiverted, boolean isShortSummary) {
        AirportLocation location = isDiverted ? info.getDivertedToAirport().getLocation() : info.getAirport().getLocation();
        // A negative waiting period selects the past-tense label for either type. For example, -15
        // gives "departed" or "arrived", while 0 or more gives the future tense.
        boolean hasDeparted = info.getWaitingPeriod().getAmount().intValue() < 0;
        String typeSummary = res.getString(type.getStringResId(hasDeparted));
        // City plus the state abbreviation when one is present, e.g. "Austin, TX", or just
        // "Austin" when the abbreviation is null or empty.
        String cityInfo = location.getCityName() + (Strings.isNullOrEmpty(location.getStateAbbreviation()) ? "" : ", " + location.getStateAbbreviation());
        // Despite its name, this holds the operational date of either end, formatted as an
        // abbreviated weekday with a numeric date.
        String arrivalTime = DateAndTimeUtil.formatDateAndTime(ctx,
                info.getOperationalDateTime().getLocal(), DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_NUMERIC_DATE);

        // The short form drops the tense label and keeps only the city and date.
        return isShortSummary ?
                res.getString(R.string.flight_airport_summary_short, cityInfo, arrivalTime) :
                res.getString(R.string.flight_airport_summary, typeSummary, cityInfo, arrivalTime);
    }

    private static String getTimezoneAbbreviation(DepartureArrivalInfo info) {
        // TimeZone.getTimeZone falls back to GMT for an unrecognised ID, so a bad airport zone
        // yields "GMT" rather than failing.
        TimeZone location = TimeZone.getTimeZone(info.getAirport().getTimeZone());
        // Daylight saving is judged at the scheduled local instant, so a flight scheduled in
        // summer gets e.g. "PDT" rather than "PST".
        boolean displayDaylight = location.inDaylightTime(info.getScheduledDateTime().getLocal().getCalendar().getTime());
        return location.getDisplayName(displayDaylight, TimeZone.SHORT, Locale.US);
    }

    private static String getFormattedTerminalGate(String raw) {
        // A missing terminal or gate shows as "--" rather than a blank cell.
        return Strings.isNullOrEmpty(raw) ? "--" : raw;
    }

}
