/*
 * Shows one flight's status card: inflates its layout once and fills it from a SingleFlightStatus
 * each time it is bound, then clears it again for reuse. bind() works out the status colour,
 * summary text, airport codes, plane-path progress, duration text and the two departure/arrival
 * panels from the same status object, and rebuilds the airport navigation popup. reset() cancels
 * any running progress animation and drops the popup, so the view goes back to a neutral, empty
 * state. The overflow button shows the popup from the most recent bind, so bind must have run
 * since the last reset before it is tapped.
 */
package com.landarix.android.domain.flightstatus.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.landarix.android.appcommon.map.intent.MapNavigationCriteria;
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.domain.flightstatus.helper.FlightStatusHelpers;
import com.landarix.android.domain.flightstatus.viewholder.FlightStatusUIState;
import com.landarix.android.vertical.common.util.CustomTypefaceSpan;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.two.flight.Airport;
import com.landarix.core.two.flight.AirportLocation;
import com.landarix.core.two.flight.SingleFlightStatus;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundFontUtils;

public class SingleFlightStatusView extends FrameLayout {
    private static final int ANIMATION_DURATION_MS = 2500;
    /**
     * ObjectAnimator resolves this property name to PlanePathView's setProgress(int) by
     * reflection, so renaming that setter would stop the flight-path animation.
     */
    public static final String PROGRESS_PROPERTY_NAME = "progress";

    TextView flightName;

    TextView flightStatusSummary;

    TextView departureAirportCode;

    TextView arrivalAirportCode;

    TextView flightDuration;

    PlanePathView planePathView;

    DepartureArrivalInfoView departureInfo;

    DepartureArrivalInfoView arrivalInfo;

    /**
     * Built by bind() for the current flight's two airports and set to null by reset().
     */
    private PopupWindow navigationPopup;
    /**
     * Kept only so reset() can cancel an animation still running when the view is recycled.
     */
    private ObjectAnimator progressAnimator;
    private Context ctx;
    private Resources res;

    /**
     * Every constructor ends in initialize(), so the child views are looked up before bind() or
     * reset() can be called.
     */
    public SingleFlightStatusView(Context context) {
        super(context);
        initialize(context);
    }

    public SingleFlightStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public SingleFlightStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Fills every child view from one status; animateFlightPath chooses between animating the
     * plane from zero and jumping straight to the current progress.
     */
    public void bind(SingleFlightStatus flightStatus, boolean animateFlightPath) {
        FlightStatusUIState flightStatusUIState = FlightStatusUIState.Companion.fromSingleFlightStatus(flightStatus);

        flightName.setText(flightStatus.getDisplayLabel());

        final int color = res.getColor(flightStatusUIState.getStateColorResId());
        CharSequence statusSummary = formatStatusSummary(getContext(), color, flightStatus);
        flightStatusSummary.setText(statusSummary);

        Airport owningDepartureAirport = flightStatus.getDeparture().getAirport();
        boolean diverted = flightStatus.getArrival().getDivertedToAirport() != null;

        // A diverted flight shows the diversion airport in place of the scheduled one, both in the
        // arrival code and in the navigation popup.
        Airport owningArrivalAirport = diverted
                ? flightStatus.getArrival().getDivertedToAirport()
                : flightStatus.getArrival().getAirport();
        departureAirportCode.setText(getPreferredCode(owningDepartureAirport.getIcaoCode(), owningDepartureAirport.getIataCode()));
        arrivalAirportCode.setText(getPreferredCode(owningArrivalAirport.getIcaoCode(), owningArrivalAirport.getIataCode()));

        boolean isCancelled = flightStatus.getFlightTravelState() == SingleFlightStatus.FlightTravelState.CANCELED;
        int flightDurationInMillis = flightStatus.getOperationalFlightDuration().getAmount();

        int progress = 0;
        // A cancelled flight keeps progress at zero, so the plane stays at the departure end.
        if (!isCancelled) {
            // elapsed flight time is the negated waiting period, kept within the flight duration
            progress = Util.clamp(0, -flightStatus.getDeparture().getWaitingPeriod().getAmount(), flightDurationInMillis);
        }

        planePathView.setState(flightStatusUIState);
        // The maximum is set before the progress, so the progress is measured against this
        // flight's duration rather than the previous bind's.
        planePathView.setMax(flightDurationInMillis);

        if (animateFlightPath) {
            animateFlightPath(flightDurationInMillis, progress);
        } else {
            planePathView.setProgress(progress);
        }

        // The duration amount is multiplied by 1000 before formatting, while the plane path uses
        // the unscaled amount as its maximum.
        flightDuration.setText(FlightStatusHelpers.formatToHoursMins(ctx, flightDurationInMillis * 1000));

        departureInfo.populate(flightStatus.getDeparture(), DepartureArrivalInfoView.Type.DEPARTURE, flightStatusUIState, isCancelled);
        arrivalInfo.populate(flightStatus.getArrival(), DepartureArrivalInfoView.Type.ARRIVAL, flightStatusUIState, isCancelled);

        // The popup is rebuilt on every bind, because its click handlers capture these particular
        // airports' locations.
        navigationPopup = createNavigationPopup(owningDepartureAirport, owningArrivalAirport);
    }

    /**
     * The animation length is scaled to the share of the flight already flown: 3600 of 7200 runs
     * for 1250 ms, and a full flight runs for the whole 2500 ms. The double parameter keeps the
     * division from truncating to zero, and zero progress on a zero duration gives NaN, which
     * casts to a duration of 0.
     */
    private void animateFlightPath(double flightDuration, int currentProgress) {
        int duration = (int) ((currentProgress / flightDuration) * ANIMATION_DURATION_MS);
        ObjectAnimator anim = ObjectAnimator.ofInt(planePathView, PROGRESS_PROPERTY_NAME, 0, currentProgress)
                .setDuration(duration);
        // The plane starts moving half a second after binding.
        anim.setStartDelay(500);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator = anim;
        anim.start();
    }

    /**
     * Cancels the animator before zeroing the progress; otherwise a running animation would keep
     * setting progress on the recycled view.
     */
    public void reset() {
        flightName.setText("");
        flightStatusSummary.setText("");
        departureAirportCode.setText("");
        arrivalAirportCode.setText("");

        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        planePathView.clearAnimation();
        planePathView.setState(FlightStatusUIState.NEUTRAL);
        planePathView.setMax(0);
        planePathView.setProgress(0);

        flightDuration.setText("");

        departureInfo.reset();
        arrivalInfo.reset();

        navigationPopup = null;
    }

    /**
     * Drops the popup below the tapped overflow button; navigationPopup is only non-null between
     * bind() and reset().
     */
    void onClickDirectionsOverflow(View view) {
        navigationPopup.showAsDropDown(view);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout, and
     * the returned root is searched for every child reference and for the overflow button's click
     * listener.
     */
    private void initialize(Context ctx) {
        this.ctx = ctx;
        this.res = ctx.getResources();

        View rootView = LayoutInflater
                .from(this.ctx)
                .inflate(R.layout.two_flight_single_flight_status_view, this, true);
        flightName = (TextView) rootView.findViewById(R.id.tv_flight_name);
        flightStatusSummary = (TextView) rootView.findViewById(R.id.tv_flight_status_summary);
        departureAirportCode = (TextView) rootView.findViewById(R.id.tv_departure_airport_code);
        arrivalAirportCode = (TextView) rootView.findViewById(R.id.tv_arrival_airport_code);
        flightDuration = (TextView) rootView.findViewById(R.id.tv_flight_duration);
        planePathView = (PlanePathView) rootView.findViewById(R.id.plane_path);
        departureInfo = (DepartureArrivalInfoView) rootView.findViewById(R.id.departure_info);
        arrivalInfo = (DepartureArrivalInfoView) rootView.findViewById(R.id.arrival_info);
        ((ImageView) rootView.findViewById(R.id.btn_overflow)).setOnClickListener(this::onClickDirectionsOverflow);
    }

    /**
     * The content is inflated with no parent because the PopupWindow hosts it. Each of its two
     * entries starts driving navigation to its airport's coordinates, then dismisses the popup.
     */
    private PopupWindow createNavigationPopup(Airport departureAirport, Airport arrivalAirport) {
        View popupContentView = LayoutInflater
                .from(ctx)
                .inflate(R.layout.two_flight_directions_popup_content_view, null, false);

        ViewUtil.setTextViewText(popupContentView, R.id.tv_navigate_to_departure, departureAirport.getName());
        ViewUtil.setTextViewText(popupContentView, R.id.tv_navigate_to_arrival, arrivalAirport.getName());

        final PopupWindow navigationPopup = new PopupWindow(popupContentView);
        navigationPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));

        // The location is read once into a final local so the click listener can capture it.
        final AirportLocation departureLocation = departureAirport.getLocation();
        popupContentView.findViewById(R.id.tv_navigate_to_departure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapLocationSpec mapLocationSpec = new MapLocationSpec();
                mapLocationSpec.setLatitude(departureLocation.getLatitude());
                mapLocationSpec.setLongitude(departureLocation.getLongitude());

                Intent navigateToDepartureIntent = MapIntentBuilderFactory.Companion
                        .create(mapLocationSpec, null, NavigationMethod.DRIVE, new MapNavigationCriteria(), true)
                        .build();
                ctx.startActivity(navigateToDepartureIntent);
                navigationPopup.dismiss();
            }
        });

        final AirportLocation arrivalLocation = arrivalAirport.getLocation();
        // Mirrors the departure handler, using the arrival or diversion airport's coordinates.
        popupContentView.findViewById(R.id.tv_navigate_to_arrival).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapLocationSpec mapLocationSpec = new MapLocationSpec();
                mapLocationSpec.setLatitude(arrivalLocation.getLatitude());
                mapLocationSpec.setLongitude(arrivalLocation.getLongitude());

                Intent navigateToArrivalIntent = MapIntentBuilderFactory.Companion
                        .create(mapLocationSpec, null, NavigationMethod.DRIVE, new MapNavigationCriteria(), true)
                        .build();
                ctx.startActivity(navigateToArrivalIntent);
                navigationPopup.dismiss();
            }
        });

        // The popup spans the full width and wraps its content height; being touchable and
        // focusable lets its entries receive taps.
        navigationPopup.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        navigationPopup.setTouchable(true);
        navigationPopup.setFocusable(true);

        return navigationPopup;
    }

    /**
     * Joins the short status and the departure/arrival text with " - " when the latter is present,
     * then colours the short status and sets its typeface. Only that first part is styled:
     * "Delayed - Departs in 20m" styles characters 0 to 7.
     */
    private static CharSequence formatStatusSummary(Context context, int color, SingleFlightStatus status) {
        String headerLine1 = status.getStatusSummaryShort();
        String headerLine2 = status.getDepartureArrivalText();

        String text = Strings.isNullOrEmpty(headerLine2)
                ? headerLine1
                : headerLine1 + " - " + headerLine2;

        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0,
                headerLine1.length(), 0);
        spannable.setSpan(
                new CustomTypefaceSpan(context,
                        HoundFontUtils.getTypefaceByName(context, "Hound-Medium")),
                0,
                headerLine1.length(), 0);
        return spannable;
    }

    /**
     * Prefers the IATA code and falls back to the ICAO code only when the IATA code is null or
     * empty.
     */
    private static String getPreferredCode(String airportIcaoCode, String airportIataCode) {
        return Strings.isNullOrEmpty(airportIataCode)
                ? airportIcaoCode
                : airportIataCode;
    }

}
