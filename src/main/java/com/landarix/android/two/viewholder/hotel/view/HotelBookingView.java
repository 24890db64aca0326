/*
 * Renders one bookable room row. The row shows the room name, its amenities, the available count,
 * a struck-through regular price when a promotion applies, and a listed price that opens the
 * hotel's details URL when tapped. bind gets all of its display text from static helpers that read
 * the room's pricing, and each optional view is shown or hidden from their results. LoggerInfo
 * turns a date pair into a whole-night count stored next to a row index.
 */
package com.landarix.android.two.viewholder.hotel.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.two.hotel.Amenity;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.HotelPricing;
import com.landarix.core.two.hotel.HotelPromotion;
import com.landarix.core.two.hotel.HotelRoomType;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HotelBookingView extends LinearLayout {

    @BindView(R.id.tv_room_name)
    TextView name;
    @BindView(R.id.tv_amenities)
    TextView amenities;
    @BindView(R.id.tv_available_count)
    TextView availableCount;
    @BindView(R.id.tv_original_price)
    TextView originalPrice;
    @BindView(R.id.tv_new_price)
    TextView roomPrice;

    public HotelBookingView(Context context) {
        super(context);
        initialize(context);
    }

    public HotelBookingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public HotelBookingView(Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public HotelBookingView(Context context, AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * Calls such as roomType.getPricing() and hotel.getDetailsUrl() are made without null checks,
     * so hotel and roomType must be non-null. Each optional view is set to VISIBLE or GONE on
     * every call, so a recycled row never keeps the state left by an earlier room.
     */
    public void bind(final Hotel hotel, final HotelRoomType roomType,
                     final LoggerInfo loggerInfo) {
        ViewUtil.setTextViewText(name, roomType.getDescription());
        ViewUtil.setTextViewText(amenities, getDisplayAmenities(roomType.getAmenities()),
                View.GONE);

        // A null remaining count is read as 0 and hides the label.
        int remainingCount = getRemainingRoomCount(roomType);
        if (remainingCount > 0) {
            String display = getContext().getString(R.string.v_hotel_detail_booking_row_x_available, remainingCount);
            availableCount.setText(display);
            availableCount.setVisibility(VISIBLE);
        } else {
            availableCount.setVisibility(GONE);
        }

        String originalPriceDisplay = getOriginalPriceDisplay(roomType);
        if (!TextUtils.isEmpty(originalPriceDisplay)) {
            String originalPriceDisplayWithPrefix = getContext()
                    .getString(R.string.v_hotel_reg_x, originalPriceDisplay);
            Spannable spannable = new SpannableStringBuilder(originalPriceDisplayWithPrefix);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The strikethrough runs from character index 5 to the end of the formatted text. The
            // v_hotel_reg_x text before the price must therefore be exactly five characters, or
            // the strike will cover the wrong part.
            int prefixSize = 5;
            spannable.setSpan(strikethroughSpan, prefixSize, spannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            originalPrice.setText(spannable);
            originalPrice.setVisibility(VISIBLE);
        } else {
            originalPrice.setVisibility(GONE);
        }

        String roomPriceDisplay = getListedPriceDisplay(roomType);
        final String detailsUrl = hotel.getDetailsUrl();
        // The price is only shown, and only made tappable, when both a price text and a details
        // URL exist. Otherwise it is hidden, so a price is never shown that cannot be opened.
        if (!TextUtils.isEmpty(roomPriceDisplay) && !TextUtils.isEmpty(detailsUrl)) {
            roomPrice.setText(roomPriceDisplay);
            roomPrice.setVisibility(VISIBLE);
            roomPrice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    startUrl(view.getContext(), detailsUrl);
                }
            });
        } else {
            roomPrice.setVisibility(GONE);
        }
    }

    private void initialize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.two_hotel_booking, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Joins amenity names with ", ", giving for example "Wifi, Pool". It returns null for a null
     * or empty list, and bind passes that null together with View.GONE.
     */
    private static String getDisplayAmenities(List<Amenity> amenities) {
        if (amenities == null || amenities.isEmpty()) {
            return null;
        }

        List<String> strList = new ArrayList<>();
        for (Amenity amenity : amenities) {
            strList.add(amenity.getName());
        }

        return TextUtils.join(", ", strList);
    }

    private static int getRemainingRoomCount(HotelRoomType roomType) {
        Integer remainingCount = roomType.getRemainingCount();
        return remainingCount == null ? 0 : remainingCount;
    }

    /**
     * Rebuilds the price before the discount. The minimum nightly base rate is preferred over the
     * base rate and is truncated to an int before the promotion's integer discount is added. For
     * example, a rate of 89.99 with a discount of 20 gives the symbol followed by "109". It
     * returns null when both rates are missing or there is no promotion.
     */
    private static String getOriginalPriceDisplay(HotelRoomType roomType) {
        Double nightlyBaseRate = roomType.getPricing().getNightlyBaseRate();
        Double nightlyMinBaseRate = roomType.getPricing().getNightlyMinBaseRate();

        if (nightlyBaseRate == null && nightlyMinBaseRate == null) {
            return null;
        }

        HotelPromotion promotion = roomType.getPromotion();
        if (promotion == null) {
            return null;
        }

        double priceMin = nightlyMinBaseRate != null ? nightlyMinBaseRate : nightlyBaseRate;
        int originalPrice = ((int) priceMin + promotion.getDiscountInt());

        return roomType.getPricing().getRateCurrencySymbol() + originalPrice;
    }

    /**
     * Picks the first price that is present, in this order: minimum nightly base rate, nightly
     * base rate, nightly total rate, total rate. The price is truncated to whole units, so 149.7
     * is shown as the symbol followed by "149". It returns null when none is set, which hides the
     * price in bind.
     */
    private static String getListedPriceDisplay(HotelRoomType roomType) {
        String roomPriceDisplay;
        HotelPricing pricing = roomType.getPricing();
        double priceAvg = 0;
        if (pricing.getNightlyMinBaseRate() != null || pricing.getNightlyBaseRate() != null) {
            priceAvg = pricing.getNightlyMinBaseRate() != null ?
                    pricing.getNightlyMinBaseRate() : pricing.getNightlyBaseRate();
            roomPriceDisplay = roomType.getPricing().getRateCurrencySymbol()
                    + ((int) priceAvg);
        } else if (pricing.getNightlyTotalRate() != null) {
            priceAvg = pricing.getNightlyTotalRate();
            roomPriceDisplay = roomType.getPricing().getRateCurrencySymbol()
                    + ((int) priceAvg);
        } else if (pricing.getTotalRate() != null) {
            priceAvg = pricing.getTotalRate();
            roomPriceDisplay = roomType.getPricing().getRateCurrencySymbol()
                    + ((int) priceAvg);
        } else {
            roomPriceDisplay = null;
        }

        return roomPriceDisplay;
    }

    /**
     * Hands the URL to any activity that handles ACTION_VIEW. If no app can handle it,
     * startActivity throws ActivityNotFoundException.
     */
    private void startUrl(Context context, String urlStr) {
        Uri uri = Uri.parse(urlStr);
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
        context.startActivity(intent);
    }

    /**
     * Holds the night count and row index worked out when the object is built. Both fields are
     * final, so they never change after construction.
     */
    public static class LoggerInfo {
        final int nights;
        final int index;

        public LoggerInfo(DateAndTime startDate, DateAndTime endDate, int index) {
            nights = (int) calculateNights(startDate, endDate);

            this.index = index;
        }

        @SuppressWarnings("SameParameterValue")
        private long calculateNights(DateAndTime date1, DateAndTime date2) {
            if (date1 == null || date2 == null) {
                return 0;
            }

            long millis1 = date1.getCalendar().getTime().getTime();
            long millis2 = date2.getCalendar().getTime().getTime();

            long millisDiff = (millis2 - millis1);

            return TimeUnit.DAYS.convert(millisDiff, TimeUnit.MILLISECONDS);
        }
    }
}
