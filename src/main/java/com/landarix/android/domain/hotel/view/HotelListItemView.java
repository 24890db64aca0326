/*
 * Shows one hotel as a horizontal list row. Each constructor inflates the row layout into this
 * view and caches its child views; bind then fills them from a Hotel, and reset blanks them so the
 * row can be reused for another hotel. bind passes each area to its own helper: address, star and
 * guest ratings, amenities or matched search criteria, a rooms-left badge, and price. Pricing goes
 * through getPriceDisplayValue, which picks a range, minimum or base nightly rate and wraps it in
 * a PriceDisplayValue that formats itself from string resources. One star drawable per row is
 * created once and updated in place on every bind.
 */
package com.landarix.android.domain.hotel.view;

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

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.domain.hotel.viewholder.util.HotelUtil;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.HotelLocation;
import com.landarix.core.two.hotel.HotelPricing;
import com.landarix.core.two.hotel.HotelPromotion;
import com.miderio.android.utils.view.ViewUtil;

public class HotelListItemView extends LinearLayout {

    /**
     * The rooms-left badge shows only below this count, so 4 remaining shows "4 left" and 5 or
     * more shows nothing.
     */
    private static final int MAX_COUNT_TO_SHOW_ROOMS = 5;

    /*Listing Fields*/
    TextView name;
    TextView distance;
    TextView address;
    ImageView imageView;
    TextView roomsLeft;
    TextView hotelRating;
    TextView guestRating;
    TextView amenities;
    TextView matchedInclude;
    TextView matchedExclude;
    TextView priceView;
    TextView strikedView;

    /**
     * Created once in init and reused by every bindRating call, which changes its rating in place
     * rather than making a new drawable.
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
     * Shared by all three constructors; bind and reset use the cached child fields without null
     * checks, so this must have run first.
     */
    private void init(Context context) {
        starDrawable = new HotelRatingStarsDrawable(getResources());

        // Inflating with this as the root attaches the layout's children to this view and returns
        // it, so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.two_hotel_list_item, this);
        setPadding(0, 0,
                getResources().getDimensionPixelSize(R.dimen.two_margin_12), 0);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackground();

        name = (TextView) view.findViewById(R.id.tv_name);
        distance = (TextView) view.findViewById(R.id.tv_dist);
        address = (TextView) view.findViewById(R.id.tv_address);
        imageView = (ImageView) view.findViewById(R.id.tv_image);
        roomsLeft = (TextView) view.findViewById(R.id.tv_rooms_left);
       /*Rating*/
        hotelRating = (TextView) view.findViewById(R.id.tv_rating);
        guestRating = (TextView) view.findViewById(R.id.tv_guest_rating);
        amenities = (TextView) view.findViewById(R.id.tv_amenities);
        matchedInclude = (TextView) view.findViewById(R.id.tv_matched_include);
        matchedExclude = (TextView) view.findViewById(R.id.tv_matched_exclude);
        priceView = (TextView) view.findViewById(R.id.tv_price);
        strikedView = (TextView) view.findViewById(R.id.tv_price_striked);
    }

    /**
     * Resolves the theme's selectableItemBackground so the row shows touch feedback; the
     * TypedArray is recycled once the drawable has been read from it.
     */
    private void setBackground() {
        int[] attrs = new int[]{android.R.attr.selectableItemBackground};
        TypedArray a = getContext().obtainStyledAttributes(attrs);
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        setBackground(drawable);
    }

    /**
     * position is zero-based and the title shows position + 1, so position 0 is titled "1"
     * followed by the name. When the distance unit is empty the distance text is not touched here,
     * so only reset clears it.
     */
    public void bind(Hotel hotel, int position) {
        Resources res = getResources();

        // The transparent placeholder keeps the image area empty while the load runs.
        Glide.with(getContext())
                .load(hotel.getImageUrl())
                .placeholder(android.R.color.transparent)
                .into(imageView);
        ViewUtil.setTextViewText(name,
                res.getString(R.string.hotel_list_title, position + 1, hotel.getName()));

        if(!TextUtils.isEmpty(hotel.getDistanceFromReferenceUnit())) {
            ViewUtil.setTextViewText(distance,
                    res.getString(R.string.hotel_distance_from_ref, hotel.getDistanceFromReference(),
                            hotel.getDistanceFromReferenceUnit()));
        }
        bindAddress(hotel);
        bindRating(hotel);
        bindAmenities(hotel);
        bindAvailability(hotel);

        bindPricing(hotel);
    }

    /**
     * Clearing the Glide request first cancels any pending load, so an image for the previous
     * hotel cannot arrive after the row is rebound.
     */
    public void reset() {
        Glide.with(getContext()).clear(imageView);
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

    /**
     * The location is read without a null check, so every bound hotel needs one; the text is
     * "street, city".
     */
    private void bindAddress(Hotel hotel){
        HotelLocation loc = hotel.getLocation();
        ViewUtil.setTextViewText(address,
                loc.getStreetAddress() + ", " + loc.getCity(),
                TextView.GONE);
    }

    /**
     * Both branches set text and drawable, and both guest branches set a colour, because a reused
     * row would otherwise keep the previous hotel's values.
     */
    private void bindRating(Hotel hotel) {
        if (hotel.getStarRating() != null) {
            starDrawable.setRating(hotel.getStarRating());
            hotelRating.setText("");
            // With intrinsic bounds the drawable's width follows its rating, so a 3.5 rating takes
            // 3.5 star widths next to the text.
            hotelRating.setCompoundDrawablesWithIntrinsicBounds(starDrawable, null, null, null);
        } else {
            hotelRating.setText(getResources().getString(R.string.hotel_unrated));
            hotelRating.setCompoundDrawables(null, null, null, null);
        }

        if (hotel.getGuestRating() != null) {
            // The review count picks the plural form, and the format arguments are rating, out-of
            // value 5, and count; for example 4.2 with 1 review uses the singular form.
            String guestRa = getResources().getQuantityString(R.plurals.hotel_user_ratings,
                    hotel.getGuestReviewCount(),
                    hotel.getGuestRating(),
                    5,
                    hotel.getGuestReviewCount());
            guestRating.setTextColor(getResources().getColor(R.color.secondary_text_color));
            guestRating.setText(guestRa);
        } else {
            guestRating.setTextColor(getResources().getColor(com.miderio.android.utils.R.color.grey_4));
            guestRating.setText(getResources().getString(R.string.hotel_no_reviews));
        }
    }

    /**
     * If both matched lists are empty, the full amenity list shows and the matched views are
     * hidden. Otherwise the amenities view is hidden and each non-empty matched list shows; for
     * example include ["Pool"] and exclude [] show only "Pool".
     */
    private void bindAmenities(Hotel hotel) {

        matchedInclude.setVisibility(hotel.getMatchedCriteriaInclude().isEmpty() ? GONE : VISIBLE);
        matchedExclude.setVisibility(hotel.getMatchedCriteriaExclude().isEmpty() ? GONE : VISIBLE);

        if (hotel.getMatchedCriteriaInclude().isEmpty() && hotel.getMatchedCriteriaExclude().isEmpty()) {
            amenities.setVisibility(VISIBLE);
            ViewUtil.setTextViewText(amenities,
                    TextUtils.join(", ", hotel.getAmenities()),
                    TextView.GONE);
        } else {
            amenities.setVisibility(GONE);
            ViewUtil.setTextViewText(matchedInclude,
                    getMatchIncludeAmenities(hotel),
                    TextView.GONE);
            ViewUtil.setTextViewText(matchedExclude,
                    getMatchExcludeAmenities(hotel),
                    TextView.GONE);
        }
    }

    /**
     * A null count from HotelUtil means no badge; for example 3 shows the "x left" text with 3,
     * while null or 5 and above clear it.
     */
    private void bindAvailability(Hotel hotel) {
        Integer numRemainingRooms = HotelUtil.calcRemainingCountForBadge(hotel.getRoomTypes());

        if (numRemainingRooms != null && numRemainingRooms < MAX_COUNT_TO_SHOW_ROOMS) {
            String text = getResources().getString(R.string.hotel_x_left, numRemainingRooms);
            ViewUtil.setTextViewText(roomsLeft, text);
        } else {
            ViewUtil.setTextViewText(roomsLeft, "");
        }
    }

    /**
     * ORing the strike-through flag leaves it unchanged when it is already set, so repeated binds
     * are harmless. With a promotion, the struck price is the nightly rate with the discount
     * added: minimum 80 and discount 20 show 80 with 100 struck through.
     */
    private void bindPricing(Hotel hotel) {
        strikedView.setPaintFlags(strikedView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (hotel.getPricing() != null && getPriceDisplayValue(hotel, false) != null) {
            PriceDisplayValue discountedPrice = getPriceDisplayValue(hotel, false);
            PriceDisplayValue nondiscountedPrice = getPriceDisplayValue(hotel, true);

            if (hotel.getPromotion() != null) {

                priceView.setText(discountedPrice.toFormatString());
                strikedView.setText(nondiscountedPrice.toFormatString());

            } else {
                priceView.setText(discountedPrice.toFormatString());
                strikedView.setText("");
            }
        } else {
            priceView.setText("");
            strikedView.setText("");
        }
    }

    /**
     * Returns null rather than an empty string when the list is empty; the exclude variant below
     * does the same for the exclude list.
     */
    private static String getMatchIncludeAmenities(Hotel hotel) {
        if (hotel.getMatchedCriteriaInclude().isEmpty()) {
            return null;
        } else {
            return TextUtils.join(", ", hotel.getMatchedCriteriaInclude());
        }
    }

    private static String getMatchExcludeAmenities(Hotel hotel) {
        if (hotel.getMatchedCriteriaExclude().isEmpty()) {
            return null;
        } else {
            return TextUtils.join(", ", hotel.getMatchedCriteriaExclude());
        }
    }

    /**
     * Rates are chosen in order: a range when the pricing asks for one and has both bounds, then
     * the minimum base rate, then the base rate, else null. addDiscount adds the promotion
     * discount to the lower rate only; minimum 80, maximum 150 and discount 20 give 100 to 150.
     */
    private PriceDisplayValue getPriceDisplayValue(Hotel hotel, boolean addDiscount) {
        HotelPricing pricing = hotel.getPricing();
        HotelPromotion promotion = hotel.getPromotion();
        boolean hasPriceRange =
                (pricing != null
                        && pricing.isShowPriceRange()
                        && pricing.getNightlyMinBaseRate() != null
                        && pricing.getNightlyMaxBaseRate() != null);

        boolean hasMinBaseRate =
                (pricing != null
                        && pricing.getNightlyMinBaseRate() != null);

        boolean hasBaseRate =
                (pricing != null
                        && pricing.getNightlyBaseRate() != null);
        boolean hasPromo = promotion != null;

        if (hasPriceRange) {
            double price = (addDiscount && hasPromo) ?
                    pricing.getNightlyMinBaseRate() + promotion.getDiscount() :
                    pricing.getNightlyMinBaseRate();
            return new PriceDisplayValue(pricing.getRateCurrencySymbol(),
                    price, pricing.getNightlyMaxBaseRate());
        } else if (hasMinBaseRate) {
            double price = (addDiscount && hasPromo) ?
                    pricing.getNightlyMinBaseRate() + promotion.getDiscount() :
                    pricing.getNightlyMinBaseRate();
            return new PriceDisplayValue(pricing.getRateCurrencySymbol(),
                    price);
        } else if (hasBaseRate) {
            double price = (addDiscount && hasPromo) ?
                    pricing.getNightlyBaseRate() + promotion.getDiscount() :
                    pricing.getNightlyBaseRate();
            return new PriceDisplayValue(pricing.getRateCurrencySymbol(),
                    price);
        } else {
            // price not set
            return null;
        }
    }

    /**
     * Non-static so toFormatString can read string resources from the enclosing view; the one-rate
     * constructor sets max equal to min, so that value formats as a single price.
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

        public PriceDisplayValue(String currencySymbol, double minRate) {
            this(currencySymbol, minRate, minRate);
        }


        /**
         * Rates are truncated by the int cast, not rounded (99.9 becomes 99). The exact double
         * comparison means a range whose bounds are equal is shown as a single price.
         */
        public String toFormatString() {
            if (minRate != maxRate) {
                return getResources().getString(R.string.hotel_list_price_range,
                        currencySymbol, (int) minRate, (int) maxRate);
            } else {
                return getResources().getString(R.string.hotel_list_price,
                        currencySymbol, (int) minRate);
            }
        }
    }

}
