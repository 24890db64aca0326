/*
 * Shows the status of a trip of one or more flight legs as a card. The header uses the first leg's
 * departure and the last leg's arrival, a plane path shows progress between them, and a row list
 * gives each leg's departure and arrival with a layover row between legs. The JSON is kept as a
 * string argument; it is parsed once in newInstance to validate it and again in onCreate into
 * baseModel, which every view-building method reads. onCreateCardView uses a no-results layout
 * when there are no flights; otherwise populateViews fills the card and builds the directions
 * popup that the button toggles.
 */
package com.landarix.android.vertical.flight;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.ex.chips.R;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.util.DateAndTimeUtil;
import com.landarix.android.vertical.flight.command.ShowStatus;
import com.landarix.android.vertical.flight.model.Airport;
import com.landarix.android.vertical.flight.model.AirportLocation;
import com.landarix.android.vertical.flight.model.FlightInfo;
import com.landarix.android.vertical.flight.model.FlightInfo.FlightStatus;
import com.landarix.android.vertical.flight.model.FlightLocation;
import com.landarix.android.vertical.flight.parser.ShowStatusJsonParser;
import com.landarix.android.vertical.flight.util.FlightUtil;
import com.landarix.android.vertical.common.util.IcsDividerListPopupWindow;
import com.landarix.android.vertical.flight.view.PlanePathView;
import com.landarix.android.voicesdk.json.ParseException;
import com.miderio.java.utils.Strings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightShowStatusVerticalFragment extends ResponseVerticalPage {
    /** Input JSON required to view this vertical */
    private static final String JSON_COMPLETE = "base_json";

    /**
     * Text color for each overall status, used for the status line and for layover rows. Lookups
     * unbox the stored value, so any status shown needs an entry here.
     */
    private static final Map<FlightInfo.FlightStatus, Integer> flightStatusTextColor = new HashMap<>();

    static {
        flightStatusTextColor.put(FlightInfo.FlightStatus.ENROUTE, R.color.green_3);
        flightStatusTextColor.put(FlightInfo.FlightStatus.CANCELLED, R.color.red_3);
        flightStatusTextColor.put(FlightInfo.FlightStatus.SCHEDULED, R.color.grey_bl_3);
        flightStatusTextColor.put(FlightInfo.FlightStatus.LANDED, com.landarix.android.app.R.color.blue_3);
        flightStatusTextColor.put(FlightInfo.FlightStatus.UNKNOWN, R.color.grey_bl_3);
    }

    /** This Vertical's base JSON model */
    private ShowStatus baseModel;

    /**
     * Created in configureDirectionsMenu during populateViews. The directions button's click
     * listener reads it, so it has to exist before the first click.
     */
    private IcsDividerListPopupWindow directionsPopup;

    /**
     * Stores the JSON as a string argument so it survives fragment recreation. It then parses once
     * only so that bad data throws ParseException to the caller; that parsed result is discarded
     * and rebuilt in onCreate.
     */
    public static FlightShowStatusVerticalFragment newInstance(JSONObject baseJson) throws ParseException {
        FlightShowStatusVerticalFragment frag = new FlightShowStatusVerticalFragment();
        Bundle args = new Bundle();
        args.putString(JSON_COMPLETE, baseJson.toString());
        frag.setArguments(args);

        // Parsing just to check data, any ParseException will be thrown
        ShowStatusJsonParser.INSTANCE.parse(baseJson);

        return frag;
    }

    @Override
    public String getContentType() {
        return "FlightCommand";
    }

    @Override
    public String getSubContentType() {
        return FlightVerticalFactory.FlightCommandKind.SHOW_STATUS.getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Rebuilds the model from the stored argument. Both failures are rethrown unchecked,
        // because the same data already passed the parse in newInstance.
        try {
            String jsonStr = getArguments().getString(JSON_COMPLETE);
            baseModel = ShowStatusJsonParser.INSTANCE.parse(new JSONObject(jsonStr));

        } catch (JSONException ex) {
            throw new RuntimeException(ex);
        } catch (ParseException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        View root;
        // populateViews reads the first and last flight, so it is only reached with at least one
        // flight. The plane animates only on first creation; when the fragment is restored from
        // saved state, the plane is set straight to its progress.
        if (baseModel.getFlights().size() > 0) {
            root = inflater.inflate(
                    com.landarix.android.app.R.layout.v_flight_show_status, container, false);
            populateViews(root, savedInstanceState == null);
        } else {
            root = inflater.inflate(
                    com.landarix.android.app.R.layout.v_flight_show_status_no_results,
                    container, false);
        }
        return root;
    }

    private void populateViews(final View root, boolean animatePlane) {
        final ViewGroup vgRoot = (ViewGroup) root;

        final TextView flightName = (TextView) vgRoot.findViewById(com.landarix.android.app.R.id.flight_name);
        final TextView flightStatus = (TextView) vgRoot.findViewById(com.landarix.android.app.R.id.flight_status);
        final TextView flightDuration = (TextView) vgRoot.findViewById(com.landarix.android.app.R.id.flight_duration);
        final TextView departureAirportCode = (TextView) vgRoot.findViewById(com.landarix.android.app.R.id.departure_airport_code);
        final TextView arrivalAirportCode = (TextView) vgRoot.findViewById(com.landarix.android.app.R.id.arrival_airport_code);
        final ViewGroup flightRowsContainer = (ViewGroup) vgRoot.findViewById(com.landarix.android.app.R.id.flight_row_container);
        final View directionsButton = vgRoot.findViewById(com.landarix.android.app.R.id.directions_button);
        final PlanePathView planePath = (PlanePathView) vgRoot.findViewById(com.landarix.android.app.R.id.plane_path);

        List<FlightInfo> flights = baseModel.getFlights();
        FlightInfo firstFlight = flights.get(0);
        FlightInfo lastFlight = flights.get(flights.size()-1);
        // All legs are folded into one status, which drives the status text, its color and the
        // plane state.
        FlightStatus currentStatus = findCurrentStatus(flights);


        // The airline and flight number in the header come from the first leg only.
        flightName.setText(flights.get(0).getAirlineName() + " " + flights.get(0).getFlightNumber());
        flightStatus.setText(generateFlightStatus(flights, currentStatus));
        // The color is looked up in the static map by the overall status.
        flightStatus.setTextColor(getResources().getColor(flightStatusTextColor.get(currentStatus)));
        flightDuration.setText(flightsDurationString(firstFlight, lastFlight));

        // Update flight path image
        planePath.setState(FlightStatusUIState.fromFlightStatus(currentStatus, isDelayed(flights)));
        // A max of 1000 gives the progress fraction three-digit resolution. For example, a
        // fraction of 0.25 becomes 250.
        planePath.setMax(1000);
        int planeProgress = (int) (planePath.getMax() * calculateFlightProgress(firstFlight, lastFlight));
        // A cancelled trip always shows the plane at the start, whatever the current time.
        if(currentStatus == FlightStatus.CANCELLED)
            planeProgress = 0;

        // Runs from 0 to the target over 2.5 s, after a 0.5 s delay, easing at both ends.
        if(animatePlane) {
            ObjectAnimator planePathAnimator = ObjectAnimator.ofInt(planePath, "progress", 0, planeProgress);
            planePathAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            planePathAnimator.setDuration(2500);
            planePathAnimator.setStartDelay(500);
            planePathAnimator.start();
        }
        else {
            planePath.setProgress(planeProgress);
        }

        Airport departureAirport = firstFlight.getDepartureLocation().getAirport();
        // Shows the IATA code when it is present, otherwise the ICAO code.
        departureAirportCode.setText(Strings.isNullOrEmpty(departureAirport.getIataCode()) ? departureAirport.getIcaoCode() : departureAirport.getIataCode());
        // The departure code comes from the first flight and the arrival code from the last
        // flight, so for a multi-leg trip the arrival code shown is the final one.
        Airport arrivalAirport = lastFlight.getArrivalLocation().getAirport();
        arrivalAirportCode.setText(Strings.isNullOrEmpty(arrivalAirport.getIataCode()) ? arrivalAirport.getIcaoCode() : arrivalAirport.getIataCode());

        // Each leg adds a departure row and an arrival row. A layover row goes between consecutive
        // legs but not after the last one, so three legs give departure, arrival, layover,
        // departure, arrival, layover, departure, arrival.
        for(FlightInfo flight : flights) {
            insertFlightInfo(flight, flightRowsContainer);
            if(flights.indexOf(flight) != flights.size()-1)
                insertLayoverInfo(flight, flights.get(flights.indexOf(flight)+1), currentStatus, flightRowsContainer);
        }


        // This call creates directionsPopup, which the listener below depends on.
        configureDirectionsMenu(firstFlight.getDepartureLocation().getAirport(), lastFlight.getArrivalLocation().getAirport(), directionsButton);
        directionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as a toggle: tapping while the popup is open closes it.
                if(directionsPopup.isShowing()) {
                    directionsPopup.dismiss();
                }
                else {
                    // Before each show, the popup is sized to the button's width and shifted left
                    // by the side padding.
                    int sidePadding = getResources().getDimensionPixelSize(com.landarix.android.app.R.dimen.v_flight_directions_popup_side_padding);
                    directionsPopup.setHorizontalOffset(-sidePadding);
                    directionsPopup.setContentWidth(v.getWidth());
                    directionsPopup.show();
                }
            }
        });
    }

    /**
     * Builds the popup with two fixed entries: directions to the departure airport, then to the
     * arrival airport. That order is what positions 0 and 1 in the item handler rely on.
     */
    private void configureDirectionsMenu(final Airport departureAirport, final Airport arrivalAirport, View anchor) {
        directionsPopup = new IcsDividerListPopupWindow(getActivity());

        List<String> directions = new ArrayList<String>(2);
        directions.add(getString(com.landarix.android.app.R.string.v_flight_directions_to) + " " + departureAirport.getName());
        directions.add(getString(com.landarix.android.app.R.string.v_flight_directions_to) + " " + arrivalAirport.getName());
        directionsPopup.setAdapter(new ArrayAdapter<String>(getActivity(), com.landarix.android.app.R.layout.v_flight_show_status_directions_textview, com.landarix.android.app.R.id.directions_text, directions));

        directionsPopup.setBackgroundDrawable(getResources().getDrawable(com.landarix.android.app.R.drawable.ic_menu_bg));
        directionsPopup.setAnchorView(anchor);
        directionsPopup.setContentWidth(getResources().getDimensionPixelSize(com.landarix.android.app.R.dimen.v_flight_directions_popup_width));
        directionsPopup.setVerticalOffset(getResources().getDimensionPixelSize(com.landarix.android.app.R.dimen.v_flight_directions_popup_vertical_offset));
        directionsPopup.setDivider(getResources().getDrawable(com.landarix.android.app.R.drawable.inset_row_divider_dark_bg));
        directionsPopup.setDividerHeight(1);

        directionsPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // Position 0 is the departure airport and position 1 the arrival airport. The
                // popup closes after any tap.
                if(position == 0) {
                    AirportLocation destination = departureAirport.getAirportLocation();
                    startMapDirectionsIntent(destination.getLatitude(), destination.getLongitude());
                }
                else if(position == 1) {
                    AirportLocation destination = arrivalAirport.getAirportLocation();
                    startMapDirectionsIntent(destination.getLatitude(), destination.getLongitude());
                }
                directionsPopup.dismiss();
            }
        });
    }

    private void startMapDirectionsIntent(double destLat, double destLon) {
        // Builds a view intent for a maps URL whose destination is the latitude and longitude
        // pair, then tags it for logging as Map/Directions before starting it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" +destLat + "," + destLon));
        LoggerManager.setIntentContentType(intent, "Map", "Directions");
        startActivity(intent);
    }

    /**
     * Returns a 0.0 to 1.0 representation of progress from the first departure to the last arrival.
     */
    private double calculateFlightProgress(FlightInfo firstFlight, FlightInfo lastFlight) {
        long departureTime = FlightUtil.getBestTime(firstFlight.getDepartureLocation()).getTimestamp();
        long arrivalTime = FlightUtil.getBestTime(lastFlight.getArrivalLocation()).getTimestamp();
        long expectedDuration = (arrivalTime - departureTime);
        long startOffset = Calendar.getInstance().getTimeInMillis() - departureTime;
        // Elapsed time is clamped to the range 0 to the expected duration, so the result is 0
        // before departure and 1 after arrival. For example, on a four-hour trip one hour after
        // departure, this gives 1 divided by 4, which is 0.25.
        return ((double)Math.min(expectedDuration, Math.max(0, startOffset)) / expectedDuration);
    }

    /**
     * Only the first leg that has not landed decides; later legs are not checked. A trip where
     * every leg has landed counts as not delayed.
     */
    private boolean isDelayed(List<FlightInfo> flights) {
        for(FlightInfo flight : flights) {
            if(flight.getFlightStatus() != FlightStatus.LANDED) {
                return flight.isFlightDelayed();
            }
        }

        return false;
    }

    /**
     * A single leg gives its own status. With several legs, any cancelled leg makes the whole trip
     * cancelled; otherwise the first leg not yet landed gives the status, so LANDED, ENROUTE,
     * SCHEDULED gives ENROUTE. When all legs have landed, the last leg's status is returned.
     */
    private FlightStatus findCurrentStatus(List<FlightInfo> flights) {
        if(flights.size() == 1) {
            return flights.get(0).getFlightStatus();
        }
        else {
            for(FlightInfo flight : flights) {
                if(flight.getFlightStatus() == FlightStatus.CANCELLED) {
                    return FlightStatus.CANCELLED;
                }
            }
            for(FlightInfo flight : flights) {
                if(flight.getFlightStatus() != FlightStatus.LANDED) {
                    return flight.getFlightStatus();
                }
            }
            return flights.get(flights.size()-1).getFlightStatus();
        }
    }

    /**
     * Create the departure and arrival rows of a flight and insert them into the provided container
     *
     * @param flightInfo   flight information for row
     * @param flightRowContainer         container to insert the row into
     */
    private void insertFlightInfo(FlightInfo flightInfo, ViewGroup flightRowContainer) {

        // The departure row is added before the arrival row so the rows read in travel order; the
        // caller adds any layover row after both.
        FlightLocation departureLocation = flightInfo.getDepartureLocation();
        flightRowContainer.addView(createLocationRow(false,
                flightInfo.getFlightStatus(),
                departureLocation,
                flightRowContainer));

        FlightLocation arrivalLocation = flightInfo.getArrivalLocation();
        flightRowContainer.addView(createLocationRow(true,
                flightInfo.getFlightStatus(),
                arrivalLocation,
                flightRowContainer));
    }


    /**
     * Inflates one row for either a departure or an arrival. It fills the status line, a time
     * label carrying the zone abbreviation, the formatted best time, and the terminal and gate.
     */
    private View createLocationRow(boolean isArrival, FlightStatus status, FlightLocation location, ViewGroup parent) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View locationRow = inflater.inflate(com.landarix.android.app.R.layout.v_flight_show_status_location_row, parent, false);

        final TextView dateStatus = (TextView) locationRow.findViewById(com.landarix.android.app.R.id.location_row_status);
        TextView timeLabel = (TextView) locationRow.findViewById(com.landarix.android.app.R.id.time_label);
        TextView timeValue = (TextView) locationRow.findViewById(com.landarix.android.app.R.id.time_value);
        TextView terminalValue = (TextView) locationRow.findViewById(com.landarix.android.app.R.id.terminal_value);
        TextView gateValue = (TextView) locationRow.findViewById(com.landarix.android.app.R.id.gate_value);

        DateAndTime dateAndTimeToUse = FlightUtil.getBestTime(location);

        dateStatus.setText(generateLocationRowStatus(isArrival, location, status));
        // The status line starts on one line; a tap lets it wrap onto up to two lines.
        dateStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the flight status expands it to show the full status
                dateStatus.setSingleLine(false);
                dateStatus.setMaxLines(2);
            }
        });
        // Formats only the zone pattern in the location calendar's own time zone, so the label
        // names the airport's local zone rather than the device's.
        SimpleDateFormat zoneFormat = new SimpleDateFormat("z");
        zoneFormat.setTimeZone(dateAndTimeToUse.getCalendar().getTimeZone());
        timeLabel.setText(String.format(getString(com.landarix.android.app.R.string.v_flight_time_label), 
                zoneFormat.format(dateAndTimeToUse.getCalendar().getTime()) ));
        timeValue.setText(DateAndTimeUtil.formatDateAndTime(getActivity().getBaseContext(),
                dateAndTimeToUse, 1));
        // An empty terminal or gate is shown as a double dash.
        terminalValue.setText(location.getTerminal().isEmpty() ? "--" : location.getTerminal());
        gateValue.setText(location.getGate().isEmpty() ? "--" : location.getGate());

        return locationRow;
    }

    /**
     * Measures from the first leg's departure to the last leg's arrival, both by best time, so
     * layovers are included. For example, departing at 8:00 with a final arrival at 14:30 gives
     * six and a half hours before formatting.
     */
    private String flightsDurationString(FlightInfo firstFlight, FlightInfo lastFlight) {
        // Get departure and arrival dates to calculate how long the flight took
        long arrivalTime = FlightUtil.getBestTime(lastFlight.getArrivalLocation()).getTimestamp();
        long departureTime = FlightUtil.getBestTime(firstFlight.getDepartureLocation()).getTimestamp();

        return FlightUtil.formatToHoursMins(getActivity().getBaseContext(), arrivalTime - departureTime);
    }

    /**
     * Starts with the status name. Cancelled, scheduled and landed stop there.
     */
    private String generateFlightStatus(List<FlightInfo> flights, FlightStatus status) {
        StringBuilder sBuilder = new StringBuilder();

        sBuilder.append(getString(status.getNameResId()));

        if(status == FlightStatus.CANCELLED ||
                status == FlightStatus.SCHEDULED ||
                status == FlightStatus.LANDED) {
            // No duration info to append
        }
        else {
            // Any other status adds "arrives" when en route and "departs" otherwise. The remaining
            // time that follows is measured to the last leg's arrival.
            boolean isInTheAir = status == FlightStatus.ENROUTE;
            sBuilder.append(" - " + getString(isInTheAir ? com.landarix.android.app.R.string.v_flight_arrives : com.landarix.android.app.R.string.v_flight_departs) + " ");
            // Append remaining time
            DateAndTime arrivalTime = FlightUtil.getBestTime(flights.get(flights.size()-1).getArrivalLocation());
            long millisUntil = FlightUtil.millisUntil(arrivalTime);
            sBuilder.append(FlightUtil.formatToHoursMins(getActivity().getBaseContext(), millisUntil));
        }

        return sBuilder.toString();
    }

    /**
     * Generate the string info to be shown for a row.
     * Example: "Departed Chicago / 12:00 PM"
     */
    private String generateLocationRowStatus(boolean isArrival, FlightLocation location, FlightStatus status) {
        // The verb depends on the status. En route gives "arrives" on the arrival row and
        // "departed" on the departure row; landed gives "arrived" and "departed"; any other status
        // gives "arrives" and "departs".
        int departedRes = com.landarix.android.app.R.string.v_flight_departed;
        int arrivesRes = com.landarix.android.app.R.string.v_flight_arrives;

        StringBuilder sBuilder = new StringBuilder();

        if(status == FlightStatus.ENROUTE) {
            sBuilder.append(getString( isArrival ? arrivesRes : departedRes));
        }
        else if(status == FlightStatus.LANDED) {
            sBuilder.append(getString( isArrival ? com.landarix.android.app.R.string.v_flight_arrived : departedRes));
        }
        else {
            sBuilder.append(getString( isArrival ? arrivesRes : com.landarix.android.app.R.string.v_flight_departs));
        }

        // The city and the formatted best time follow the verb, separated by a slash.
        sBuilder.append(" " + location.getAirport().getAirportLocation().getCity() + " / ");

        DateAndTime dateAndTimeToUse = FlightUtil.getBestTime(location);

        int dateFormat = 163858;

        sBuilder.append(DateAndTimeUtil.formatDateAndTime(getActivity(),
                dateAndTimeToUse, dateFormat));

        return sBuilder.toString();
    }

    /**
     * The layover is the gap between the previous leg's arrival and the next leg's departure, both
     * by best time. For example, landing at 10:00 and taking off at 11:30 gives 90 minutes. The
     * row is colored like the overall status.
     */
    private void insertLayoverInfo(FlightInfo previousFlight, FlightInfo nextFlight, FlightStatus currentStatus, ViewGroup flightRowContainer) {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        TextView layoverView = (TextView) inflater.inflate(com.landarix.android.app.R.layout.v_flight_show_status_location_row_layover, flightRowContainer, false);

        DateAndTime landedTime = FlightUtil.getBestTime(previousFlight.getArrivalLocation());
        DateAndTime takeOffTime = FlightUtil.getBestTime(nextFlight.getDepartureLocation());
        long layoverDuration = takeOffTime.getTimestamp() - landedTime.getTimestamp();

        layoverView.setText(FlightUtil.formatToHoursMins(getActivity(), layoverDuration) + " " + getString(com.landarix.android.app.R.string.v_flight_layover));
        layoverView.setTextColor(getResources().getColor(flightStatusTextColor.get(currentStatus)));
        flightRowContainer.addView(layoverView);
    }
}
