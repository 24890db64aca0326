/*
 * Orders hotel room types so that those with a base rate and a remaining count come first, sorted
 * by discounted price ascending and then by remaining count ascending. Room types missing either
 * value go last.
 */
package com.landarix.android.vertical.hotel.comparator;

import com.landarix.core.model.hotel.HotelRoomType;

import java.util.Comparator;

public class HotelRoomTypeComparator implements Comparator<HotelRoomType> {

    private static final int LHS_IS_LESS = -1;
    private static final int RHS_IS_LESS = 1;

    private static final int EQUAL = 0;

    @Override
    public int compare(HotelRoomType hotelRoomType1, HotelRoomType hotelRoomType2) {
        // If both sides lack data, they compare as equal.
        if (isIncomplete(hotelRoomType1)) {
            // An incomplete left side returns 1, which places it after any complete right side.
            return isIncomplete(hotelRoomType2) ? EQUAL : RHS_IS_LESS;
        }
        if (isIncomplete(hotelRoomType2)) {
            return LHS_IS_LESS;
        }

        // Both room types are complete at this point, so the unboxing in the comparisons below
        // cannot hit a null base rate or count.
        Double lhsPrice = getDiscountedPrice(hotelRoomType1);
        Double rhsPrice = getDiscountedPrice(hotelRoomType2);

        if (lhsPrice < rhsPrice) {
            return LHS_IS_LESS;
        }
        if (lhsPrice > rhsPrice) {
            return RHS_IS_LESS;
        }
        if (hotelRoomType1.getRemainingCount() < hotelRoomType2.getRemainingCount()) {
            return LHS_IS_LESS;
        }
        if (hotelRoomType1.getRemainingCount() > hotelRoomType2.getRemainingCount()) {
            return RHS_IS_LESS;
        }
        return EQUAL;
    }

    private static boolean isIncomplete(HotelRoomType roomType) {
        return (roomType.getPricing().getBaseRate() == null) || (roomType.getRemainingCount() == null);
    }

    /**
     * The promotion discount is subtracted from the base rate. For example, a base rate of 100
     * with a discount of 15 gives 85, which sorts before a plain rate of 90.
     */
    private static Double getDiscountedPrice(HotelRoomType roomType) {
        Double price = roomType.getPricing().getBaseRate();
        if (roomType.getPromotion() != null) {
            price = price - roomType.getPromotion().getDiscount();
        }
        return price;
    }

}
