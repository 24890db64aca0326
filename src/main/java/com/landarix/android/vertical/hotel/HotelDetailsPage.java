/*
 * Builds a full-bleed, scrolling hotel details page from a Hotel and optional check-in and
 * check-out dates, which arrive as parcelled fragment arguments. newInstance packs those arguments
 * and onCreate unpacks them into fields. onCreateContentView then fills the inflated layout in
 * three passes: price, rating, address, description and amenity lists; an embedded map; and one
 * booking row per room type. After the first layout pass, scroll listeners are attached that move
 * the header image and fade the toolbar, and the map helper built in populateMap receives the
 * fragment's lifecycle calls. Taps open the hotel's details URL, a full-screen map page or a
 * driving-navigation intent.
 */
package com.landarix.android.vertical.hotel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.ParallaxViewScrollListener;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.ToolbarAlphaScrollListener;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.android.vertical.common.page.SingleDetailMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.util.DateAndTimeUtil;
import com.landarix.android.vertical.hotel.model.HotelSingleMapItem;
import com.landarix.android.vertical.hotel.util.HotelRatingStarsDrawable;
import com.landarix.android.vertical.hotel.util.HotelUtil;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.hotel.Amenity;
import com.landarix.core.model.hotel.Hotel;
import com.landarix.core.model.hotel.HotelLocation;
import com.landarix.core.model.hotel.HotelPricing;
import com.landarix.core.model.hotel.HotelRoomType;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Hotel content goes into a scroll view from the base class, so the header parallax and toolbar
 * fade can follow how far the page has scrolled.
 */
public class HotelDetailsPage extends ScrollViewVerticalPage {

    private final static int TRUNCATED_LINE_COUNT = 3;
    /**
     * Collapsed height of the description in lines; only longer descriptions get the expand toggle
     * and indicator.
     */
    private final static int MAX_DESC_LINE_COUNT = 5;
    /**
     * Rows per amenity column while collapsed; with two columns, the first six hotel amenities are
     * visible before expanding.
     */
    private final static int MAX_AMENINITES_LINE_COUNT = 3;
    /**
     * Zoom level for the embedded map, passed to the map builder in createMapViewOverseer.
     */
    private final static float MAP_ZOOM_LEVEL = 14;

    /**
     * Bundle keys written by newInstance and read back by onCreate; the two sides must use the
     * same keys.
     */
    private static final String EXTRA_MODEL = "base_model";
    private static final String EXTRA_CHECK_IN = "check_in";
    private static final String EXTRA_CHECK_OUT = "check_out";

    /**
     * Set in onCreate from the arguments; populateContent, populateMap and populateRoomBookings
     * read hotel without null checks, so it must be present.
     */
    private Hotel hotel;
    private DateAndTime checkIn;
    private DateAndTime checkOut;

    /**
     * Both listeners are created in the one-shot pre-draw callback, so they stay null until the
     * first frame; onResume and onPause check for that.
     */
    private ToolbarAlphaScrollListener toolbarAlphaScrollListener;
    private ParallaxViewScrollListener parallaxViewScrollListener;

    /**
     * Toggle state read and flipped by the tap listeners; both start collapsed to match the
     * initial layout.
     */
    private boolean descriptionIsExpanded = false;
    private boolean amenitiesIsExpanded = false;

    /**
     * Captured in onPrepareActionBar and may be null; it is handed to the toolbar alpha listener
     * once layout is done.
     */
    private Toolbar toolbar;
    /**
     * Whole days between check-in and check-out, left at 0 when either date is missing.
     */
    private long numberOfNightsToBook = 0;
    /**
     * Assigned only in populateMap; the lifecycle overrides check for null because some of them
     * can run while it is unset.
     */
    private HoundMapViewOverseer mapViewOverseer;

    /**
     * Each value is wrapped with HoundParcels so model objects can travel in the Bundle; onCreate
     * reverses this with unwrap under the same keys.
     */
    public static HotelDetailsPage newInstance(Hotel modelHotel, DateAndTime checkIn, DateAndTime checkOut) {
        HotelDetailsPage hotelDetailsPage = new HotelDetailsPage();
        hotelDetailsPage.setArguments(new Bundle());
        hotelDetailsPage.getArguments().putParcelable(EXTRA_MODEL, HoundParcels.wrap(modelHotel));
        hotelDetailsPage.getArguments().putParcelable(EXTRA_CHECK_IN, HoundParcels.wrap(checkIn));
        hotelDetailsPage.getArguments().putParcelable(EXTRA_CHECK_OUT, HoundParcels.wrap(checkOut));
        return hotelDetailsPage;
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, @Nullable final Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // Blanks the action bar title; the hotel name is shown in the content's hotel_title view
        // instead.
        actionBar.setTitle("");
        this.toolbar = toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mapViewOverseer != null) {
            mapViewOverseer.onCreate(savedInstanceState);
        }

        // A missing check-in or check-out unwraps here; only the night count and the empty-booking
        // date range use the dates.
        hotel = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
        checkIn = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_CHECK_IN));
        checkOut = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_CHECK_OUT));

        // TimeUnit conversion truncates, so check-in at noon and check-out two days later at 11:00
        // is 47 hours, which counts as 1 night.
        if (checkIn != null && checkOut != null) {
            long diff = checkOut.getCalendar().getTime().getTime()
                    - checkIn.getCalendar().getTime().getTime();
            numberOfNightsToBook = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The populate passes read the fields filled in onCreate; populateMap also creates
        // mapViewOverseer, which the later lifecycle methods rely on.
        View layout = inflater.inflate(R.layout.v_hotel_detail_page_content, container, false);
        populateContent(layout);
        populateMap(layout);
        populateRoomBookings(layout);
        return layout;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView headerImage = (ImageView) view.findViewById(R.id.header_image);
        // The placeholder is set as the background, and Glide's transparent placeholder lets it
        // show through until the real image loads over it.
        headerImage.setBackgroundResource(R.drawable.ic_hotel_img_page_placeholder);

        Glide.with(getActivity())
                .load(hotel.getImageUrl())
                .placeholder(android.R.color.transparent)
                .into(headerImage);

        // Callback to add listener after layout/measure
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Runs before the first draw, when measurement is finished, so scrollDistanceToTop
                // returns a real value for both listeners. The listener removes itself so they are
                // added only once, and returning true lets the frame draw.
                View header = view.findViewById(R.id.header_image_container);
                parallaxViewScrollListener = new ParallaxViewScrollListener(header,
                        getScrollTrackableView().scrollDistanceToTop(), ParallaxViewScrollListener.Direction.UP);
                getScrollTrackableView().addScrollListener(parallaxViewScrollListener);
                toolbarAlphaScrollListener = new ToolbarAlphaScrollListener(getScrollTrackableView().scrollDistanceToTop(),
                        getResources().getDimensionPixelSize(R.dimen.v_hotel_actionbar_alpha_distance), toolbar);
                getScrollTrackableView().addScrollListener(toolbarAlphaScrollListener);
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    @Override
    protected Set<VerticalPage.DisplayFlag> getDisplayFlags() {
        // FULLBLEED lets the header image extend under the toolbar, which the alpha listener then
        // fades in as the page scrolls.
        return EnumSet.of(VerticalPage.DisplayFlag.FULLBLEED);
    }

    public void populateContent(View view) {

        HotelPricing pricing = hotel.getPricing();
        // A range is shown only when both rates exist and differ by more than 1.0. With a minimum
        // of 99.5 and a maximum of 100.2 the gap is 0.7, so the single-price branch shows "99",
        // because the int cast truncates.
        boolean hasPriceRange = pricing != null
                && pricing.getNightlyMaxBaseRate() != null
                && pricing.getNightlyMinBaseRate() != null
                && Math.abs(pricing.getNightlyMaxBaseRate() - pricing.getNightlyMinBaseRate()) > 1.0d;

        boolean hasMinPrice = pricing != null && pricing.getNightlyMinBaseRate() != null;

        if (hasPriceRange) {
            ViewUtil.setTextViewText(view, R.id.price_range,
                    getString(R.string.v_hotel_header_price_range,
                            pricing.getRateCurrencySymbol(),
                            (int) pricing.getNightlyMinBaseRate().doubleValue(),
                            (int) pricing.getNightlyMaxBaseRate().doubleValue()));
        } else if (hasMinPrice) {
            ViewUtil.setTextViewText(view, R.id.price_range,
                    getString(R.string.v_hotel_header_price,
                            pricing.getRateCurrencySymbol(),
                            (int) pricing.getNightlyMinBaseRate().doubleValue()));
        } else {
            // With no minimum rate at all, the price line and its per-night label are both
            // removed.
            view.findViewById(R.id.avg_night_string).setVisibility(View.GONE);
            view.findViewById(R.id.price_range).setVisibility(View.GONE);
        }

        ViewUtil.setTextViewText(view, R.id.hotel_title, hotel.getName());

        TextView starRatingText = (TextView) view.findViewById(R.id.star_rating_hotel_text);
        HotelRatingStarsDrawable drawable = new HotelRatingStarsDrawable(getResources());
        // Ratings above 2 use the high-rating color, so 3 gets the high color and 2 the low one.
        if (hotel.getStarRating() != null) {
            drawable.setRating(hotel.getStarRating());
            starRatingText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            starRatingText.setTextColor(getResources().getColor(hotel.getStarRating() > 2 ?
                    R.color.v_hotel_high_star_rating : R.color.v_hotel_low_star_rating));
        } else {
            starRatingText.setVisibility(View.VISIBLE);
        }

        // The plural form is chosen by the guest review count; the rating, the number 5 and the
        // count then fill the format string.
        String ratings = getResources().getQuantityString(R.plurals.v_hotel_user_ratings,
                hotel.getGuestReviewCount(), hotel.getGuestRating(), 5, hotel.getGuestReviewCount());
        ViewUtil.setTextViewText(view, R.id.reviews_rating, ratings);

        HotelLocation location = hotel.getLocation();
        // The address reads "street, city" and gets ", province" only when the province is
        // non-empty; hotel.getLocation() must not be null.
        String address = location.getStreetAddress() + ", " + location.getCity();
        if (!Strings.isNullOrEmpty(location.getProvince())) {
            address += ", " + location.getProvince();
        }

        ViewUtil.setTextViewText(view, R.id.hotel_address, address);

        if (!Strings.isNullOrEmpty(hotel.getDescription())) {
            final TextView descriptionText = (TextView) view.findViewById(R.id.description_text);
            final ImageView descriptionExpandIndicator = (ImageView) view.findViewById(R.id.description_expand_indicator);
            final View descriptionTapTarget = view.findViewById(R.id.description_tap_target);
            descriptionText.setText(hotel.getDescription());
            // Setup listeners based on line count
            descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Descriptions of five lines or fewer keep full height and get no tap
                    // listener.
                    if (descriptionText.getLineCount() > MAX_DESC_LINE_COUNT) {
                        descriptionText.setMaxLines(MAX_DESC_LINE_COUNT);
                        descriptionExpandIndicator.setVisibility(View.VISIBLE);
                        descriptionTapTarget.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Flips between unlimited lines and the five-line cap, and swaps
                                // the indicator between up and down carets to match.
                                descriptionIsExpanded = !descriptionIsExpanded;
                                descriptionText.setMaxLines(descriptionIsExpanded ? Integer.MAX_VALUE : MAX_DESC_LINE_COUNT);
                                descriptionExpandIndicator.setImageDrawable(getResources().getDrawable(descriptionIsExpanded ?
                                        R.drawable.ic_card_up_carrot : R.drawable.ic_card_down_carrot));
                            }
                        });
                    }
                    descriptionText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });

        } else {
            view.findViewById(R.id.description_container).setVisibility(View.GONE);
        }

        boolean hasAllMatchedInclude = hotel.getMatchedCriteriaInclude() != null && !hotel.getMatchedCriteriaInclude().isEmpty();
        boolean hasAllMatchedExclude = hotel.getMatchedCriteriaExclude() != null && !hotel.getMatchedCriteriaExclude().isEmpty();
        boolean hasAllHotelAmenities = hotel.getAmenities() != null && !hotel.getAmenities().isEmpty();

        // Matched criteria (include or exclude) get their own title. The hotel-amenities title
        // appears only when matched criteria are also shown, so a lone hotel list has no extra
        // heading. The whole container hides when all three lists are empty.
        boolean hasAnyAmenitiesToShow = hasAllMatchedExclude || hasAllMatchedInclude;
        boolean hasContentToShow = hasAnyAmenitiesToShow || hasAllHotelAmenities;

        view.findViewById(R.id.matched_amenities_title).setVisibility(hasAllMatchedExclude || hasAllMatchedInclude ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.hotel_amenities_title).setVisibility((hasAllHotelAmenities && hasAnyAmenitiesToShow) ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.amenities_container).setVisibility(hasContentToShow ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.matched_include_amenities_col_container).setVisibility(hasAllMatchedInclude ? View.VISIBLE : View.GONE);
        if (hasAllMatchedInclude) {
            List<String> matchedIncludeCriteria = hotel.getMatchedCriteriaInclude();
            ViewGroup matchedIncludeLeftCol = (ViewGroup) view.findViewById(R.id.matched_include_left_col);
            ViewGroup matchedIncludeRightCol = (ViewGroup) view.findViewById(R.id.matched_include_right_col);
            for (int i = 0; i < matchedIncludeCriteria.size(); i++) {
                String criteria = matchedIncludeCriteria.get(i);
                // Even indices go to the left column and odd indices to the right, so the criteria
                // fill two balanced columns row by row.
                ViewGroup amenitiesCol = (i % 2 == 0) ? matchedIncludeLeftCol : matchedIncludeRightCol;
                TextView amenitiesRow = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.v_hotel_detail_page_matched_include_row,
                        amenitiesCol, false);
                amenitiesRow.setText(criteria);
                amenitiesCol.addView(amenitiesRow);
            }
        }

        view.findViewById(R.id.matched_exclude_amenities_col_container).setVisibility(hasAllMatchedExclude ? View.VISIBLE : View.GONE);
        if(hasAllMatchedExclude) {
            List<String> matchedExcludeCriteria = hotel.getMatchedCriteriaExclude();
            ViewGroup matchedExcludeLeftCol = (ViewGroup) view.findViewById(R.id.matched_exclude_left_col);
            ViewGroup matchedExcludeRightCol = (ViewGroup) view.findViewById(R.id.matched_exclude_right_col);
            for (int i = 0; i < matchedExcludeCriteria.size(); i++) {
                String criteria = matchedExcludeCriteria.get(i);
                // Same left and right alternation as the include list, inflating the exclude row
                // layout instead.
                ViewGroup amenitiesCol = (i % 2 == 0) ? matchedExcludeLeftCol : matchedExcludeRightCol;
                TextView amenitiesRow = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.v_hotel_detail_page_matched_exclude_row,
                        amenitiesCol, false);
                amenitiesRow.setText(criteria);
                amenitiesCol.addView(amenitiesRow);
            }
        }

        view.findViewById(R.id.amenities_tap_target).setVisibility(hasAllHotelAmenities ? View.VISIBLE : View.GONE);
        if (hasAllHotelAmenities) {
            final List<ViewGroup> amenitiesCols = new ArrayList<>();
            amenitiesCols.add((ViewGroup) view.findViewById(R.id.amenities_left_col));
            amenitiesCols.add((ViewGroup) view.findViewById(R.id.amenities_right_col));

            for (int i = 0; i < hotel.getAmenities().size(); i++) {
                String amenityString = hotel.getAmenities().get(i);
                // Same alternation through a modulo over the two columns. Items with overall index
                // below six start visible, which matches setAmenitiesState's rule of the first
                // three children per column.
                ViewGroup amenitiesCol = amenitiesCols.get(i % amenitiesCols.size());
                TextView amenitiesRow = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.v_hotel_detail_page_amenities_row,
                        amenitiesCol, false);
                amenitiesRow.setText(amenityString);
                amenitiesRow.setVisibility(i < (amenitiesCols.size() * MAX_AMENINITES_LINE_COUNT) ? View.VISIBLE : View.GONE);
                amenitiesCol.addView(amenitiesRow);
            }

            final ImageView amenitiesExpandIndicator = (ImageView) view.findViewById(R.id.amenities_expand_indicator);
            // The toggle is wired only when there are more than six amenities; with six or fewer,
            // the tap target has no listener and everything is already visible.
            if (hotel.getAmenities().size() > amenitiesCols.size() * MAX_AMENINITES_LINE_COUNT) {
                amenitiesExpandIndicator.setVisibility(View.VISIBLE);
                view.findViewById(R.id.amenities_tap_target).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        amenitiesIsExpanded = !amenitiesIsExpanded;
                        setAmenitiesState(amenitiesIsExpanded, amenitiesCols);
                        amenitiesExpandIndicator.setImageDrawable(getResources().getDrawable(amenitiesIsExpanded ?
                                R.drawable.ic_card_up_carrot : R.drawable.ic_card_down_carrot));
                    }
                });
            }
        }

        view.findViewById(R.id.navigate_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads hotel at tap time and builds the driving-navigation request from its name
                // and location.
                startNavigationToLocation(getActivity(), hotel.getName(), hotel.getLocation());
            }
        });

    }

    /**
     * Adds one row per room type to rooms_container, or a single date-range row when there are
     * none; hotel.getRoomTypes() must not be null.
     */
    private void populateRoomBookings(View parentView) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        ViewGroup roomsContainer = (ViewGroup) parentView.findViewById(R.id.rooms_container);

        List<HotelRoomType> roomTypes = hotel.getRoomTypes();

        if (roomTypes.isEmpty()) {
            // show the date range only
            View v = inflater.inflate(R.layout.v_hotel_detail_page_booking_empty, roomsContainer, false);
            // With no room types, only the stay's date range is shown, formatted from checkIn and
            // checkOut.
            ViewUtil.setTextViewText(v, R.id.tv_date_range,
                    DateAndTimeUtil.formatDateAndTimeRange(getActivity(), checkIn, checkOut, 0));
            roomsContainer.addView(v);
        } else {
            for (final HotelRoomType roomType : roomTypes) {
                View v = inflater.inflate(R.layout.v_hotel_detail_page_booking_row,
                        roomsContainer, false);
                ViewUtil.setTextViewText(v, R.id.tv_room_name, roomType.getDescription());
                ViewUtil.setTextViewText(v, R.id.tv_amenities, amenitiesToCommaString(roomType.getAmenities()),
                        View.GONE);

                TextView availableCount = (TextView) v.findViewById(R.id.tv_available_count);
                // The "x available" label appears only for a positive remaining count; a null or
                // zero count hides it.
                if (roomType.getRemainingCount() != null && roomType.getRemainingCount() > 0) {
                    final int roomsLeft = roomType.getRemainingCount();
                    availableCount.setVisibility(View.VISIBLE);
                    availableCount.setText(getString(R.string.v_hotel_detail_booking_row_x_available,
                            roomsLeft));
                } else {
                    availableCount.setVisibility(View.GONE);
                }
                HotelPricing pricing = roomType.getPricing();

                // original price details
                String originalPriceString = HotelUtil.getFormattedOriginalPrice(roomType);
                // The strikethrough span runs from character index 5 to the end of the formatted
                // string, so that string must be at least five characters long or setSpan throws.
                if (!TextUtils.isEmpty(originalPriceString)) {
                    SpannableStringBuilder spannString
                            = new SpannableStringBuilder(getString(R.string.v_hotel_reg_x, originalPriceString));
                    TextView originalPrice = (TextView) v.findViewById(R.id.tv_original_price);
                    spannString.setSpan(new StrikethroughSpan(), 5, spannString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    originalPrice.setText(spannString);
                    originalPrice.setVisibility(View.VISIBLE);
                }

                TextView newPrice = (TextView) v.findViewById(R.id.tv_new_price);
                String ratePerNightString = null;
                double rate;

                // 1. original rate per night
                if (pricing.getNightlyMinBaseRate() != null || pricing.getNightlyBaseRate() != null) {
                    rate = pricing.getNightlyMinBaseRate() != null
                            ? pricing.getNightlyMinBaseRate()
                            : pricing.getNightlyBaseRate();
                    ratePerNightString = roomType.getPricing().getRateCurrencySymbol() + (int) rate;

                    // 2. current rate per night
                } else if (pricing.getNightlyTotalRate() != null) {
                    rate = pricing.getNightlyTotalRate();
                    ratePerNightString = roomType.getPricing().getRateCurrencySymbol() + (int) rate;

                    // 3.last option show total for stay if no rate per rate available
                } else if (pricing.getTotalRate() != null) {
                    rate = pricing.getTotalRate();
                    ratePerNightString = roomType.getPricing().getRateCurrencySymbol() + (int) rate;
                }

                Boolean shouldCTAshow = true;
                // The price shows and is tappable only when some rate was found and the hotel has
                // a details URL; otherwise it is hidden.
                if (ratePerNightString != null && hotel.getDetailsUrl() != null ) {
                    newPrice.setText(ratePerNightString);
                    newPrice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (roomType.getRemainingCount() != null
                                    && roomType.getRemainingCount() > 0) {
                                roomType.getRemainingCount();
                            }
                            // The tap opens the hotel-level details URL, so every room row leads
                            // to the same page.
                            startIntentViewUrl(getActivity(), hotel.getDetailsUrl());
                        }
                    });
                } else {
                    newPrice.setVisibility(View.GONE);
                    shouldCTAshow = false;
                }

                roomsContainer.addView(v);
            }
        }
    }

    /**
     * Returns the amenity names joined by ", ", or null for a null or empty list.
     */
    private static String amenitiesToCommaString(List<Amenity> amenities) {
        if (amenities == null || amenities.isEmpty()) {
            return null;
        }
        List<String> strings = new ArrayList<>();
        for (Amenity a : amenities) {
            strings.add(a.getName());
        }
        return TextUtils.join(", ", strings);
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW for the parsed URI.
     */
    private static void startIntentViewUrl(Context context, String urlString) {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setData(Uri.parse(urlString));
        context.startActivity(viewIntent);
    }

    /**
     * The address reads "name, street, city[, province], country", with the province left out when
     * empty. Latitude and longitude are set as well, and the intent asks for driving directions.
     */
    private static void startNavigationToLocation(Context context, String name, HotelLocation hotelLocation) {
        MapLocationSpec mapLocationSpec = new MapLocationSpec();
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(", " + hotelLocation.getStreetAddress());
        sb.append(", " + hotelLocation.getCity());
        if (!TextUtils.isEmpty(hotelLocation.getProvince())) {
            sb.append(", " + hotelLocation.getProvince());
        }
        sb.append(", " + hotelLocation.getCountry());
        mapLocationSpec.setAddress(sb.toString());
        mapLocationSpec.setLatitude(hotelLocation.getLatitude());
        mapLocationSpec.setLongitude(hotelLocation.getLongitude());

        // The intent is launched through MapUtil.safeLaunchMapIntent rather than a direct
        // startActivity call.
        MapUtil.safeLaunchMapIntent(context, MapUtil.createMapNavigateIntent(mapLocationSpec,
                NavigationMethod.DRIVE));
    }

    /**
     * Expanded shows every child; collapsed keeps the first three in each column. With eight
     * amenities, the left column holds items 0, 2, 4 and 6, and the right column holds 1, 3, 5 and
     * 7. Collapsing hides 6 and 7, the same six items shown at creation.
     */
    private void setAmenitiesState(boolean isExpanded, List<ViewGroup> amenitiesCols) {
        for (ViewGroup vg : amenitiesCols) {
            for (int i = 0; i < vg.getChildCount(); i++) {
                boolean shouldShow = isExpanded || i < MAX_AMENINITES_LINE_COUNT;
                vg.getChildAt(i).setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded to the map helper so the embedded map follows the
        // fragment's state.
        if (mapViewOverseer != null) {
            mapViewOverseer.onResume();
        }

        // update the toolbar visibility each time this fragments resumes
        if (toolbarAlphaScrollListener != null) {
            toolbarAlphaScrollListener.updateViews(getScrollTrackableView().scrollDistanceToTop());
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapViewOverseer != null) {
            mapViewOverseer.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapViewOverseer != null) {
            // Map helper pause mirrors the resume call in onResume.
            mapViewOverseer.onPause();
        }

        if (toolbarAlphaScrollListener != null) {
            // Resets the toolbar while the page is paused; onResume recomputes it from the current
            // scroll distance.
            toolbarAlphaScrollListener.resetToolbar();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the map helper together with the fragment.
        if (mapViewOverseer != null) {
            mapViewOverseer.onDestroy();
        }
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        // Map state is saved into the same bundle as the fragment's view state.
        mapViewOverseer.onSaveInstanceState(outState);
    }

    /**
     * mapViewOverseer gets its value only here, so it is started with onCreate(null) and onResume
     * right after it is built. Taps on the map open the full-screen map page.
     */
    public void populateMap(View view) {
        ViewGroup mapsContainer = (ViewGroup) view.findViewById(R.id.map_container);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetailMapPage();
            }
        };

        mapViewOverseer = createMapViewOverseer(hotel, mapsContainer);
        mapViewOverseer.onCreate(null);
        mapViewOverseer.onResume();
        mapViewOverseer.setOnMapClickListener(onClickListener);
    }

    private void openDetailMapPage() {
        // Opens a full map page for this hotel, titled from the hotel-info string, through the
        // vertical page-transaction callbacks.
        SingleDetailMapPage singleDetailMapPage = SingleDetailMapPage.newInstance(new HotelSingleMapItem(hotel),
                getString(R.string.v_hotel_hotel_info_ab_title));
        getVerticalCallbacks().beginPageTransaction().setPage(singleDetailMapPage).commit();
    }

    private static HoundMapViewOverseer createMapViewOverseer(Hotel hotel, ViewGroup mapsContainer) {
        // A map in mapsContainer with one hotel marker at the fixed zoom level.
        HoundMapViewOverseer mapViewOverseer = new HoundMapViewOverseer.Builder()
                .setHostViewGroup(mapsContainer)
                .addMarker(createHotelMapMarker(hotel))
                .setZoomLevel(MAP_ZOOM_LEVEL)
                .build();

        return mapViewOverseer;
    }

    private static HoundMapViewOverseer.MapMarker createHotelMapMarker(Hotel hotel) {
        // The marker sits at the hotel's coordinates and uses the hotel pin drawable.
        return new HoundMapViewOverseer.MapMarker(
                hotel.getLocation().getLatitude(),
                hotel.getLocation().getLongitude(),
                R.drawable.ic_hotels_map_pin);
    }

    @Override
    public String getContentType() {
        // Content type and subcontent type identify this page as the single-hotel view of the
        // hotel command.
        return "HotelCommand";
    }

    @Override
    public String getSubContentType() {
        return "ShowList:Single";
    }

    @Override
    protected int getRootLayoutId() {
        // Outer layout for the base class; the scrolling content is inflated separately in
        // onCreateContentView.
        return R.layout.v_hotel_detail_page;
    }
}
