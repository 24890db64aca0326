/*
 * Gives static read and write access to the four package-private fields of HotelFeaturedOffer,
 * with one getter and one setter per field. Each method touches only the field it names, does no
 * checking, and throws NullPointerException if the offer argument is null.
 */
package com.landarix.core.model.sdk.hotel;

import com.landarix.core.model.sdk.common.DateAndTime;

/**
 * Helper class used to access all the package global fields needed for parcelization. You probably should not
 * use this directly.
 */
public class HotelFeaturedOffer$$PackageHelper {

    /**
     * Returns the boxed Integer as stored, so an unset length of stay comes back as null, whereas
     * HotelFeaturedOffer.getLengthOfStay would throw while unboxing it.
     */
    public static Integer accessHotelFeaturedOffer$FG$lengthOfStay(HotelFeaturedOffer hotelFeaturedOffer) {
        return hotelFeaturedOffer.lengthOfStay;
    }

    public static String accessHotelFeaturedOffer$FG$detailsUrl(HotelFeaturedOffer hotelFeaturedOffer) {
        return hotelFeaturedOffer.detailsUrl;
    }

    public static HotelPricing accessHotelFeaturedOffer$FG$pricing(HotelFeaturedOffer hotelFeaturedOffer) {
        return hotelFeaturedOffer.pricing;
    }

    public static DateAndTime accessHotelFeaturedOffer$FG$checkInDate(HotelFeaturedOffer hotelFeaturedOffer) {
        return hotelFeaturedOffer.checkInDate;
    }

    /**
     * The setters assign the reference directly, and null is accepted, which clears the field.
     * Unlike HotelFeaturedOffer.setLengthOfStay, this one takes an Integer, so it can store null.
     */
    public static void accessHotelFeaturedOffer$FS$lengthOfStay(HotelFeaturedOffer hotelFeaturedOffer,
            Integer lengthOfStay) {
        hotelFeaturedOffer.lengthOfStay = lengthOfStay;
    }

    public static void accessHotelFeaturedOffer$FS$detailsUrl(HotelFeaturedOffer hotelFeaturedOffer,
            String detailsUrl) {
        hotelFeaturedOffer.detailsUrl = detailsUrl;
    }

    public static void accessHotelFeaturedOffer$FS$pricing(HotelFeaturedOffer hotelFeaturedOffer,
            HotelPricing pricing) {
        hotelFeaturedOffer.pricing = pricing;
    }

    public static void accessHotelFeaturedOffer$FS$checkInDate(HotelFeaturedOffer hotelFeaturedOffer,
            DateAndTime checkInDate) {
        hotelFeaturedOffer.checkInDate = checkInDate;
    }
}
