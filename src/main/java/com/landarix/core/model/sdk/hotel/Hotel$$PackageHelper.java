/*
 * Gives code in any package static read and write access to the package-private fields of Hotel,
 * with one reader and one writer per field. Each reader returns the field exactly as stored, and
 * each writer assigns the given value with no checks, so these calls behave like direct field
 * access from inside the package. Reference fields such as the lists and nested objects are handed
 * over by reference, so changing a returned list changes the Hotel itself.
 */
package com.landarix.core.model.sdk.hotel;

import java.util.List;

/**
 * Holds no state. Every method is static and takes the Hotel to act on as its first argument, so
 * passing a null hotel throws NullPointerException at the field access.
 */
public class Hotel$$PackageHelper {

    public static String accessHotel$FG$imageUrl(Hotel hotel) {
        return hotel.imageUrl;
    }

    public static HotelLocation accessHotel$FG$location(Hotel hotel) {
        return hotel.location;
    }

    public static Double accessHotel$FG$starRating(Hotel hotel) {
        return hotel.starRating;
    }

    /**
     * Returns the live list, not a copy. It can be null if a writer or the parcel reader stored
     * null in place of the default empty list.
     */
    public static List<String> accessHotel$FG$matchedCriteriaInclude(Hotel hotel) {
        return hotel.matchedCriteriaInclude;
    }

    /**
     * Entries in this list may themselves be null, because the parcel format keeps a marker for
     * each room type.
     */
    public static List<HotelRoomType> accessHotel$FG$roomTypes(Hotel hotel) {
        return hotel.roomTypes;
    }

    public static String accessHotel$FG$statusCode(Hotel hotel) {
        return hotel.statusCode;
    }

    public static List<String> accessHotel$FG$amenities(Hotel hotel) {
        return hotel.amenities;
    }

    public static HotelPromotion accessHotel$FG$promotion(Hotel hotel) {
        return hotel.promotion;
    }

    /**
     * Returns a primitive, so a hotel whose review count was never set yields 0, not null.
     */
    public static int accessHotel$FG$guestReviewCount(Hotel hotel) {
        return hotel.guestReviewCount;
    }

    /**
     * Boxed Double: null means no rating was stored, so a caller that unboxes the result must
     * check for null first.
     */
    public static Double accessHotel$FG$guestRating(Hotel hotel) {
        return hotel.guestRating;
    }

    public static String accessHotel$FG$rateDetailsUrl(Hotel hotel) {
        return hotel.rateDetailsUrl;
    }

    /**
     * Primitive double that is 0.0 when never set. Its unit is held separately in
     * distanceFromReferenceUnit, so the number alone carries no unit.
     */
    public static double accessHotel$FG$distanceFromReference(Hotel hotel) {
        return hotel.distanceFromReference;
    }

    public static String accessHotel$FG$thumbnailUrl(Hotel hotel) {
        return hotel.thumbnailUrl;
    }

    public static String accessHotel$FG$distanceFromReferenceUnit(Hotel hotel) {
        return hotel.distanceFromReferenceUnit;
    }

    public static String accessHotel$FG$detailsUrl(Hotel hotel) {
        return hotel.detailsUrl;
    }

    public static HotelFeaturedOffer accessHotel$FG$featuredOffer(Hotel hotel) {
        return hotel.featuredOffer;
    }

    public static HotelPricing accessHotel$FG$pricing(Hotel hotel) {
        return hotel.pricing;
    }

    public static String accessHotel$FG$description(Hotel hotel) {
        return hotel.description;
    }

    public static String accessHotel$FG$Name(Hotel hotel) {
        return hotel.Name;
    }

    public static List<String> accessHotel$FG$matchedCriteriaExclude(Hotel hotel) {
        return hotel.matchedCriteriaExclude;
    }

    /**
     * Primitive int: an unset id reads as 0, and there is no way to tell that from a real id of 0.
     */
    public static int accessHotel$FG$id(Hotel hotel) {
        return hotel.id;
    }

    /**
     * Each writer from here on replaces the field outright. Passing null stores null, even for
     * fields that Hotel starts as an empty list.
     */
    public static void accessHotel$FS$imageUrl(Hotel hotel, String value) {
        hotel.imageUrl = value;
    }

    public static void accessHotel$FS$location(Hotel hotel, HotelLocation value) {
        hotel.location = value;
    }

    public static void accessHotel$FS$starRating(Hotel hotel, Double value) {
        hotel.starRating = value;
    }

    /**
     * The parameter is a raw List, so the compiler does not check the element type. Callers must
     * pass a List of String, or later typed reads of matchedCriteriaInclude can throw
     * ClassCastException.
     */
    public static void accessHotel$FS$matchedCriteriaInclude(Hotel hotel, List value) {
        hotel.matchedCriteriaInclude = value;
    }

    /**
     * The same raw-List rule applies: elements must be HotelRoomType or null.
     */
    public static void accessHotel$FS$roomTypes(Hotel hotel, List value) {
        hotel.roomTypes = value;
    }

    public static void accessHotel$FS$statusCode(Hotel hotel, String value) {
        hotel.statusCode = value;
    }

    public static void accessHotel$FS$amenities(Hotel hotel, List value) {
        hotel.amenities = value;
    }

    public static void accessHotel$FS$promotion(Hotel hotel, HotelPromotion value) {
        hotel.promotion = value;
    }

    /**
     * Accepts any int, including negative values; no range is enforced.
     */
    public static void accessHotel$FS$guestReviewCount(Hotel hotel, int value) {
        hotel.guestReviewCount = value;
    }

    public static void accessHotel$FS$guestRating(Hotel hotel, Double value) {
        hotel.guestRating = value;
    }

    public static void accessHotel$FS$rateDetailsUrl(Hotel hotel, String value) {
        hotel.rateDetailsUrl = value;
    }

    public static void accessHotel$FS$distanceFromReference(Hotel hotel, double value) {
        hotel.distanceFromReference = value;
    }

    public static void accessHotel$FS$thumbnailUrl(Hotel hotel, String value) {
        hotel.thumbnailUrl = value;
    }

    public static void accessHotel$FS$distanceFromReferenceUnit(Hotel hotel, String value) {
        hotel.distanceFromReferenceUnit = value;
    }

    public static void accessHotel$FS$detailsUrl(Hotel hotel, String value) {
        hotel.detailsUrl = value;
    }

    public static void accessHotel$FS$featuredOffer(Hotel hotel, HotelFeaturedOffer value) {
        hotel.featuredOffer = value;
    }

    public static void accessHotel$FS$pricing(Hotel hotel, HotelPricing value) {
        hotel.pricing = value;
    }

    public static void accessHotel$FS$description(Hotel hotel, String value) {
        hotel.description = value;
    }

    public static void accessHotel$FS$Name(Hotel hotel, String value) {
        hotel.Name = value;
    }

    public static void accessHotel$FS$matchedCriteriaExclude(Hotel hotel, List value) {
        hotel.matchedCriteriaExclude = value;
    }

    /**
     * Nothing here checks for a duplicate or zero id; the value is stored as given.
     */
    public static void accessHotel$FS$id(Hotel hotel, int value) {
        hotel.id = value;
    }
}
