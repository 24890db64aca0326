/*
 * Renders one flight's status card. populate turns a SingleFlightStatus into a
 * FlightStatusUIState, fills in the name, the colored summary, the airport codes and the duration,
 * drives the PlanePathView progress, and hands the departure and arrival details to the two
 * DepartureArrivalInfoView children. Views are bound once, at construction, by inflating the
 * layout into this frame and binding its ids. Each populate call also rebuilds the directions
 * popup for the departure airport and the effective arrival airport, and the overflow button shows
 * that popup. populate must therefore run before that button is tapped.
 */
package com.landarix.android.vertical.flight.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.android.vertical.common.util.CustomTypefaceSpan;
import com.landarix.android.vertical.flight.FlightStatusUIState;
import com.landarix.android.vertical.flight.util.FlightUtil;
import com.landarix.core.model.flight.AirlineFlightNumber;
import com.landarix.core.model.flight.Airport;
import com.landarix.core.model.flight.AirportLocation;
import com.landarix.core.model.flight.FlightTravelState;
import com.landarix.core.model.flight.SingleFlightStatus;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundFontUtils;

public class SingleFlightStatusView extends FrameLayout {

    /**
     * Animation length in milliseconds for a plane that has flown the whole route; partial
     * progress gets a proportional share of it.
     */
    private static final int BASE_ANIMATION_DURATION = 2500;

    @BindView(R.id.tv_flight_name)
    TextView flightName;
    @BindView(R.id.tv_flight_status_summary)
    TextView flightStatusSummary;
    @BindView(R.id.tv_departure_airport_code)
    TextView departureAirportCode;
    @BindView(R.id.tv_arrival_airport_code)
    TextView arrivalAirportCode;
    @BindView(R.id.tv_flight_duration)
    TextView flightDuration;
    @BindView(R.id.plane_path)
    PlanePathView planePathView;
    @BindView(R.id.departure_info)
    DepartureArrivalInfoView departureInfo;
    @BindView(R.id.arrival_info)
    DepartureArrivalInfoView arrivalInfo;

    /**
     * Rebuilt on every populate call and shown by the overflow click handler; it stays null until
     * populate first runs.
     */
    private PopupWindow navigationPopup;
    private Context ctx;
    private Resources res;

    public SingleFlightStatusView(Context context) {
        super(context);
        initialize(context);
    }

    private void initialize(Context context) {
        int layoutId = R.layout.v_flight_single_flight_status_view;
        ctx = context;
        res = context.getResources();
        // Attaching to this FrameLayout makes the layout's views its children, so the binding
        // below can find their ids; binding before inflation would find nothing.
        LayoutInflater.from(context).inflate(layoutId, this,true);

        ButterKnife.bind(this);
    }

    /**
     * isFromConstructor chooses between animating the plane from the start of its path and jumping
     * straight to its current position.
     */
    public void populate(SingleFlightStatus status, boolean isFromConstructor) {
        FlightStatusUIState uiState = FlightStatusUIState.fromSingleFlightStatus(status);

        flightName.setText(status.getDisplayLabel());

        flightStatusSummary.setText(formatStatusSummary(getContext(),
                res.getColor(uiState.stateColorResId), status));

        final boolean isDiverted =
                status.getArrival().getDivertedToAirport() != null;

        Airport departureAirport = status.getDeparture().getAirport();
        // A diverted flight shows the airport it was diverted to, and the directions popup points
        // there too.
        Airport arrivalAirport = isDiverted ?
                status.getArrival().getDivertedToAirport() :
                status.getArrival().getAirport();
        departureAirportCode.setText(
                getPreferredCode(departureAirport.getIcaoCode(), departureAirport.getIataCode()));

        arrivalAirportCode.setText(
                getPreferredCode(arrivalAirport.getIcaoCode(), arrivalAirport.getIataCode()));

        boolean isCanceled = status.getFlightTravelState() == FlightTravelState.CANCELED;

        int totalFlightDurationSec =
                (int) status.getOperationalFlightDuration().getAmount();
        // Negating the departure waiting period turns time left before departure into time already
        // flown. With the bounds in the inline comments, a waiting period of -1800 s on a 3600 s
        // flight gives 1800, a positive waiting period gives 0, and a canceled flight always gives
        // 0.
        int currentFlightTimeInSec = !isCanceled ? Util.clamp(
                        // Never should be below zero.
                        0,
                        // If flight has not departed then no flight traveling time has occurred.
                        -status.getDeparture().getWaitingPeriod().getAmount().intValue(),
                        // Flight time should not exceed the total operational flight duration.
                        totalFlightDurationSec) :
                0;

        planePathView.setState(uiState);
        planePathView.setMax(totalFlightDurationSec);
        // Example: 1800 of 3600 s flown gives 0.5 × 2500 = 1250 ms of animation. A total duration
        // of 0 makes the ratio NaN, which the int cast turns into 0 ms.
        if (isFromConstructor) {
            // Want the plane to move in full screen if reached destination
            int animationDuration = (int) (((double) currentFlightTimeInSec / (double) totalFlightDurationSec) * BASE_ANIMATION_DURATION);

            // Animates the view's progress property upward from 0 through its setter, after a 500
            // ms delay, easing in and out.
            ObjectAnimator currentProgressAnim = ObjectAnimator
                    .ofInt(planePathView, "progress", 0, currentFlightTimeInSec)
                    .setDuration(isFromConstructor ? animationDuration : 0);
            currentProgressAnim.setStartDelay(500);
            currentProgressAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            currentProgressAnim.start();
        } else {
            planePathView.setProgress(currentFlightTimeInSec);
        }

        // The duration is kept in seconds; the formatter is given milliseconds.
        flightDuration.setText(FlightUtil.formatToHoursMins(ctx, totalFlightDurationSec * 1000));

        departureInfo.populate(status.getDeparture(), DepartureArrivalInfoView.Type.DEPARTURE,
                uiState, isCanceled);
        arrivalInfo.populate(status.getArrival(), DepartureArrivalInfoView.Type.ARRIVAL, uiState, isCanceled);
        // Replaces any popup from an earlier call so that its labels and targets match this
        // status.
        navigationPopup = createNavigationPopup(departureAirport, arrivalAirport);
    }

    @OnClick(R.id.btn_overflow)
    void onClickDirectionsOverflow(View v) {
        // Throws a NullPointerException if populate has not yet built the popup.
        navigationPopup.showAsDropDown(v);
    }

    private PopupWindow createNavigationPopup(Airport departureAirport, Airport arrivalAirport) {
        // Inflated with no parent because the popup window owns this content view.
        View navPopupContentView = LayoutInflater.from(ctx).inflate(
                R.layout.v_flight_directions_popup_content_view, null, false);
        ViewUtil.setTextViewText(navPopupContentView, R.id.tv_navigate_to_departure,
                departureAirport.getName());
        ViewUtil.setTextViewText(navPopupContentView, R.id.tv_navigate_to_arrival,
                arrivalAirport.getName());
        final PopupWindow navigationPopup =
                new PopupWindow(navPopupContentView);
        // A transparent background drawable leaves the content layout's own look visible.
        navigationPopup.setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(getContext(), android.R.color.transparent)));
        
        // Locations are captured in final locals so the click listeners below can read them. Each
        // tap starts a driving-navigation intent to that airport's latitude and longitude, then
        // closes the popup.
        final AirportLocation departureLocation = departureAirport.getLocation();
        navPopupContentView.findViewById(R.id.tv_navigate_to_departure)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ctx.startActivity(
                                MapUtil.createMapNavigateIntent(
                                        departureLocation.getLatitude().doubleValue(),
                                        departureLocation.getLongitude().doubleValue(),
                                        NavigationMethod.DRIVE));
                        navigationPopup.dismiss();
                    }
                });
        final AirportLocation arrivalLocation = arrivalAirport.getLocation();
        navPopupContentView.findViewById(R.id.tv_navigate_to_arrival)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ctx.startActivity(
                                MapUtil.createMapNavigateIntent(
                                        arrivalLocation.getLatitude().doubleValue(),
                                        arrivalLocation.getLongitude().doubleValue(),
                                        NavigationMethod.DRIVE));
                        navigationPopup.dismiss();
                    }
                });
        // Full-width, content-height window; it is focusable so it takes input while shown.
        navigationPopup.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        navigationPopup.setTouchable(true);
        navigationPopup.setFocusable(true);
        return navigationPopup;
    }

    /**
     * Joins the short summary and the optional departure/arrival text with " - ", then colors and
     * sets the medium typeface on the summary part only. For example, "Delayed" and "Departs 5:40"
     * give "Delayed - Departs 5:40", with styling on the first 7 characters.
     */
    private static CharSequence formatStatusSummary(
            Context context,int uiStateDescColor, SingleFlightStatus status) {
        String statusSummaryText = status.getStatusSummaryShort();
        String departureArrivalText = status.getDepartureArrivalText();
        boolean hasDepartureArrivalText =
                !Strings.isNullOrEmpty(departureArrivalText);
        String statusText = hasDepartureArrivalText ?
                statusSummaryText + " - " + departureArrivalText :
                statusSummaryText;

        Spannable summarySpannableText =
                new SpannableString(statusText);
        summarySpannableText.setSpan(
                new ForegroundColorSpan(uiStateDescColor),
                0, statusSummaryText.length(), 0);
        summarySpannableText.setSpan(
                new CustomTypefaceSpan(context, HoundFontUtils.getTypefaceByName(context, "Hound-Medium")),
                0, statusSummaryText.length(), 0);
        return summarySpannableText;
    }

    /**
     * Picks the codeshare entry at the matching codeshare index when that index is set, otherwise
     * the flight's own airline number.
     */
    @Deprecated
    private static AirlineFlightNumber getDisplayedAirlineFlightNum(SingleFlightStatus status) {
        final boolean isCodeSharing = status.getMatchingCodeshareIndex() != null;
        return isCodeSharing ?
                status.getCodeShares().get(status.getMatchingCodeshareIndex()).getAirlineFlightNumber() :
                status.getAirlineFlightNumber();
    }

    /**
     * Airline name and flight number, separated by a single space.
     */
    @Deprecated
    private static String formatAirlineFlightNum(AirlineFlightNumber flightNumber) {
        return flightNumber.getAirline().getName() + " " +
                flightNumber.getFlightNumber();
    }

    // Prefers the IATA code, falling back to the ICAO code.
    private static String getPreferredCode(String icaoCode, String iataCode) {
        return Strings.isNullOrEmpty(iataCode) ? icaoCode : iataCode;
    }
}
