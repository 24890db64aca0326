/*
 * Static FG and FS methods cover the six fields of HotelLocation: four address strings and two
 * coordinates. They read and assign the fields directly from the same package, skipping any logic
 * in HotelLocation's own accessors. The strings pass through unchanged with null allowed, while
 * the coordinates travel as primitive double.
 */
package com.landarix.core.model.sdk.hotel;

/**
 * Static get/set pairs for the fields of HotelLocation, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class HotelLocation$$PackageHelper {

    public static java.lang.String accessHotelLocation$FG$streetAddress(com.landarix.core.model.sdk.hotel.HotelLocation target) {
        return target.streetAddress;
    }

    public static java.lang.String accessHotelLocation$FG$city(com.landarix.core.model.sdk.hotel.HotelLocation target) {
        return target.city;
    }

    /**
     * Province is kept as free text, not checked against the country.
     */
    public static java.lang.String accessHotelLocation$FG$province(com.landarix.core.model.sdk.hotel.HotelLocation target) {
        return target.province;
    }

    public static java.lang.String accessHotelLocation$FG$country(com.landarix.core.model.sdk.hotel.HotelLocation target) {
        return target.country;
    }

    /**
     * Returns a primitive double, so callers always get a number, never null, and cannot use null
     * to detect a missing latitude.
     */
    public static double accessHotelLocation$FG$latitude(com.landarix.core.model.sdk.hotel.HotelLocation target) {
        return target.latitude;
    }

    public static double accessHotelLocation$FG$longitude(com.landarix.core.model.sdk.hotel.HotelLocation target) {
        return target.longitude;
    }

    public static void accessHotelLocation$FS$streetAddress(com.landarix.core.model.sdk.hotel.HotelLocation target, java.lang.String value) {
        target.streetAddress = value;
    }

    public static void accessHotelLocation$FS$city(com.landarix.core.model.sdk.hotel.HotelLocation target, java.lang.String value) {
        target.city = value;
    }

    public static void accessHotelLocation$FS$province(com.landarix.core.model.sdk.hotel.HotelLocation target, java.lang.String value) {
        target.province = value;
    }

    public static void accessHotelLocation$FS$country(com.landarix.core.model.sdk.hotel.HotelLocation target, java.lang.String value) {
        target.country = value;
    }

    /**
     * Accepts any double, including NaN or values outside -90 to 90; no range check happens here.
     */
    public static void accessHotelLocation$FS$latitude(com.landarix.core.model.sdk.hotel.HotelLocation target, double value) {
        target.latitude = value;
    }

    public static void accessHotelLocation$FS$longitude(com.landarix.core.model.sdk.hotel.HotelLocation target, double value) {
        target.longitude = value;
    }
}
