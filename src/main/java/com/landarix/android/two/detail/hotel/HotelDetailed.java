/*
 * Shows one hotel's detail page: a header, a lite map with a pin and a navigate button, an
 * expandable description, matched search criteria and hotel amenities in two columns, and one
 * booking row per room type. newInstance parcels the hotel and the check-in and check-out dates
 * into the fragment arguments, and onCreate unwraps them into fields. onCreateContent then
 * inflates the layout, binds the views and runs the setup steps that read those fields. The
 * description and amenity sections start collapsed and toggle on tap, keeping their state in two
 * boolean fields.
 */
package com.landarix.android.two.detail.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.MapView;
import com.landarix.android.app.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.map.lite.LiteMapController;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.hotel.util.HotelUtils;
import com.landarix.android.two.viewholder.hotel.view.HotelBookingEmptyView;
import com.landarix.android.two.viewholder.hotel.view.HotelBookingView;
import com.landarix.android.two.viewholder.hotel.view.HotelDetailedHeaderView;
import com.landarix.android.vertical.common.map.MapUtil;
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
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String EXTRA_MODEL = "base_model";
    private static final String EXTRA_CHECK_IN = "check_in";
    private static final String EXTRA_CHECK_OUT = "check_out";
    private static final float MAP_ZOOM_LEVEL = 14.f;

    /**
     * While collapsed, the description is capped at this many lines, and the amenities show
     * TRUNCATED_LINE_COUNT rows per column.
     */
    private static final int MAX_DESC_LINE_COUNT = 5;
    private static final int TRUNCATED_LINE_COUNT = 3;
    private static final int MAX_AMENINITES_LINE_COUNT = TRUNCATED_LINE_COUNT;
    public HotelDetailed() {
    }

    /**
     * Starts from the base arguments that getArgs builds for the given identity, then adds the
     * hotel and both dates, each wrapped by HoundParcels so it can be stored in the Bundle.
     */
    public static HotelDetailed newInstance(Hotel result, DateAndTime checkIn, DateAndTime checkOut, ResultIdentity metaIdentity) {
        HotelDetailed fragment = new HotelDetailed();
        Bundle args = fragment.getArgs(metaIdentity);
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(result));
        args.putParcelable(EXTRA_CHECK_IN, HoundParcels.wrap(checkIn));
        args.putParcelable(EXTRA_CHECK_OUT, HoundParcels.wrap(checkOut));

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Fills the fields that the setup steps in onCreateContent read; each cast matches the
            // type that newInstance wrapped under that key.
            hotel = (Hotel) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
            checkIn = (DateAndTime) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_CHECK_IN));
            checkOut = (DateAndTime) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_CHECK_OUT));
        }
    }

    /**
     * These fields are assigned by ButterKnife.bind in onCreateContent and hold null until then.
     */
    @BindView(R.id.header) HotelDetailedHeaderView headerView;
    @BindView(R.id.map_overlay) ViewGroup mapOverlay;
    @BindView(R.id.map) MapView mapView;
    @BindView(R.id.navigate_button) ImageView navigateButton;
    @BindView(R.id.description_container) View descriptionContainer;
    @BindView(R.id.description_tap_target) View descriptionTapTarget;
    @BindView(R.id.description_text) TextView descriptionText;
    @BindView(R.id.description_expand_indicator) ImageView descriptionExpandIndicator;
    @BindView(R.id.matched_amenities_title) TextView matchedAmenitiesTitle;
    @BindView(R.id.hotel_amenities_title) TextView hotelAmenitiesTitle;
    @BindView(R.id.matched_include_amenities_col_container) ViewGroup matchedIncludeAmenitiesContainer;
    @BindView(R.id.matched_include_left_col) ViewGroup matchedIncludeAmenitiesLeftContainer;
    @BindView(R.id.matched_include_right_col) ViewGroup matchedIncludeAmenitiesRightContainer;
    @BindView(R.id.matched_exclude_amenities_col_container) ViewGroup matchedExcludeAmenitiesContainer;
    @BindView(R.id.matched_exclude_left_col) ViewGroup matchedExcludeAmenitiesLeftContainer;
    @BindView(R.id.matched_exclude_right_col) ViewGroup matchedExcludeAmenitiesRightContainer;
    @BindView(R.id.amenities_tap_target) ViewGroup amenitiesTapTarget;
    @BindView(R.id.amenities_container) ViewGroup amenitiesContainer;
    @BindView(R.id.amenities_left_col) ViewGroup amenitiesLeftColumn;
    @BindView(R.id.amenities_right_col) ViewGroup amenitiesRightColumn;
    @BindView(R.id.amenities_expand_indicator) ImageView amenitiesExpandIndicator;
    @BindView(R.id.rooms_container) ViewGroup roomsContainer;

    private Hotel hotel;
    private DateAndTime checkIn;
    /**
     * The stay dates are only passed on to the booking views and the empty-rooms placeholder.
     */
    private DateAndTime checkOut;

    private LiteMapController mapController;

    /**
     * Expansion state is flipped by the tap handlers; both start false to match the initial
     * truncation.
     */
    private boolean descriptionIsExpanded = false;
    private boolean amenitiesIsExpanded = false;

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentV = inflater.inflate(R.layout.two_hotel_detailed, container, false);
        // Binding must come before the setup calls below, since each of them reads the bound view
        // fields.
        ButterKnife.bind(this, contentV);

        headerView.bind(hotel);
        setupMap();
        setupDescription();
        setupAmenities();
        setupBookings();

        return contentV;
    }

    /**
     * Builds a lite map with one pin at the hotel's coordinates. Tapping the overlay opens a
     * single-pin map detail page, and the navigate button starts driving navigation to the hotel.
     */
    private void setupMap() {
        LiteMapController.Builder mapControllerBuilder = new LiteMapController.Builder(mapView);
        mapControllerBuilder.setMapOverlay(mapOverlay);
        mapControllerBuilder.setZoomLevel(MAP_ZOOM_LEVEL);

        mapControllerBuilder.addMarker(new LiteMapMarker(HotelUtils.getLatitude(hotel), HotelUtils.getLongitude(hotel), R.drawable.ic_hotels_map_pin));

        mapController = mapControllerBuilder.build();
        mapController.bindOverlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HotelOnePinMapDetailed detailFragment = HotelOnePinMapDetailed.newInstance(hotel, getCurrentIdentity());
                ConvoRenderer.get().getNavControls().goToDetail(detailFragment);
            }
        });

        navigateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNavigation(v.getContext(), hotel.getName(), hotel.getLocation());
            }
        });
    }

    /**
     * Hides the whole description block when the text is null or empty. Otherwise it sets the text
     * and decides on truncation after layout.
     */
    private void setupDescription() {
        String desc = hotel.getDescription();
        if (TextUtils.isEmpty(desc)) {
            descriptionContainer.setVisibility(View.GONE);
            return;
        }

        descriptionText.setText(desc);

        // if text exceeds MAX_DESC_LINE_COUNT lines, truncate to MAX_DESC_LINE_COUNT
        descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The line count is only known once the TextView has been laid out, so this check
                // runs in a layout callback rather than right after setText. Example: an 8-line
                // description is capped at 5 lines, shows the expand indicator and becomes
                // tappable; a 4-line one is left as is, with no tap handler.
                if (descriptionText.getLineCount() > MAX_DESC_LINE_COUNT) {
                    descriptionText.setMaxLines(MAX_DESC_LINE_COUNT);

                    // expand/collapse description text on tap
                    descriptionExpandIndicator.setVisibility(View.VISIBLE);
                    descriptionTapTarget.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each tap flips the state. Expanded lifts the cap with
                            // Integer.MAX_VALUE, collapsed returns to MAX_DESC_LINE_COUNT, and the
                            // caret swaps between up and down.
                            descriptionIsExpanded = !descriptionIsExpanded;
                            descriptionText.setMaxLines(descriptionIsExpanded ? Integer.MAX_VALUE : MAX_DESC_LINE_COUNT);
                            descriptionExpandIndicator.setImageDrawable(getResources().getDrawable(descriptionIsExpanded ? R.drawable.ic_card_up_carrot : R.drawable.ic_card_down_carrot));
                        }
                    });
                }

                // Removed after the first layout pass, so the check and the click listener setup
                // run only once.
                descriptionText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    private void setupAmenities() {
        // Covers up to three subsections: matched include criteria, matched exclude criteria and
        // the hotel's own amenities, treating a null list the same as an empty one. The outer
        // container shows if any of them has items.
        boolean hasMatchedIncludeCriteria = hotel.getMatchedCriteriaInclude() != null && !hotel.getMatchedCriteriaInclude().isEmpty();
        boolean hasMatchedExcludeCriteria = hotel.getMatchedCriteriaExclude() != null && !hotel.getMatchedCriteriaExclude().isEmpty();
        boolean hasHotelAmenities = hotel.getAmenities() != null && !hotel.getAmenities().isEmpty();
        boolean hasMatchedCriteria = hasMatchedIncludeCriteria || hasMatchedExcludeCriteria;
        boolean hasAmenitiesSection = hasMatchedCriteria || hasHotelAmenities;

        matchedAmenitiesTitle.setVisibility(hasMatchedCriteria ? View.VISIBLE : View.GONE);
        // The hotel amenities title appears only alongside matched criteria, so a page with
        // amenities alone shows no title for them.
        hotelAmenitiesTitle.setVisibility(hasHotelAmenities && hasMatchedCriteria ? View.VISIBLE : View.GONE);
        amenitiesContainer.setVisibility(hasAmenitiesSection ? View.VISIBLE : View.GONE);

        matchedIncludeAmenitiesContainer.setVisibility(hasMatchedIncludeCriteria ? View.VISIBLE : View.GONE);
        // alternate items between the left and right columns
        if (hasMatchedIncludeCriteria) {
            List<String> matchedIncludeAmenities = hotel.getMatchedCriteriaInclude();
            for (int i = 0; i < matchedIncludeAmenities.size(); i++) {
                String amenity = matchedIncludeAmenities.get(i);
                // Even indexes go left and odd ones go right, so [a, b, c] gives left a, c and
                // right b; matched rows are never truncated.
                ViewGroup targetCol = i % 2 == 0 ? matchedIncludeAmenitiesLeftContainer : matchedIncludeAmenitiesRightContainer;
                TextView amenityView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.two_hotel_detailed_matched_include_row, targetCol, false);
                amenityView.setText(amenity);
                targetCol.addView(amenityView);
            }
        }

        matchedExcludeAmenitiesContainer.setVisibility(hasMatchedExcludeCriteria ? View.VISIBLE : View.GONE);
        // alternate items between the left and right columns
        if (hasMatchedExcludeCriteria) {
            List<String> matchedExcludeAmenities = hotel.getMatchedCriteriaExclude();
            for (int i = 0; i < matchedExcludeAmenities.size(); i++) {
                String amenity = matchedExcludeAmenities.get(i);
                ViewGroup targetCol = i % 2 == 0 ? matchedExcludeAmenitiesLeftContainer : matchedExcludeAmenitiesRightContainer;
                TextView amenityView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.two_hotel_detailed_matched_exclude_row, targetCol, false);
                amenityView.setText(amenity);
                targetCol.addView(amenityView);
            }
        }

        // amenities are inserted into the right/left columns in a round-robin fashion to ensure
        // that a given grid has an equal number of rows for all columns. If the number of amentities
        // overflows the grid, those items will be hidden.
        amenitiesTapTarget.setVisibility(hasHotelAmenities ? View.VISIBLE : View.GONE);
        if (hasHotelAmenities) {
            // Columns are held in a list so that the round-robin index and the visibility cap both
            // scale with the column count, which is two here.
            List<ViewGroup> viewGroupCols = new ArrayList<>();
            viewGroupCols.add(amenitiesLeftColumn);
            viewGroupCols.add(amenitiesRightColumn);

            for (int i = 0; i < hotel.getAmenities().size(); i++) {
                ViewGroup targetGroup = viewGroupCols.get(i % viewGroupCols.size());
                TextView amenityView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.two_hotel_detailed_amenities_row, targetGroup, false);
                amenityView.setText(hotel.getAmenities().get(i));
                // Only the first TRUNCATED_LINE_COUNT rows of each column start visible, which
                // with two columns means indexes 0 to 5. Example with 7 amenities: left holds
                // indexes 0, 2, 4, 6 and right holds 1, 3, 5, so index 6, the fourth child of the
                // left column, starts hidden.
                amenityView.setVisibility(i < TRUNCATED_LINE_COUNT * viewGroupCols.size() ? View.VISIBLE : View.GONE);
                targetGroup.addView(amenityView);
            }

            // handle truncated view state and expansion of hotel amenities
            if (hotel.getAmenities().size() > MAX_AMENINITES_LINE_COUNT * viewGroupCols.size()) {
                // Reached only when the amenities outnumber the collapsed grid, as 7 > 3 * 2 does
                // in the example above. With 6 or fewer, no tap handler is set.
                amenitiesExpandIndicator.setVisibility(View.VISIBLE);
                amenitiesTapTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggling re-applies visibility by child position in each column. This
                        // matches the initial hiding because a child's position equals its amenity
                        // index divided by the column count.
                        amenitiesIsExpanded = !amenitiesIsExpanded;
                        setAmenitiesState(amenitiesIsExpanded, viewGroupCols);
                        amenitiesExpandIndicator.setImageDrawable(getResources().getDrawable(amenitiesIsExpanded ? R.drawable.ic_card_up_carrot : R.drawable.ic_card_down_carrot));
                    }
                });
            }
        }
    }

    private void setupBookings() {
        // An empty room list shows one placeholder bound to the stay dates. Otherwise each room
        // type gets a booking view, in list order, whose logger info carries the dates and the
        // room's position.
        List<HotelRoomType> rooms = hotel.getRoomTypes();
        if (rooms.isEmpty()) {
            HotelBookingEmptyView emptyView = new HotelBookingEmptyView(getContext());
            emptyView.bind(checkIn, checkOut);
            roomsContainer.addView(emptyView);
        } else {
            for (int i = 0; i < rooms.size(); i++) {
                HotelRoomType room = rooms.get(i);
                HotelBookingView bookingV = new HotelBookingView(getContext());
                bookingV.bind(hotel, room, new HotelBookingView.LoggerInfo(checkIn, checkOut, i));
                roomsContainer.addView(bookingV);
            }
        }
    }

    /**
     * Joins name, street, city, an optional province and country with commas, then adds the
     * coordinates and launches driving navigation through MapUtil. Example: with an empty province
     * the address reads "Name, Street, City, Country".
     */
    private static void startNavigation(Context context, String hotelName, HotelLocation location) {
        MapLocationSpec locationSpec = new MapLocationSpec();

        List<String> addressParts = new ArrayList<>();
        addressParts.add(hotelName);
        addressParts.add(location.getStreetAddress());
        addressParts.add(location.getCity());
        String province = location.getProvince();
        if (!TextUtils.isEmpty(province)) {
            addressParts.add(province);
        }
        addressParts.add(location.getCountry());

        locationSpec.setAddress(TextUtils.join(", ", addressParts));
        locationSpec.setLatitude(location.getLatitude());
        locationSpec.setLongitude(location.getLongitude());

        Intent mapIntent = MapUtil.createMapNavigateIntent(locationSpec, NavigationMethod.DRIVE);
        MapUtil.safeLaunchMapIntent(context, mapIntent);
    }

    /**
     * Shows every child when showAll is true; otherwise only the first MAX_AMENINITES_LINE_COUNT
     * children of each column, so the collapsed grid is at most three rows deep.
     */
    private static void setAmenitiesState(boolean showAll, List<ViewGroup> amenitiesColumns) {
        for (ViewGroup group : amenitiesColumns) {
            for (int i = 0; i < group.getChildCount(); i++) {
                boolean shouldShow = showAll || i < MAX_AMENINITES_LINE_COUNT;
                group.getChildAt(i).setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            }
        }
    }
}
