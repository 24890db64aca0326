/*
 * Fills the header of a hotel detail screen. It loads the hotel image, then sets the name, a
 * one-line address, a single price or a price range, a star rating drawable with a colour chosen
 * from the star count, and a pluralised review summary. bind runs these steps one after another on
 * views that initialize has bound beforehand, and each step hides its own views when there is
 * nothing to show.
 */
package com.landarix.android.two.viewholder.hotel.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.hotel.util.HotelRatingStarsDrawable;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.HotelLocation;
import com.landarix.core.two.hotel.HotelPricing;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailedHeaderView extends RelativeLayout {

    /**
     * Passed as the top of the rating scale into the review summary string, next to the guest
     * rating.
     */
    private static final int MAX_STAR_RATING = 5;
    @BindView(R.id.header_image)
    ImageView headerImage;
    @BindView(R.id.hotel_title)
    TextView title;
    @BindView(R.id.price_range)
    TextView priceRange;
    @BindView(R.id.avg_night_string)
    TextView priceAvgNight;
    @BindView(R.id.star_rating_hotel_text)
    TextView hotelRating;
    @BindView(R.id.reviews_rating)
    TextView reviews;
    @BindView(R.id.hotel_address)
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

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HotelDetailedHeaderView(Context context, AttributeSet attrs, int defStyleAttr,
                                   int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * The hotel must be non-null. Glide shows the large placeholder until the image loads, and
     * crops the image to fill headerImage.
     */
    public void bind(Hotel hotel) {
        Glide.with(getContext())
                .load(hotel.getImageUrl())
                .centerCrop()
                .placeholder(R.drawable.ic_hotel_img_placeholder_large)
                .into(headerImage);

        ViewUtil.setTextViewText(title, hotel.getName());

        bindAddress(hotel);
        bindPrice(hotel);
        bindRating(hotel);
        bindReviews(hotel);
    }

    private void initialize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.two_hotel_detailed_header, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Street and city are always added, while the province is added only when it is non-empty. An
     * address like "1 Main St", "Springfield" and "IL" becomes "1 Main St, Springfield, IL". The
     * location must be non-null.
     */
    private void bindAddress(Hotel hotel) {
        List<String> lines = new ArrayList<>();
        HotelLocation location = hotel.getLocation();
        String addressStreet = location.getStreetAddress();
        String addressCity = location.getCity();
        lines.add(addressStreet);
        lines.add(addressCity);
        String province = location.getProvince();
        if (!TextUtils.isEmpty(province)) {
            lines.add(province);
        }
        String addressLine = TextUtils.join(", ", lines);

        ViewUtil.setTextViewText(address, addressLine);
    }

    /**
     * A range is shown only when both the min and max base rates exist and differ by more than 1.
     * For example, 100 and 101 show only "100", while 100 and 150 show the range. Otherwise the
     * minimum rate alone is shown, and with no minimum both price views are hidden. Values are
     * truncated to ints before formatting.
     */
    private void bindPrice(Hotel hotel) {
        HotelPricing pricing = hotel.getPricing();
        boolean hasPriceRange = false;
        if (pricing != null && pricing.getNightlyMaxBaseRate() != null &&
                pricing.getNightlyMinBaseRate() != null) {
            double priceDifference = Math.abs(pricing.getNightlyMaxBaseRate() -
                    pricing.getNightlyMinBaseRate());

            if (priceDifference > 1) {
                hasPriceRange = true;
            }
        }
        boolean hasPrice = pricing != null && pricing.getNightlyMinBaseRate() != null;
        Context context = getContext();
        if (hasPriceRange) {
            String text = context.getString(R.string.v_hotel_header_price_range,
                    pricing.getRateCurrencySymbol(),
                    (int) pricing.getNightlyMinBaseRate().doubleValue(),
                    (int) pricing.getNightlyMaxBaseRate().doubleValue());
            ViewUtil.setTextViewText(priceRange, text);
        } else if (hasPrice) {
            String text = context.getString(R.string.v_hotel_header_price,
                    pricing.getRateCurrencySymbol(),
                    (int) pricing.getNightlyMinBaseRate().doubleValue());
            ViewUtil.setTextViewText(priceRange, text);
        } else {
            priceAvgNight.setVisibility(GONE);
            priceRange.setVisibility(GONE);
        }
    }

    /**
     * A null rating hides the text. Otherwise a stars drawable is placed on the left of the text,
     * and the text colour is the high colour only above 2 stars: 2.0 gets the low colour and 2.5
     * gets the high one.
     */
    private void bindRating(Hotel hotel) {
        Double starRating = hotel.getStarRating();
        if (starRating == null) {
            hotelRating.setVisibility(GONE);
        } else {
            HotelRatingStarsDrawable starsDrawable = new HotelRatingStarsDrawable(getResources());
            starsDrawable.setRating(starRating);
            hotelRating.setCompoundDrawablesWithIntrinsicBounds(starsDrawable, null, null, null);
            int textColor;
            if (starRating > 2) {
                textColor = getResources().getColor(R.color.v_hotel_high_star_rating);
            } else {
                textColor = getResources().getColor(R.color.v_hotel_low_star_rating);
            }
            hotelRating.setTextColor(textColor);
        }
    }

    /**
     * The review count chooses the plural form and is also a format argument, after the guest
     * rating and the maximum of 5.
     */
    private void bindReviews(Hotel hotel) {
        String textFormat =
                getResources().getQuantityString(R.plurals.v_hotel_user_ratings, hotel.getGuestReviewCount(),
                        hotel.getGuestRating(),
                        MAX_STAR_RATING, hotel.getGuestReviewCount());
        ViewUtil.setTextViewText(reviews, textFormat);
    }
}
