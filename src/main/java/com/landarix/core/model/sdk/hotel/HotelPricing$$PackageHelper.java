/*
 * Gives code outside HotelPricing's package static read (FG) and write (FS) access to its
 * package-private fields, one getter and one setter per field, each taking the HotelPricing
 * instance as its first argument. The methods touch the field directly, so they skip
 * HotelPricing's own getters and setters and do no checks or conversion. The Double fields stay
 * boxed and may be null.
 */
package com.landarix.core.model.sdk.hotel;

/**
 * Static accessors for the package-private fields of {@link HotelPricing}.
 */
public class HotelPricing$$PackageHelper {
    /**
     * Returns the stored Double unchanged, which is null on a fresh HotelPricing until something
     * assigns it; unboxing the result without a null check would throw NullPointerException.
     */
    public static Double accessHotelPricing$FG$nightlyBaseRate(HotelPricing hotelPricing) {
        return hotelPricing.nightlyBaseRate;
    }

    public static Double accessHotelPricing$FG$nightlyMinBaseRate(HotelPricing hotelPricing) {
        return hotelPricing.nightlyMinBaseRate;
    }

    public static String accessHotelPricing$FG$rateCurrencySymbol(HotelPricing hotelPricing) {
        return hotelPricing.rateCurrencySymbol;
    }

    public static Double accessHotelPricing$FG$totalRate(HotelPricing hotelPricing) {
        return hotelPricing.totalRate;
    }

    public static String accessHotelPricing$FG$rateCurrency(HotelPricing hotelPricing) {
        return hotelPricing.rateCurrency;
    }

    public static Double accessHotelPricing$FG$nightlyMaxBaseRate(HotelPricing hotelPricing) {
        return hotelPricing.nightlyMaxBaseRate;
    }

    public static Double accessHotelPricing$FG$taxesAndFeesRate(HotelPricing hotelPricing) {
        return hotelPricing.taxesAndFeesRate;
    }

    public static Double accessHotelPricing$FG$baseRate(HotelPricing hotelPricing) {
        return hotelPricing.baseRate;
    }

    public static Double accessHotelPricing$FG$nightlyTotalRate(HotelPricing hotelPricing) {
        return hotelPricing.nightlyTotalRate;
    }

    /**
     * Unlike the rate accessors this returns a primitive, so an unset field reads as false rather
     * than null.
     */
    public static boolean accessHotelPricing$FG$showPriceRange(HotelPricing hotelPricing) {
        return hotelPricing.showPriceRange;
    }

    /**
     * Assigns the value as given, null included; nothing here keeps the nightly, minimum and
     * maximum rates consistent with each other.
     */
    public static void accessHotelPricing$FS$nightlyBaseRate(HotelPricing hotelPricing, Double value) {
        hotelPricing.nightlyBaseRate = value;
    }

    public static void accessHotelPricing$FS$nightlyMinBaseRate(HotelPricing hotelPricing, Double value) {
        hotelPricing.nightlyMinBaseRate = value;
    }

    public static void accessHotelPricing$FS$rateCurrencySymbol(HotelPricing hotelPricing, String value) {
        hotelPricing.rateCurrencySymbol = value;
    }

    public static void accessHotelPricing$FS$totalRate(HotelPricing hotelPricing, Double value) {
        hotelPricing.totalRate = value;
    }

    public static void accessHotelPricing$FS$rateCurrency(HotelPricing hotelPricing, String value) {
        hotelPricing.rateCurrency = value;
    }

    public static void accessHotelPricing$FS$nightlyMaxBaseRate(HotelPricing hotelPricing, Double value) {
        hotelPricing.nightlyMaxBaseRate = value;
    }

    public static void accessHotelPricing$FS$taxesAndFeesRate(HotelPricing hotelPricing, Double value) {
        hotelPricing.taxesAndFeesRate = value;
    }

    public static void accessHotelPricing$FS$baseRate(HotelPricing hotelPricing, Double value) {
        hotelPricing.baseRate = value;
    }

    public static void accessHotelPricing$FS$nightlyTotalRate(HotelPricing hotelPricing, Double value) {
        hotelPricing.nightlyTotalRate = value;
    }

    /**
     * Takes a primitive boolean, so this field cannot be cleared to null the way the Double fields
     * can.
     */
    public static void accessHotelPricing$FS$showPriceRange(HotelPricing hotelPricing, boolean value) {
        hotelPricing.showPriceRange = value;
    }

    /**
     * mandatoryTaxesAndFeesRate is also the seventh nullable Double in the Parcel stream, between
     * nightlyTotalRate and nightlyMaxBaseRate.
     */
    public static Double accessHotelPricing$FG$mandatoryTaxesAndFeesRate(HotelPricing hotelPricing) {
        return hotelPricing.mandatoryTaxesAndFeesRate;
    }

    public static void accessHotelPricing$FS$mandatoryTaxesAndFeesRate(HotelPricing hotelPricing, Double value) {
        hotelPricing.mandatoryTaxesAndFeesRate = value;
    }

}
