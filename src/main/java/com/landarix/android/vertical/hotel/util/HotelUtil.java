/*
 * Static helpers for hotel room types: one rebuilds the pre-promotion price string, and the other
 * picks the rooms-left count for a badge.
 */
package com.landarix.android.vertical.hotel.util;

import com.landarix.android.vertical.hotel.comparator.HotelRoomTypeComparator;
import com.landarix.core.model.hotel.HotelPricing;
import com.landarix.core.model.hotel.HotelRoomType;

import java.util.Collections;
import java.util.List;

public class HotelUtil {

    /**
     * Returns null when there is no promotion or no rate at all. Otherwise it takes the minimum
     * base rate if present, else the base rate, truncates it to an int, adds the promotion's
     * integer discount and prefixes the currency symbol. For example, a rate of 89.99 with a
     * discount of 20 gives 89 + 20 = 109, shown as "$109".
     */
    public static String getFormattedOriginalPrice(HotelRoomType roomType) {
        HotelPricing pricing = roomType.getPricing();
        String originalStrikedPrice = null;
        if (pricing.getNightlyBaseRate() != null || pricing.getNightlyMinBaseRate() != null) {
            int price = (pricing.getNightlyMinBaseRate() != null ? pricing.getNightlyMinBaseRate() : pricing.getNightlyBaseRate()).intValue();
            boolean showStrikedPrice = roomType.getPromotion() != null;
            if (!showStrikedPrice) {
                return null;
            } else {
                price += roomType.getPromotion().getDiscountInt();
                originalStrikedPrice = roomType.getPricing().getRateCurrencySymbol() + price;
            }
        }
        return originalStrikedPrice;
    }

    public static Integer calcRemainingCountForBadge(List<HotelRoomType> roomTypes) {
        // Sorts the caller's list in place, so the caller sees the new order after this returns.
        Collections.sort(roomTypes, new HotelRoomTypeComparator());
        // Return the remaining count of the first room type, in comparator order, with between 1 and 5 rooms left
        for (HotelRoomType roomType : roomTypes) {
            if (roomType.getRemainingCount() != null && roomType.getRemainingCount() != 0 && roomType.getRemainingCount() <= 5) {
                return roomType.getRemainingCount();
            }
        }
        return null;
    }
}
