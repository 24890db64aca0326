/*
 * Fills a hotel detail header from one Hotel: a cropped image, the name, a comma-joined address, a
 * price or price range, star rating and guest reviews. Each constructor inflates the layout and
 * caches the child views. bind then runs one helper per part, each reading straight from the
 * hotel.
 */
package com.landarix.android.domain.hotel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.HotelLocation;
import com.landarix.core.two.hotel.HotelPricing;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailedHeaderView extends RelativeLayout {

    /**
     * Passed as the "out of" value in the reviews text, next to the guest rating.
     */
    private static final int MAX_STAR_RATING = 5;
    ImageView headerImage;
    TextView title;
    TextView priceRange;
    TextView priceAvgNight;
    TextView hotelRating;
    TextView reviews;
    TextView address;

    public HotelDetailedHeaderView(Context context) {
        super(context);
        initialize(context);
    }

    public HotelDetailedHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public HotelDetailedHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * hotel must be non-null and have a location, because bindAddress dereferences it without a
     * check. Glide shows the placeholder until the image URL loads.
     */
    public void bind(Hotel hotel){
        //Image
        Glide
                .with(getContext())
                .load(hotel.getImageUrl())
                .centerCrop()
                .placeholder(R.drawable.ic_hotel_img_placeholder_large)
                .into(headerImage);

        //Title
        ViewUtil.setTextViewText(title, hotel.getName());

        //Address
        bindAddress(hotel);

        //Price
        bindPrice(hotel);

        //Rating
        bindRating(hotel);

        //Reviews
        bindReviews(hotel);
    }

    private void initialize(Context context){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.two_hotel_detailed_header, this);

        headerImage = view.findViewById(R.id.header_image);
        title = view.findViewById(R.id.hotel_title);
        priceRange = view.findViewById(R.id.price_range);
        priceAvgNight = view.findViewById(R.id.avg_night_string);
        hotelRating = view.findViewById(R.id.star_rating_hotel_text);
        reviews = view.findViewById(R.id.reviews_rating);
        address = view.findViewById(R.id.hotel_address);
    }

    private void bindAddress(Hotel hotel){
        List<String> addressList = new ArrayList<>();
        HotelLocation location = hotel.getLocation();

        // Street and city are added even when empty; only the province is skipped when null or
        // empty.
        addressList.add(location.getStreetAddress());
        addressList.add(location.getCity());

        String province = location.getProvince();
        if (!TextUtils.isEmpty(province)){
            addressList.add(province);
        }

        // Joins the parts with ", ": street, city and province give "street, city, province".
        String addressText = TextUtils.join(", ", addressList);
        ViewUtil.setTextViewText(address, addressText);
    }

    private void bindPrice(Hotel hotel){
        boolean shouldDisplayPriceRange = false;
        boolean shouldDisplayPriceAmount = false;

        HotelPricing pricing = hotel.getPricing();
        if (pricing != null){
            // A range needs both bounds, and they must differ by more than 1: min 100 and max
            // 101.5 differ by 1.5 and show a range, while min 100 and max 101 fall through to a
            // single amount.
            if ((pricing.getNightlyMaxBaseRate() != null && pricing.getNightlyMinBaseRate() != null) &&
                    (Math.abs(pricing.getNightlyMaxBaseRate() - pricing.getNightlyMinBaseRate()) > 1)){
                shouldDisplayPriceRange = true;
            }

            if (pricing.getNightlyMinBaseRate() != null){
                shouldDisplayPriceAmount = true;
            }
        }

        Context context = getContext();

        if (shouldDisplayPriceRange) {
            // The (int)(double) casts unbox the Double and then drop the fraction, so 99.9 shows
            // as 99.
            String priceRangeText = context.getString(
                    R.string.hotel_header_price_range,
                    pricing.getRateCurrencySymbol(),
                    (int)(double)pricing.getNightlyMinBaseRate(),
                    (int)(double)pricing.getNightlyMaxBaseRate());
            ViewUtil.setTextViewText(priceRange, priceRangeText);
        } else if (shouldDisplayPriceAmount){
            String priceAmountText = context.getString(R.string.hotel_header_price, pricing.getRateCurrencySymbol(), (int)(double)pricing.getNightlyMinBaseRate());
            ViewUtil.setTextViewText(priceRange, priceAmountText);
        } else {
            // With no usable price, both the amount and its "avg/night" label are hidden together.
            priceAvgNight.setVisibility(GONE);
            priceRange.setVisibility(GONE);
        }
    }

    private void bindRating(Hotel hotel){
        Double rating = hotel.getStarRating();
        if (rating == null){
            hotelRating.setVisibility(GONE);
        } else {
            HotelRatingStarsDrawable ratingStarsDrawable = new HotelRatingStarsDrawable(getResources());
            ratingStarsDrawable.setRating(rating);
            hotelRating.setCompoundDrawablesWithIntrinsicBounds(ratingStarsDrawable, null, null, null);

            // Ratings above 2 use the high-rating color: 2.0 is colored low and 2.5 high.
            int textColor = rating > 2f ? R.color.hotel_high_star_rating : R.color.hotel_low_star_rating;
            hotelRating.setTextColor(getResources().getColor(textColor));
        }
    }

    private void bindReviews(Hotel hotel){
        // The guest review count picks the plural form and also fills the last format argument;
        // the guest rating and MAX_STAR_RATING fill the first two.
        String reviewsText = getResources().getQuantityString(
                R.plurals.hotel_user_ratings,
                hotel.getGuestReviewCount(),
                hotel.getGuestRating(),
                MAX_STAR_RATING,
                hotel.getGuestReviewCount());
        ViewUtil.setTextViewText(reviews, reviewsText);
    }
}
