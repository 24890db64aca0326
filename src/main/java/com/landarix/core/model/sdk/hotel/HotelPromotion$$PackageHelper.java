/*
 * Gives code outside HotelPromotion's package static get (FG) and set (FS) access to its four
 * package-private fields, bypassing the public accessors; each method takes the instance first and
 * reads or assigns the field directly.
 */
package com.landarix.core.model.sdk.hotel;

/**
 * Static accessors for the package-private fields of {@link HotelPromotion}.
 */
@SuppressWarnings("unused")
public class HotelPromotion$$PackageHelper {
    public static String accessHotelPromotion$FG$discountCurrencySymbol(HotelPromotion hotelPromotion) {
        return hotelPromotion.discountCurrencySymbol;
    }

    /**
     * discount is a primitive double here, so this returns 0.0 on an instance where it was never
     * set, and it is never null.
     */
    public static double accessHotelPromotion$FG$discount(HotelPromotion hotelPromotion) {
        return hotelPromotion.discount;
    }

    public static String accessHotelPromotion$FG$discountCurrency(HotelPromotion hotelPromotion) {
        return hotelPromotion.discountCurrency;
    }

    public static String accessHotelPromotion$FG$description(HotelPromotion hotelPromotion) {
        return hotelPromotion.description;
    }

    public static void accessHotelPromotion$FS$discountCurrencySymbol(HotelPromotion hotelPromotion, String value) {
        hotelPromotion.discountCurrencySymbol = value;
    }

    public static void accessHotelPromotion$FS$discount(HotelPromotion hotelPromotion, double value) {
        hotelPromotion.discount = value;
    }

    public static void accessHotelPromotion$FS$discountCurrency(HotelPromotion hotelPromotion, String value) {
        hotelPromotion.discountCurrency = value;
    }

    public static void accessHotelPromotion$FS$description(HotelPromotion hotelPromotion, String value) {
        hotelPromotion.description = value;
    }

}
