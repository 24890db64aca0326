/*
 * Renders one hotel search result as a horizontal row by inflating its layout, binding the child
 * views, then filling them from a Hotel. bind() is the entry point and runs the address, rating,
 * amenity, availability and price steps in turn. reset() blanks every text field and cancels the
 * pending image load, so a reused row shows nothing stale. Price text comes from
 * getPriceDisplayValue, which picks a range, minimum or base nightly rate and wraps it in
 * PriceDisplayValue for formatting.
 */
package com.landarix.android.two.viewholder.hotel.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.hotel.util.HotelUtils;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.HotelLocation;
import com.landarix.core.two.hotel.HotelPricing;
import com.landarix.core.two.hotel.HotelPromotion;
import com.miderio.android.utils.view.ViewUtil;

public class HotelListItemView extends LinearLayout {

    /**
     * Availability badge threshold: only remaining counts below 5 are announced.
     */
    private static final int MAX_COUNT_TO_SHOW_ROOMS = 5;

    @BindView(R.id.tv_name)
    TextView name;

    @BindView(R.id.tv_dist)
    TextView distance;

    @BindView(R.id.tv_address)
    TextView address;

    @BindView(R.id.tv_image)
    ImageView imageView;

    @BindView(R.id.tv_rooms_left)
    TextView roomsLeft;

    @BindView(R.id.tv_rating)
    TextView hotelRating;

    @BindView(R.id.tv_guest_rating)
    TextView guestRating;

    @BindView(R.id.tv_amenities)
    TextView amenities;

    @BindView(R.id.tv_matched_include)
    TextView matchedInclude;

    @BindView(R.id.tv_matched_exclude)
    TextView matchedExclude;

    @BindView(R.id.tv_price)
    TextView priceView;
    @BindView(R.id.tv_price_striked)
    TextView strikedView;

    /**
     * Owned by this row and re-rated on each bind rather than reallocated.
     */
    private HotelRatingStarsDrawable starDrawable;

    public HotelListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HotelListItemView(Context context) {
        super(context);
        init(context);
    }

    public HotelListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. The layout must be inflated into this view before
     * ButterKnife.bind, because binding looks up each child id inside this view and requires it to
     * exist.
     */
    private void init(Context context) {
        starDrawable = new HotelRatingStarsDrawable(getResources());

        LayoutInflater.from(context).inflate(R.layout.two_hotel_list_item, this);
        setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.two_margin_12), 0);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackground();

        ButterKnife.bind(this);
    }

    /**
     * Resolves the theme's selectableItemBackground for touch feedback; the drawable is read
     * before the TypedArray is recycled, since a recycled array must not be read again.
     */
    private void setBackground() {
        int[] attrs = new int[]{android.R.attr.selectableItemBackground};
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        setBackground(drawable);
    }

    /**
     * Position is zero-based and shown one-based, so position 0 renders as item 1 in the title.
     */
    public void bind(Hotel hotel, int position) {
        Resources res = getResources();

        Glide.with(getContext())
             .load(hotel.getImageUrl())
             .placeholder(android.R.color.transparent)
             .into(imageView);
        ViewUtil.setTextViewText(name, res.getString(R.string.v_hotel_list_title, position + 1, hotel.getName()));
        // Distance is written only when a unit is present; otherwise the view keeps its previous
        // text, which reset() clears.
        if (!TextUtils.isEmpty(hotel.getDistanceFromReferenceUnit())) {
            ViewUtil.setTextViewText(distance, res.getString(R.string.v_hotel_distance_from_ref, hotel.getDistanceFromReference(), hotel.getDistanceFromReferenceUnit()));
        }

        bindAddress(hotel);
        bindRating(hotel);
        bindAmenities(hotel);
        bindAvailability(hotel);
        bindPricing(hotel);
    }

    /**
     * Cancels any in-flight Glide request so a late image from an earlier hotel cannot land here;
     * visibility and the rating drawable are left as the last bind set them.
     */
    public void reset() {
        Glide.with(imageView).clear(imageView);
        imageView.setImageDrawable(null);
        name.setText("");
        distance.setText("");
        address.setText("");
        roomsLeft.setText("");
        hotelRating.setText("");
        guestRating.setText("");
        amenities.setText("");
        matchedInclude.setText("");
        matchedExclude.setText("");
        priceView.setText("");
        strikedView.setText("");
    }

    private void bindAddress(Hotel hotel) {
        HotelLocation location = hotel.getLocation();
        ViewUtil.setTextViewText(address, location.getStreetAddress() + ", " + location.getCity(), View.GONE);
    }

    private void bindRating(Hotel hotel) {

        // With a star rating the label text is cleared and the star drawable is attached at its
        // intrinsic size, whose width scales with the rating; without one the unrated label is
        // shown and any drawable from a previous bind is removed.
        if (hotel.getStarRating() != null) {
            starDrawable.setRating(hotel.getStarRating());
            hotelRating.setText("");
            hotelRating.setCompoundDrawablesWithIntrinsicBounds(starDrawable, null, null, null);
        } else {

            hotelRating.setText(getResources().getString(R.string.v_hotel_unrated));
            hotelRating.setCompoundDrawables(null, null, null, null);
        }

        // The plural form is picked by the review count, while the format receives the rating, the
        // scale 5 and the count; rated rows use grey_2 text, unrated rows grey_4.
        if (hotel.getGuestRating() != null) {
            // guest rating out of a maximum of 5
            String guestRatingText = getResources().
                    getQuantityString(R.plurals.v_hotel_user_ratings, hotel.getGuestReviewCount(),
                            hotel.getGuestRating(), 5,
                            hotel.getGuestReviewCount());
            guestRating.setTextColor(getResources().getColor(R.color.grey_2));
            guestRating.setText(guestRatingText);
        } else {
            guestRating.setTextColor(getResources().getColor(R.color.grey_4));
            guestRating.setText(getResources().getString(R.string.v_hotel_no_reviews));
        }
    }

    /**
     * With no matched include or exclude criteria the plain amenity list is shown; otherwise it is
     * hidden and the matched lists are shown, each joined with ", " and each hidden when empty.
     * For example, include [Pool] with exclude [] shows only matchedInclude reading "Pool".
     */
    private void bindAmenities(Hotel hotel) {
        matchedInclude.setVisibility(hotel.getMatchedCriteriaInclude().isEmpty() ? GONE : VISIBLE);
        matchedExclude.setVisibility(hotel.getMatchedCriteriaExclude().isEmpty() ? GONE : VISIBLE);

        if (hotel.getMatchedCriteriaInclude().isEmpty() && hotel.getMatchedCriteriaExclude().isEmpty()) {
            amenities.setVisibility(View.VISIBLE);
            ViewUtil.setTextViewText(amenities, TextUtils.join(", ", hotel.getAmenities()), View.GONE);
        } else {
            amenities.setVisibility(View.GONE);
            ViewUtil.setTextViewText(matchedInclude, getMatchIncludeAmenities(hotel), View.GONE);
            ViewUtil.setTextViewText(matchedExclude, getMatchExcludeAmenities(hotel), View.GONE);
        }
    }

    private void bindAvailability(Hotel hotel) {
        // The count may be null; only a non-null count below the threshold fills the badge, so 3
        // shows the rooms-left text while 7 or null clears it.
        Integer calcedRemainingCount = HotelUtils.calcRemainingCountForBadge(hotel.getRoomTypes());

        if (calcedRemainingCount != null && calcedRemainingCount < MAX_COUNT_TO_SHOW_ROOMS) {
            String roomsLeftText = getResources().getString(R.string.v_hotel_x_left, calcedRemainingCount);
            ViewUtil.setTextViewText(roomsLeft, roomsLeftText);
        } else {
            ViewUtil.setTextViewText(roomsLeft, "");
        }
    }

    private void bindPricing(Hotel hotel) {
        // The strike-through flag is OR-ed in, so applying it on every bind leaves the flags
        // unchanged.
        strikedView.setPaintFlags(strikedView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (hotel.getPricing() != null && getPriceDisplayValue(hotel, false) != null) {
            PriceDisplayValue priceDisplayValue = getPriceDisplayValue(hotel, false);
            PriceDisplayValue pricePromoValue = getPriceDisplayValue(hotel, true);

            // With a promotion the main price is the plain rate and the struck-through one is the
            // rate plus the discount: a minimum rate of 100 with a discount of 20 shows 100 and a
            // struck 120.
            if (hotel.getPromotion() != null) {
                priceView.setText(priceDisplayValue.toFormatString());
                strikedView.setText(pricePromoValue.toFormatString());
            } else {
                priceView.setText(priceDisplayValue.toFormatString());
                strikedView.setText("");
            }
        } else {
            priceView.setText("");
            strikedView.setText("");
        }
    }

    /**
     * Returns null for an empty list; bindAmenities calls this for both lists whenever either one
     * is non-empty.
     */
    private static String getMatchIncludeAmenities(Hotel hotel) {
        if (hotel.getMatchedCriteriaInclude().isEmpty()) {
            return null;
        }

        return TextUtils.join(", ", hotel.getMatchedCriteriaInclude());
    }

    private static String getMatchExcludeAmenities(Hotel hotel) {
        if (hotel.getMatchedCriteriaExclude().isEmpty()) {
            return null;
        }

        return TextUtils.join(", ", hotel.getMatchedCriteriaExclude());
    }

    /**
     * Holds a nightly rate or range with its currency symbol; as an inner class it formats with
     * the view's resources.
     */
    private class PriceDisplayValue {

        private final double minRate;
        private final double maxRate;
        private final String currencySymbol;

        public PriceDisplayValue(String currencySymbol, double minRate, double maxRate) {
            this.currencySymbol = currencySymbol;
            this.minRate = minRate;
            this.maxRate = maxRate;

        }

        public PriceDisplayValue(String currencySymbol, double rate) {
            this(currencySymbol, rate, rate);
        }

        /**
         * Rates are truncated to int, not rounded, so 99.9 shows as 99. The range format is used
         * only when min and max differ, so a discount that raises the minimum to the maximum
         * collapses to the single-price format.
         */
        public String toFormatString() {
            if (minRate != maxRate) {
                return getResources().getString(R.string.v_hotel_list_price_range,
                                                currencySymbol,
                                                (int) minRate,
                                                (int) maxRate);
            }

            return getResources().getString(R.string.v_hotel_list_price,
                                            currencySymbol,
                                            (int) minRate);
        }
    }

    /**
     * Takes the first available of: a range (pricing asks for one and both min and max exist), the
     * minimum base rate, then the base rate; returns null when pricing is absent or none is set.
     * With isPromo and a promotion, the discount is added to the min or base rate, never to the
     * max.
     */
    private PriceDisplayValue getPriceDisplayValue(Hotel hotel, boolean isPromo) {
        HotelPricing pricing = hotel.getPricing();
        HotelPromotion promotion = hotel.getPromotion();
        boolean priceRangeAvailable = pricing != null
                && pricing.isShowPriceRange()
                && pricing.getNightlyMinBaseRate() != null
                && pricing.getNightlyMaxBaseRate() != null;

        boolean minBasePriceAvailable = pricing != null && pricing.getNightlyMinBaseRate() != null;
        boolean basePriceAvailable = pricing != null && pricing.getNightlyBaseRate() != null;
        boolean hasPromo = promotion != null;

        if (priceRangeAvailable) {
            //show price range
            double calculatedMinPrice = pricing.getNightlyMinBaseRate();
            if (isPromo && hasPromo) {
                calculatedMinPrice += promotion.getDiscount();
            }

            double maxPrice = pricing.getNightlyMaxBaseRate();
            return new PriceDisplayValue(pricing.getRateCurrencySymbol(), calculatedMinPrice, maxPrice);
        }

        if (minBasePriceAvailable) {
            //show price min baseRate
            double calculatedMinPrice = pricing.getNightlyMinBaseRate();
            if (isPromo && hasPromo) {
                calculatedMinPrice += promotion.getDiscount();
            }

            return new PriceDisplayValue(pricing.getRateCurrencySymbol(), calculatedMinPrice);
        }

        if (basePriceAvailable) {
            //show baseRate
            double calculatedPrice = pricing.getNightlyBaseRate();
            if (isPromo && hasPromo) {
                calculatedPrice += promotion.getDiscount();
            }

            return new PriceDisplayValue(pricing.getRateCurrencySymbol(), calculatedPrice);
        }

        return null;
    }
}
