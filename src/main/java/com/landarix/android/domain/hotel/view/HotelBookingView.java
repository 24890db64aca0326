/*
 * Renders one bookable room row for a hotel. Each constructor inflates the row layout and caches
 * its text views. bind then fills the room name and amenities and shows or hides the
 * remaining-room count. It also shows a struck-through pre-promotion price and a tappable listed
 * price that opens the hotel's details URL. Static helpers turn the room's pricing into display
 * strings. LoggerInfo packs a night count and a column index.
 */
package com.landarix.android.domain.hotel.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;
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

    TextView name;
    TextView amenities;
    TextView availableCount;
    TextView originalPrice;
    TextView roomPrice;

    public HotelBookingView(Context context) {
        super(context);
        initialize(context);
    }

    public HotelBookingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public HotelBookingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public HotelBookingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * Visibility of the count, original price and listed price is set on every call, so a reused
     * row reflects the current room. room and its pricing must be non-null because both are
     * dereferenced directly.
     */
    public void bind(Hotel hotel, HotelRoomType room, LoggerInfo loggerInfo){
        ViewUtil.setTextViewText(name, room.getDescription());
        ViewUtil.setTextViewText(amenities, getDisplayAmenities(room.getAmenities()), View.GONE);
        int remainingRooms = getRemainingRoomCount(room);
        // A null remaining count maps to 0, so the label is hidden; a count of 3 is formatted into
        // the "x available" string.
        if (remainingRooms > 0){
            String availableText = getContext().getString(R.string.hotel_detail_booking_row_x_available, remainingRooms);
            availableCount.setText(availableText);
            availableCount.setVisibility(VISIBLE);
        } else {
            availableCount.setVisibility(GONE);
        }

        String originalPriceText = getOriginalPriceDisplay(room);
        // Only rooms with a promotion and a nightly rate get this line; otherwise it is hidden.
        if (!TextUtils.isEmpty(originalPriceText)){
            String originalPriceString = getContext().getString(R.string.hotel_reg_x, originalPriceText);
            SpannableStringBuilder spannableText = new SpannableStringBuilder(originalPriceString);

            // strike through everything after the fixed-length lead-in text
            spannableText.setSpan(new StrikethroughSpan(), 5, spannableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            originalPrice.setText(spannableText);
            originalPrice.setVisibility(VISIBLE);
        } else {
            originalPrice.setVisibility(GONE);
        }

        String roomPriceText = getListedPriceDisplay(room);
        final String detailsUrl = hotel.getDetailsUrl();
        // The price shows only if both the price text and the hotel's details URL exist, because
        // tapping it opens that URL.
        if (TextUtils.isEmpty(roomPriceText) || TextUtils.isEmpty(detailsUrl)){
            roomPrice.setVisibility(GONE);
        } else {
            // This branch sets VISIBLE, so a recycled row once hidden here shows again.
            roomPrice.setText(roomPriceText);
            roomPrice.setVisibility(VISIBLE);
            roomPrice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startUrl(v.getContext(), detailsUrl);
                }
            });
        }
    }

    private void initialize(Context context){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.two_hotel_booking, this);

        name = view.findViewById(R.id.tv_room_name);
        amenities = view.findViewById(R.id.tv_amenities);
        availableCount = view.findViewById(R.id.tv_available_count);
        originalPrice = view.findViewById(R.id.tv_original_price);
        roomPrice = view.findViewById(R.id.tv_new_price);
    }

    /**
     * Joins amenity names with ", ", so Wi-Fi and Pool give "Wi-Fi, Pool". A null or empty list
     * yields null.
     */
    private static String getDisplayAmenities(List<Amenity> amenities){
        String displayAmenities = null;
        if (amenities != null && !amenities.isEmpty()){
            List<String> amenityStrings = new ArrayList<>();
            for (Amenity amenity : amenities){
                amenityStrings.add(amenity.getName());
            }
            displayAmenities = TextUtils.join(", ", amenityStrings);
        }
        return displayAmenities;
    }

    private static int getRemainingRoomCount(HotelRoomType room){
        Integer remainingCount = room.getRemainingCount();
        // Unboxes safely: null becomes 0, so callers never see a null.
        return remainingCount == null ? 0 : remainingCount;
    }

    /**
     * Rebuilds the price before the promotion by adding the discount to the current nightly rate.
     * Returns null when there is no promotion or no nightly base rate.
     */
    private static String getOriginalPriceDisplay(HotelRoomType room){
        String display = null;
        HotelPricing pricing = room.getPricing();
        Double nightlyBaseRate = pricing.getNightlyBaseRate();
        Double nightlyMinBaseRate = pricing.getNightlyMinBaseRate();

        if (nightlyBaseRate != null || nightlyMinBaseRate != null){
            HotelPromotion promotion = room.getPromotion();
            if (promotion != null){
                // The minimum base rate wins over the base rate, matching the choice in
                // getListedPriceDisplay.
                double originalPrice = nightlyMinBaseRate != null ? nightlyMinBaseRate : nightlyBaseRate;
                // The rate is cut to an int before the discount is added: 89.99 with a discount of
                // 20 gives 89 + 20 = 109, shown as the symbol followed by 109.
                int promoPrice = (int) originalPrice + promotion.getDiscountInt();
                display = room.getPricing().getRateCurrencySymbol() + promoPrice;
            }
        }
        return display;
    }

    /**
     * Tries the rates in this order: nightly minimum base, nightly base, nightly total, total.
     * Each is cut to an int, so 149.75 shows as 149 after the symbol; it returns null if all four
     * are null.
     */
    private static String getListedPriceDisplay(HotelRoomType room){
        HotelPricing pricing = room.getPricing();
        String display = null;
        if (pricing.getNightlyMinBaseRate() != null || pricing.getNightlyBaseRate() != null){
            double priceAmount = pricing.getNightlyMinBaseRate() != null ? pricing.getNightlyMinBaseRate() : pricing.getNightlyBaseRate();
            display = room.getPricing().getRateCurrencySymbol() + (int) priceAmount;
        } else if (pricing.getNightlyTotalRate() != null){
            double priceAmount = pricing.getNightlyTotalRate();
            display = room.getPricing().getRateCurrencySymbol() + (int) priceAmount;
        } else if (pricing.getTotalRate() != null){
            double priceAmount = pricing.getTotalRate();
            display = room.getPricing().getRateCurrencySymbol() + (int) priceAmount;
        }
        return display;
    }

    private void startUrl(Context context, String url){
        // If no installed app handles ACTION_VIEW for the URI, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public static class LoggerInfo {
        final int nights;
        final int index;

        public LoggerInfo(DateAndTime firstDay, DateAndTime lastDay, int columnIndex){
            this.nights = (int) calculateNights(firstDay, lastDay);
            this.index = columnIndex;
        }

        /**
         * Returns 0 when either day is null. Otherwise it returns whole days between the two
         * instants, which may be negative if lastDay comes first.
         */
        private long calculateNights(DateAndTime firstDay, DateAndTime lastDay){
            long nights = 0;
            if (firstDay != null && lastDay != null){
                long firstDayMillis = firstDay.getCalendar().getTime().getTime();
                long lastDayMillis = lastDay.getCalendar().getTime().getTime();
                long diff = lastDayMillis - firstDayMillis;
                // convert truncates toward zero, so 2 days 23 hours gives 2.
                nights = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            }
            return nights;
        }
    }
}
