/*
 * A hotel result row that inflates its layout into itself and keeps one star drawable for its
 * whole life. populate fills the numbered name, distance, image, address, star and guest ratings,
 * and either general amenities or matched criteria, then the rooms-left badge and prices. Each
 * section sets its views in both branches, so populating the row again with another hotel leaves
 * nothing from the earlier one. Prices come from getPriceDisplayValue called twice: once for the
 * shown price and once with the promotion discount added back, which gives the struck-through
 * price.
 */
package com.landarix.android.vertical.hotel.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.hotel.util.HotelRatingStarsDrawable;
import com.landarix.android.vertical.hotel.util.HotelUtil;
import com.landarix.core.model.hotel.Hotel;
import com.landarix.core.model.hotel.HotelLocation;
import com.landarix.core.model.hotel.HotelPricing;
import com.landarix.core.model.hotel.HotelPromotion;
import com.miderio.android.utils.view.ViewUtil;

public class HotelListItemView extends FrameLayout {

    private final HotelRatingStarsDrawable starDrawable;

    private static final int MAX_COUNT_TO_SHOW_ROOMS = 5;

    public HotelListItemView(Context context) {
        this(context, null, 0);
    }

    public HotelListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotelListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Every row gets the same fixed view id.
        setId(R.id.hotel_row_id);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the parent attaches the layout root as child 0, which getRoot
        // returns.
        inflater.inflate(R.layout.v_hotel_show_list_item, this);

        // One drawable per row is reused across populate calls and updated through setRating.
        starDrawable = new HotelRatingStarsDrawable(getResources());
    }

    public View getRoot() {
        return getChildAt(0);
    }

    /**
     * jumpOnCount is passed as jumpOnCount + 1, so position 0 is shown as number 1.
     */
    public void populate(Hotel hotel, int jumpOnCount, VerticalCallbacks vertCallbacks) {

        Resources res = getResources();

        //NAME
        ViewUtil.setTextViewText(this, R.id.tv_name, res.getString(R.string.v_hotel_list_title,
                (jumpOnCount + 1), hotel.getName()));

        //DISTANCE
        ViewUtil.setTextViewText(this, R.id.tv_dist,
                res.getString(R.string.v_hotel_distance_from_ref, hotel.getDistanceFromReference(),
                        hotel.getDistanceFromReferenceUnit()));

        //IMAGE
        ImageView ivImage = (ImageView) findViewById(R.id.tv_image);
        // The transparent placeholder keeps the image view blank while the new hotel's image
        // loads.
        Glide.with(getContext()).load(hotel.getImageUrl())
                .placeholder(android.R.color.transparent).into(ivImage);

        //ADDRESS
        HotelLocation location = hotel.getLocation();
        // Unlike the map item's address, this one is street and city only, with no province.
        ViewUtil.setTextViewText(this, R.id.tv_address,
                location.getStreetAddress() + ", " + location.getCity(),
                View.GONE);

        //STAR RATINGS
        TextView tvRating = (TextView) findViewById(R.id.tv_rating);
        if (hotel.getStarRating() != null) {
            // The rating must be set first, because setCompoundDrawablesWithIntrinsicBounds reads
            // the drawable's intrinsic width, which is computed from the rating at that moment.
            starDrawable.setRating(hotel.getStarRating());
            tvRating.setText("");
            tvRating.setCompoundDrawablesWithIntrinsicBounds(starDrawable, null, null, null);
        } else {
            tvRating.setText(getResources().getString(R.string.v_hotel_unrated));
            // Removes any star drawable left from a previously rated hotel.
            tvRating.setCompoundDrawables(null, null, null, null);
        }

        TextView guestRating = (TextView) findViewById(R.id.tv_guest_rating);
        //GUEST RATINGS
        if (hotel.getGuestRating() != null) {
            // The plural form is chosen by the review count, and the format gets the guest rating,
            // the scale of 5 and the count.
            String verboseReviewText = res.getQuantityString(R.plurals.v_hotel_user_ratings, hotel.getGuestReviewCount(),
                    hotel.getGuestRating(), 5, hotel.getGuestReviewCount());

            guestRating.setTextColor(getResources().getColor(R.color.grey_2));
            guestRating.setText(verboseReviewText);
        } else {
            guestRating.setTextColor(getResources().getColor(R.color.grey_4));
            guestRating.setText(getResources().getString(R.string.v_hotel_no_reviews));
        }

        //AMENITIES or MATCHED
        TextView amenityTextView = ((TextView) findViewById(R.id.tv_amenities));
        // Each matched-criteria view is hidden when its list is empty, before the branch below
        // decides what shows.
        findViewById(R.id.tv_matched_include).setVisibility(hotel.getMatchedCriteriaInclude().isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_matched_exclude).setVisibility(hotel.getMatchedCriteriaExclude().isEmpty() ? View.GONE : View.VISIBLE);
        // General amenities show only when both matched lists are empty; otherwise the amenities
        // view is hidden and the non-empty matched lists are shown.
        if (hotel.getMatchedCriteriaInclude().isEmpty() && hotel.getMatchedCriteriaExclude().isEmpty()) {
            amenityTextView.setVisibility(VISIBLE);
            ViewUtil.setTextViewText(this, R.id.tv_amenities,
                    TextUtils.join(", ", hotel.getAmenities()), View.GONE);
        } else {
            amenityTextView.setVisibility(GONE);
            ViewUtil.setTextViewText(this, R.id.tv_matched_include, getMatchIncludeAmenities(hotel), View.GONE);
            ViewUtil.setTextViewText(this, R.id.tv_matched_exclude, getMatchExcludeAmenities(hotel), View.GONE);
        }
        //ROOMS LEFT AND PRICE
        setRoomsLeftAndPricing(hotel);
    }

    /**
     * Joins the included criteria with ", ", and returns null for an empty list.
     */
    private static String getMatchIncludeAmenities(Hotel hotel) {
        if (hotel.getMatchedCriteriaInclude().isEmpty()) {
            return null;
        } else {
            return TextUtils.join(", ", hotel.getMatchedCriteriaInclude());
        }
    }

    /**
     * Same as the include helper, but for the excluded criteria.
     */
    private static String getMatchExcludeAmenities(Hotel hotel) {
        if (hotel.getMatchedCriteriaExclude().isEmpty()) {
            return null;
        } else {
            return TextUtils.join(", ", hotel.getMatchedCriteriaExclude());
        }
    }

    private void setRoomsLeftAndPricing(Hotel hotel) {
        // Show the rooms-left badge only when fewer than five rooms remain
        Integer roomsLeft = HotelUtil.calcRemainingCountForBadge(hotel.getRoomTypes());

        // The helper can return up to 5, but this check leaves out 5 itself: 4 shows the badge,
        // while 5 clears the text.
        if (roomsLeft != null && roomsLeft < MAX_COUNT_TO_SHOW_ROOMS) {
            String roomsLeftText = getResources().getString(R.string.v_hotel_x_left, roomsLeft);
            ViewUtil.setTextViewText(this, R.id.tv_rooms_left, roomsLeftText);
        } else {
            ViewUtil.setTextViewText(this, R.id.tv_rooms_left, "");
        }

        //PRICE
        TextView tvPrice = (TextView) findViewById(R.id.tv_price);
        TextView tvStrikedPrice = (TextView) findViewById(R.id.tv_price_striked);
        // Adding the strike-through flag with OR keeps the other paint flags, and repeated calls
        // leave it unchanged.
        tvStrikedPrice.setPaintFlags(tvStrikedPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (hotel.getPricing() != null) {

            // Both calls take the same branch, because applyDiscount changes only the minimum
            // rate, so strikedPrice is non-null whenever displayPrice is.
            PriceDisplayValue displayPrice = getPriceDisplayValue(hotel, false);
            PriceDisplayValue strikedPrice = getPriceDisplayValue(hotel, true);

            if (displayPrice == null) {
                tvPrice.setText("");
                tvStrikedPrice.setText("");
            } else if (hotel.getPromotion() != null) {
                tvPrice.setText(displayPrice.toFormatString());
                tvStrikedPrice.setText(strikedPrice.toFormatString());
            } else {
                tvPrice.setText(displayPrice.toFormatString());
                tvStrikedPrice.setText("");
            }
        } else {
            tvPrice.setText("");
            tvStrikedPrice.setText("");
        }
    }

    /**
     * Picks a range when the pricing asks for one and has both the min and max rate; otherwise the
     * min rate alone, otherwise the base rate, otherwise null. With applyDiscount and a promotion,
     * the discount is added to the lower value only. For example, min 80, max 150 and discount 20
     * give 100–150 struck through and 80–150 shown.
     */
    private PriceDisplayValue getPriceDisplayValue(Hotel hotel, boolean applyDiscount) {
        HotelPricing price = hotel.getPricing();
        HotelPromotion promotion = hotel.getPromotion();
        boolean showPriceRange = price != null && price.isShowPriceRange()
                && price.getNightlyMinBaseRate() != null && price.getNightlyMaxBaseRate() != null;
        boolean hasMinBaseRate = price != null && price.getNightlyMinBaseRate() != null;
        boolean hasBaseRate = price != null && price.getNightlyBaseRate() != null;
        boolean hasPromotion = promotion != null;

        if (showPriceRange) {
            double minRate = (applyDiscount && hasPromotion) ?
                    (price.getNightlyMinBaseRate() + (promotion.getDiscount())) : price.getNightlyMinBaseRate();
            double maxRate = price.getNightlyMaxBaseRate();
            return new PriceDisplayValue(price.getRateCurrencySymbol(), minRate, maxRate);
        } else if (hasMinBaseRate) {
            double minRate = (applyDiscount && hasPromotion) ?
                    (price.getNightlyMinBaseRate() + (promotion.getDiscount())) : price.getNightlyMinBaseRate();
            return new PriceDisplayValue(price.getRateCurrencySymbol(), minRate);
        } else if (hasBaseRate) {
            double rate = (applyDiscount && hasPromotion) ?
                    (price.getNightlyBaseRate() + (promotion.getDiscount())) : price.getNightlyBaseRate();
            return new PriceDisplayValue(price.getRateCurrencySymbol(), rate);
        } else {
            return null;
        }
    }

    /**
     * A non-static inner class, so toFormatString can use the view's getResources.
     */
    private class PriceDisplayValue {

        private final String currencySymbol;
        private final double minRate;
        private final double maxRate;

        public PriceDisplayValue(String currencySymbol, double minRate, double maxRate) {
            this.currencySymbol = currencySymbol;
            this.minRate = minRate;
            this.maxRate = maxRate;
        }

        public PriceDisplayValue(String currencySymbol, double rate) {
            // Setting min and max to the same rate makes toFormatString use the single-price
            // format.
            this(currencySymbol, rate, rate);
        }

        public String toFormatString() {
            // Rates are truncated to ints for display, so 99.7 shows as 99. The choice between
            // range and single price uses the exact double values.
            if (minRate != maxRate) {
                return getResources()
                        .getString(R.string.v_hotel_list_price_range, currencySymbol, (int) minRate, (int) maxRate);
            } else {
                return getResources().getString(R.string.v_hotel_list_price, currencySymbol, (int) minRate);
            }
        }
    }
}
