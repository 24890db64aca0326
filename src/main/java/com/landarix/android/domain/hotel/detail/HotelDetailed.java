/*
 * Page showing one hotel's details: a header, a lite map with a pin and a navigate button, a
 * collapsible description, matched and general amenity columns, and room booking rows. newInstance
 * packs the hotel and the check-in and check-out dates into the argument bundle, and onCreate
 * unpacks them into fields. onCreateContent finds every view, then runs the setup steps in order,
 * and each step reads the hotel field. The expanded or collapsed state of the description and the
 * amenities lives in two boolean fields flipped by tap listeners. Tapping the map opens a one-pin
 * map page, and the navigate button launches a driving map intent.
 */
package com.landarix.android.domain.hotel.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.landarix.android.R;
import com.landarix.android.appcommon.map.intent.MapNavigationCriteria;
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory;
import com.landarix.android.domain.hotel.view.HotelBookingEmptyView;
import com.landarix.android.domain.hotel.view.HotelBookingView;
import com.landarix.android.domain.hotel.view.HotelDetailedHeaderView;
import com.landarix.android.domain.hotel.viewholder.util.HotelUtil;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.lite.LiteMapController;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.HotelLocation;
import com.landarix.core.two.hotel.HotelRoomType;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailed extends DetailScrollableConvoPage {

    /**
     * Bundle keys written in newInstance and read back in onCreate; the two sides must use the
     * same key or the field comes back null.
     */
    private static final String EXTRA_MODEL = "base_model";
    private static final String EXTRA_CHECK_IN = "check_in";
    private static final String EXTRA_CHECK_OUT = "check_out";

    /**
     * Zoom level handed to the lite map builder in setupMap.
     */
    private static final float MAP_ZOOM_LEVEL = 14f;

    /**
     * Lines of description shown while collapsed; a longer text is clipped to this count and gets
     * an expand indicator.
     */
    private static final int MAX_DESC_LINE_COUNT = 5;
    /**
     * Amenity rows shown per column while collapsed; with two columns, the first six amenities are
     * visible.
     */
    private static final int MAX_AMENINITES_LINE_COUNT = 3;
    private static final int TRUNCATED_LINE_COUNT = 3;

    private Hotel hotel;
    private DateAndTime checkIn;
    private DateAndTime checkOut;

    /**
     * These view fields are assigned by findViewById in onCreateContent and are null before it
     * runs.
     */
    HotelDetailedHeaderView headerView;

    MapView mapView;
    ViewGroup mapOverlay;
    ImageView navigateButton;

    View descriptionContainer;
    TextView descriptionText;
    View descriptionTapTarget;
    ImageView descriptionExpandIndicator;
    /**
     * Flipped on each tap of the description; it starts collapsed to match the clipped text.
     */
    private boolean descriptionIsExpanded = false;

    TextView hotelAmenitiesTitle;

    TextView matchedAmenitiesTitle;

    ViewGroup matchedExcludeAmenitiesContainer;
    ViewGroup matchedExcludeAmenitiesLeftContainer;
    ViewGroup matchedExcludeAmenitiesRightContainer;
    ViewGroup matchedIncludeAmenitiesContainer;
    ViewGroup matchedIncludeAmenitiesLeftContainer;
    ViewGroup matchedIncludeAmenitiesRightContainer;

    ViewGroup amenitiesContainer;
    ViewGroup amenitiesTapTarget;
    ImageView amenitiesExpandIndicator;
    /**
     * Flipped on each tap of the amenities section; it starts collapsed to match the rows hidden
     * in setupAmenities.
     */
    private boolean amenitiesIsExpanded = false;
    ViewGroup amenitiesLeftColumn;
    ViewGroup amenitiesRightColumn;

    ViewGroup roomsContainer;

    /**
     * Built in setupMap from the map view, overlay, zoom and hotel pin.
     */
    private LiteMapController mapController;

    public static HotelDetailed newInstance(Hotel hotel, DateAndTime checkIn, DateAndTime checkOut,
                                            ResultIdentity identity) {
        HotelDetailed fragment = new HotelDetailed();
        // Starts from the base page's argument bundle for the identity, then adds the wrapped
        // hotel and dates under the keys above.
        Bundle args = fragment.getArgs(identity);
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(hotel));
        args.putParcelable(EXTRA_CHECK_IN, HoundParcels.wrap(checkIn));
        args.putParcelable(EXTRA_CHECK_OUT, HoundParcels.wrap(checkOut));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, hotel and the dates stay null.
        if (getArguments() != null) {
            hotel = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
            checkIn = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_CHECK_IN));
            checkOut = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_CHECK_OUT));
        }
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated unattached; the caller receives the root view.
        View rootView = inflater.inflate(R.layout.two_hotel_detailed, container, false);
        headerView = (HotelDetailedHeaderView) rootView.findViewById(R.id.header);
        mapView = (MapView) rootView.findViewById(R.id.map);
        mapOverlay = (ViewGroup) rootView.findViewById(R.id.map_overlay);
        navigateButton = (ImageView) rootView.findViewById(R.id.navigate_button);

        descriptionContainer = rootView.findViewById(R.id.description_container);
        descriptionText = (TextView) rootView.findViewById(R.id.description_text);
        descriptionExpandIndicator =
                (ImageView) rootView.findViewById(R.id.description_expand_indicator);
        descriptionTapTarget = rootView.findViewById(R.id.description_tap_target);

        hotelAmenitiesTitle = (TextView) rootView.findViewById(R.id.hotel_amenities_title);

        matchedAmenitiesTitle = (TextView) rootView.findViewById(R.id.matched_amenities_title);

        amenitiesContainer = (ViewGroup) rootView.findViewById(R.id.amenities_container);

        matchedIncludeAmenitiesContainer =
                (ViewGroup) rootView.findViewById(R.id.matched_include_amenities_col_container);
        matchedIncludeAmenitiesLeftContainer =
                (ViewGroup) rootView.findViewById(R.id.matched_include_left_col);
        matchedIncludeAmenitiesRightContainer =
                (ViewGroup) rootView.findViewById(R.id.matched_include_right_col);

        matchedExcludeAmenitiesContainer =
                (ViewGroup) rootView.findViewById(R.id.matched_exclude_amenities_col_container);
        matchedExcludeAmenitiesLeftContainer =
                (ViewGroup) rootView.findViewById(R.id.matched_exclude_left_col);
        matchedExcludeAmenitiesRightContainer =
                (ViewGroup) rootView.findViewById(R.id.matched_exclude_right_col);

        amenitiesTapTarget = (ViewGroup) rootView.findViewById(R.id.amenities_tap_target);
        amenitiesExpandIndicator = (ImageView) rootView.findViewById(
                R.id.amenities_expand_indicator);
        amenitiesLeftColumn = (ViewGroup) rootView.findViewById(R.id.amenities_left_col);
        amenitiesRightColumn = (ViewGroup) rootView.findViewById(R.id.amenities_right_col);

        roomsContainer = (ViewGroup) rootView.findViewById(R.id.rooms_container);

        // Views are bound only after all lookups above, because each setup step writes to those
        // fields.
        headerView.bind(hotel);

        setupMap();

        setupDescription();

        setupAmenities();

        setupBookings();

        return rootView;
    }

    private void setupMap() {
        LiteMapController.Builder builder = new LiteMapController.Builder(mapView);
        builder.setMapOverlay(mapOverlay);
        builder.setZoomLevel(MAP_ZOOM_LEVEL);
        // One pin, placed at the coordinates HotelUtil reads from the hotel.
        builder.addMarker(new LiteMapMarker(HotelUtil.getLatitude(hotel),
                HotelUtil.getLongitude(hotel), R.drawable.ic_hotels_map_pin));
        mapController = builder.build();

        // Tapping the map overlay opens a one-pin map page for the same hotel and current identity
        // through the renderer's navigation controls.
        mapController.bindOverlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HotelOnePinMapDetailed detailed =
                        HotelOnePinMapDetailed.newInstance(hotel, getCurrentIdentity());
                ConvoRenderer.get().getNavControls().goToDetail(detailed);
            }
        });

        navigateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hotel name and location are read at tap time and passed to startNavigation.
                startNavigation(v.getContext(), hotel.getName(), hotel.getLocation());
            }
        });
    }

    private void setupDescription() {
        String description = hotel.getDescription();
        // A null or empty description hides the whole section, and no layout listener is added.
        if (TextUtils.isEmpty(description)) {
            descriptionContainer.setVisibility(View.GONE);
            return;
        }

        descriptionText.setText(description);

        // The line count is only known after layout, so the check runs in a global layout
        // listener.
        descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // For example, an 8-line text is clipped to 5 lines and gets the indicator
                        // and tap handler. A text of 5 lines or fewer stays as it is, and its tap
                        // target has no handler.
                        if (descriptionText.getLineCount() > MAX_DESC_LINE_COUNT) {
                            descriptionText.setMaxLines(MAX_DESC_LINE_COUNT);
                            descriptionExpandIndicator.setVisibility(View.VISIBLE);
                            descriptionTapTarget.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    descriptionIsExpanded = !descriptionIsExpanded;
                                    // Integer.MAX_VALUE lifts the line limit when expanded;
                                    // collapsing restores the 5-line clip.
                                    descriptionText.setMaxLines(descriptionIsExpanded ?
                                            Integer.MAX_VALUE : MAX_DESC_LINE_COUNT);
                                    // The caret points up while expanded and down while collapsed.
                                    descriptionExpandIndicator
                                            .setImageDrawable(getResources().getDrawable(
                                                    descriptionIsExpanded ?
                                                            R.drawable.ic_card_up_carrot :
                                                            R.drawable.ic_card_down_carrot));
                                }
                            });
                        }
                        // The listener removes itself after its first callback, so the check and
                        // the tap wiring happen once.
                        descriptionText.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                    }
                });
    }

    private void setupAmenities() {
        // A null list and an empty list are treated the same in all three checks.
        boolean hasMatchedIncludeAmenities =
                hotel.getMatchedCriteriaInclude() != null &&
                        !hotel.getMatchedCriteriaInclude().isEmpty();
        boolean hasMatchedExcludeAmenities =
                hotel.getMatchedCriteriaExclude() != null &&
                        !hotel.getMatchedCriteriaExclude().isEmpty();
        boolean hasHotelAmenities =
                hotel.getAmenities() != null && !hotel.getAmenities().isEmpty();
        boolean hasMatchedAmenities = hasMatchedIncludeAmenities || hasMatchedExcludeAmenities;
        boolean hasAmenities = hasHotelAmenities || hasMatchedAmenities;

        matchedAmenitiesTitle.setVisibility(hasMatchedAmenities ? View.VISIBLE : View.GONE);
        // The hotel amenities title shows only when the matched section also shows, so it
        // separates the two groups. When only hotel amenities exist, no title appears.
        hotelAmenitiesTitle.setVisibility(hasHotelAmenities && hasMatchedAmenities ?
                View.VISIBLE : View.GONE);

        // The container is hidden only when all three lists are empty.
        amenitiesContainer.setVisibility(hasAmenities ? View.VISIBLE : View.GONE);

        matchedIncludeAmenitiesContainer.setVisibility(hasMatchedIncludeAmenities ?
                View.VISIBLE : View.GONE);
        if (hasMatchedIncludeAmenities) {
            List<String> matchedCriteria = hotel.getMatchedCriteriaInclude();
            for (int i = 0; i < matchedCriteria.size(); i++) {
                // Even indexes go to the left column and odd ones to the right; for example, [a,
                // b, c] puts a and c on the left and b on the right.
                ViewGroup parent = i % 2 == 0 ? matchedIncludeAmenitiesLeftContainer
                        : matchedIncludeAmenitiesRightContainer;
                TextView row = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.two_hotel_detailed_matched_include_row, parent, false);
                row.setText(matchedCriteria.get(i));
                parent.addView(row);
            }
        }

        matchedExcludeAmenitiesContainer.setVisibility(hasMatchedExcludeAmenities ?
                View.VISIBLE : View.GONE);
        if (hasMatchedExcludeAmenities) {
            List<String> matchedCriteria = hotel.getMatchedCriteriaExclude();
            for (int i = 0; i < matchedCriteria.size(); i++) {
                ViewGroup parent = i % 2 == 0 ? matchedExcludeAmenitiesLeftContainer
                        : matchedExcludeAmenitiesRightContainer;
                TextView row = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.two_hotel_detailed_matched_exclude_row, parent, false);
                row.setText(matchedCriteria.get(i));
                parent.addView(row);
            }
        }

        // The tap target is shown exactly when general hotel amenities exist, independent of the
        // matched lists.
        amenitiesTapTarget.setVisibility(hasHotelAmenities ? View.VISIBLE : View.GONE);
        if (hasHotelAmenities) {
            final List<ViewGroup> viewGroupCols = new ArrayList<>();
            viewGroupCols.add(amenitiesLeftColumn);
            viewGroupCols.add(amenitiesRightColumn);

            for (int i = 0; i < hotel.getAmenities().size(); i++) {
                // Rows alternate between the two columns, the same way the matched rows do above.
                ViewGroup parent = viewGroupCols.get(i % viewGroupCols.size());
                TextView row = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.two_hotel_detailed_amenities_row, parent, false);
                row.setText(hotel.getAmenities().get(i));
                // Only the first 2 × 3 = 6 items start visible. Because rows alternate, these are
                // the first three children of each column, which matches the per-column rule in
                // setAmenitiesState.
                row.setVisibility((i < viewGroupCols.size() * MAX_AMENINITES_LINE_COUNT) ?
                        View.VISIBLE : View.GONE);
                parent.addView(row);
            }

            // The expander is wired only when some row started hidden. For example, with 7
            // amenities, item 6 is the fourth child of the left column and starts hidden.
            if (hotel.getAmenities().size() > (viewGroupCols.size() * MAX_AMENINITES_LINE_COUNT)) {
                amenitiesExpandIndicator.setVisibility(View.VISIBLE);
                amenitiesTapTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        amenitiesIsExpanded = !amenitiesIsExpanded;
                        setAmenitiesState(amenitiesIsExpanded, viewGroupCols);
                        amenitiesExpandIndicator.setImageDrawable(getResources().getDrawable(
                                amenitiesIsExpanded ? R.drawable.ic_card_up_carrot
                                        : R.drawable.ic_card_down_carrot));
                    }
                });
            }
        }
    }

    /**
     * Treats every child of each column as an amenity row: indexes below 3 always show, and the
     * rest show only when expanded. This relies on the column-alternating layout from
     * setupAmenities to reproduce the initial 6-visible state.
     */
    private static void setAmenitiesState(boolean expanded, List<ViewGroup> viewGroupCols) {
        for (ViewGroup parent : viewGroupCols) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                boolean visible = expanded || i < MAX_AMENINITES_LINE_COUNT;
                parent.getChildAt(i).setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void setupBookings() {
        List<HotelRoomType> rooms = hotel.getRoomTypes();

        // With no room types, a single empty-state view bound to the stay dates replaces the
        // booking rows.
        if (rooms.isEmpty()) {
            HotelBookingEmptyView bookingEmptyView = new HotelBookingEmptyView(getContext());
            bookingEmptyView.bind(checkIn, checkOut);
            roomsContainer.addView(bookingEmptyView);
            return;
        }

        // One booking view per room, in list order, each given the dates and its position i for
        // its logger info.
        for (int i = 0; i < rooms.size(); i++) {
            HotelRoomType room = rooms.get(i);
            HotelBookingView hotelBookingView = new HotelBookingView(getContext());
            hotelBookingView.bind(hotel, room,
                    new HotelBookingView.LoggerInfo(checkIn, checkOut, i));
            roomsContainer.addView(hotelBookingView);
        }
    }

    private static void startNavigation(Context context, String hotelName,
                                        HotelLocation hotelLocation) {
        // The address joins name, street, city, province when non-empty, and country with ", ".
        // For example, with an empty province this gives "Name, Street, City, Country".
        MapLocationSpec mapLocationSpec = new MapLocationSpec();
        List<String> addressParams = new ArrayList<>();
        addressParams.add(hotelName);
        addressParams.add(hotelLocation.getStreetAddress());
        addressParams.add(hotelLocation.getCity());
        String province = hotelLocation.getProvince();
        if (!TextUtils.isEmpty(province)) {
            addressParams.add(province);
        }
        addressParams.add(hotelLocation.getCountry());
        String address = TextUtils.join(", ", addressParams);
        mapLocationSpec.setAddress(address);
        // Coordinates are set alongside the text address on the same spec.
        mapLocationSpec.setLatitude(hotelLocation.getLatitude());
        mapLocationSpec.setLongitude(hotelLocation.getLongitude());

        // A driving-mode map intent is built from the spec and launched through
        // MapUtil.safeLaunchMapIntent.
        MapUtil.safeLaunchMapIntent(context, MapIntentBuilderFactory.Companion.create(
                mapLocationSpec, null, NavigationMethod.DRIVE, new MapNavigationCriteria(), true)
                .build());
    }
}
