/*
 * Orders hotel room types cheapest first, by base rate minus any promotion discount, and breaks
 * price ties by putting fewer remaining rooms first. Room types missing a base rate or a remaining
 * count sort after all complete ones.
 */
package com.landarix.android.domain.hotel.viewholder.comparator;

import com.landarix.core.two.hotel.HotelRoomType;

import java.util.Comparator;

public class HotelRoomTypeComparator implements Comparator<HotelRoomType> {

    private static final int EQUAL = 0;
    private static final int RHS_IS_LESS = 1;
    private static final int LHS_IS_LESS = -1;


    @Override
    public int compare(HotelRoomType lhs, HotelRoomType rhs) {
        int returnCode = 0;

        // If both sides are incomplete they compare as equal; getPricing() must not be null.
        if (isIncomplete(lhs)) {
            // An incomplete lhs against a complete rhs returns 1, pushing lhs after rhs, so
            // incomplete entries collect at the end of an ascending sort.
            returnCode = isIncomplete(rhs) ? EQUAL : RHS_IS_LESS;

        } else if (isIncomplete(rhs)) {
            returnCode = LHS_IS_LESS;

        } else {
            Double leastLhsPrice = getDiscountedPrice(lhs);
            Double rhsDiscountedPrice = getDiscountedPrice(rhs);
            // Example: a base of 100 with a discount of 20 gives 80, against a base of 90 with no
            // promotion; 80 < 90 returns -1, so lhs comes first.
            if (leastLhsPrice < rhsDiscountedPrice) {
                returnCode = LHS_IS_LESS;
            } else if (leastLhsPrice > rhsDiscountedPrice) {
                returnCode = RHS_IS_LESS;
            } else {
                // Prices are equal then ...

                if (lhs.getRemainingCount() < rhs.getRemainingCount()) {
                    returnCode = LHS_IS_LESS;
                } else if (lhs.getRemainingCount() > rhs.getRemainingCount()) {
                    returnCode = RHS_IS_LESS;
                } else {
                    // Prices and room counts are the same, then ...
                    returnCode = EQUAL;
                }
            }
        }
        return returnCode;
    }


    private static boolean isIncomplete(HotelRoomType roomType) {
        return (roomType.getPricing().getBaseRate() == null)
                || (roomType.getRemainingCount() == null);
    }

    private static Double getDiscountedPrice(HotelRoomType roomType) {
        Double basePrice = roomType.getPricing().getBaseRate();
        // Without a promotion, the base rate alone is the price compared.
        return roomType.getPromotion() == null
                ? basePrice
                : basePrice - roomType.getPromotion().getDiscount();
    }
}
