/*
 * Gives static read and write access to the package-private fields of HotelRoomType, each field
 * with a getter-style method marked FG and a setter-style method marked FS. Every method takes the
 * target instance as its first argument and touches the field directly, with no checks or copying.
 * Callers must pass a non-null instance, or the field access throws NullPointerException.
 */
package com.landarix.core.model.sdk.hotel;

import java.util.List;

/**
 * Instances serve no purpose here, since every member is static and no state is kept between
 * calls.
 */
public class HotelRoomType$$PackageHelper {

    /**
     * freeCancellation is a primitive boolean, so this returns false when the field was never set,
     * unlike refundable, which can be null.
     */
    public static boolean accessHotelRoomType$FG$freeCancellation(HotelRoomType roomType) {
        return roomType.freeCancellation;
    }

    public static String accessHotelRoomType$FG$paymentMethod(HotelRoomType roomType) {
        return roomType.paymentMethod;
    }

    public static Boolean accessHotelRoomType$FG$refundable(HotelRoomType roomType) {
        return roomType.refundable;
    }

    public static HotelPricing accessHotelRoomType$FG$pricing(HotelRoomType roomType) {
        return roomType.pricing;
    }

    public static HotelPromotion accessHotelRoomType$FG$promotion(HotelRoomType roomType) {
        return roomType.promotion;
    }

    public static List<Amenity> accessHotelRoomType$FG$amenities(HotelRoomType roomType) {
        return roomType.amenities;
    }

    public static Integer accessHotelRoomType$FG$remainingCount(HotelRoomType roomType) {
        return roomType.remainingCount;
    }

    public static String accessHotelRoomType$FG$description(HotelRoomType roomType) {
        return roomType.description;
    }

    public static String accessHotelRoomType$FG$rateDetailsUrl(HotelRoomType roomType) {
        return roomType.rateDetailsUrl;
    }

    /**
     * Each FS method stores the given value as is, including null for the reference-typed fields.
     */
    public static void accessHotelRoomType$FS$freeCancellation(HotelRoomType roomType, boolean value) {
        roomType.freeCancellation = value;
    }

    public static void accessHotelRoomType$FS$paymentMethod(HotelRoomType roomType, String value) {
        roomType.paymentMethod = value;
    }

    public static void accessHotelRoomType$FS$refundable(HotelRoomType roomType, Boolean value) {
        roomType.refundable = value;
    }

    public static void accessHotelRoomType$FS$pricing(HotelRoomType roomType, HotelPricing value) {
        roomType.pricing = value;
    }

    public static void accessHotelRoomType$FS$promotion(HotelRoomType roomType, HotelPromotion value) {
        roomType.promotion = value;
    }

    /**
     * The raw List parameter lets any list through without a compile-time element check; a list
     * holding non-Amenity objects only fails later, when an element is cast to Amenity.
     */
    public static void accessHotelRoomType$FS$amenities(HotelRoomType roomType, List value) {
        roomType.amenities = value;
    }

    public static void accessHotelRoomType$FS$remainingCount(HotelRoomType roomType, Integer value) {
        roomType.remainingCount = value;
    }

    public static void accessHotelRoomType$FS$description(HotelRoomType roomType, String value) {
        roomType.description = value;
    }

    public static void accessHotelRoomType$FS$rateDetailsUrl(HotelRoomType roomType, String value) {
        roomType.rateDetailsUrl = value;
    }
}
