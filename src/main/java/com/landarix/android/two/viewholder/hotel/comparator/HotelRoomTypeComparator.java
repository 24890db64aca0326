/*
 * Orders hotel room types so that rooms with both a base rate and a remaining count come first,
 * sorted by effective price ascending and then by remaining count ascending. Rooms missing either
 * value sort after all complete ones and tie with each other. The effective price is the base rate
 * minus any promotion discount.
 */
package com.landarix.android.two.viewholder.hotel.comparator;

import com.landarix.core.two.hotel.HotelRoomType;

import java.util.Comparator;

public class HotelRoomTypeComparator implements Comparator<HotelRoomType> {
    private static final int LHS_IS_LESS = -1;
    private static final int EQUAL = 0;
    private static final int RHS_IS_LESS = 1;

    @Override
    public int compare(HotelRoomType lhs, HotelRoomType rhs) {
        // If both sides lack data, they compare as equal.
        if (lhs.getPricing().getBaseRate() == null || lhs.getRemainingCount() == null) {
            if (rhs.getPricing().getBaseRate() == null || rhs.getRemainingCount() == null) {
                return EQUAL;
            }
            // Only the left side is incomplete, so it sorts after the complete right side.
            return RHS_IS_LESS;
        } else if (rhs.getPricing().getBaseRate() == null || rhs.getRemainingCount() == null) {
            // Only the right side is incomplete, so the complete left side sorts first.
            return LHS_IS_LESS;
        }

        // sort by discount price (or base price if there is no discount), increasing
        double lhsPrice = getDiscountedPrice(lhs);
        // Both prices exist here because the null checks above return early for any room without a
        // base rate.
        double rhsPrice = getDiscountedPrice(rhs);

        if (lhsPrice < rhsPrice) {
            return LHS_IS_LESS;
        } else if (lhsPrice > rhsPrice) {
            return RHS_IS_LESS;
        } else {  // lhsPrice == rhsPrice
            // then sort by remaining count, increasing
            if (lhs.getRemainingCount() < rhs.getRemainingCount()) {
                // Equal prices are broken by fewer remaining rooms first, e.g. 2 left sorts before
                // 5 left.
                return LHS_IS_LESS;
            } else if (lhs.getRemainingCount() > rhs.getRemainingCount()) {
                return RHS_IS_LESS;
            } else {
                return EQUAL;
            }
        }
    }

    /**
     * With a promotion, the discount is subtracted from the base rate, e.g. base 120 with discount
     * 20 gives 100; without one the base rate is returned unchanged.
     */
    private static Double getDiscountedPrice(HotelRoomType roomType) {
        Double basePrice = roomType.getPricing().getBaseRate();
        if (roomType.getPromotion() == null) {
            return basePrice;
        }

        Double discount = roomType.getPromotion().getDiscount();
        return basePrice - discount;
    }
}
