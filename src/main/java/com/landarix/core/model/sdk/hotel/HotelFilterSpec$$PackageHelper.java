/*
 * Static methods that read and write fields of a HotelFilterSpec instance, letting code outside
 * this package get and set them through a public class in the same package. The class holds no
 * state of its own: each method acts only on the instance passed in, and a null instance makes the
 * field access throw NullPointerException. Getters and setters are independent, with no required
 * call order. A getter returns whatever value was last assigned, or the field's default if nothing
 * was assigned. No setter validates, copies or derives anything, so related fields never update
 * one another.
 */
package com.landarix.core.model.sdk.hotel;

import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.core.model.sdk.common.Money;

import java.util.List;

/**
 * Static getters ($FG$) and setters ($FS$) for the package-private fields of {@link HotelFilterSpec}.
 */
public class HotelFilterSpec$$PackageHelper {
    /**
     * Returns the list object held by the spec, not a copy, so adding to or removing from the
     * returned list changes the spec directly; the result is null if nothing was assigned.
     */
    public static List<Integer> accessHotelFilterSpec$FG$adultCount(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.adultCount;
    }

    /**
     * Primitive boolean field, so a spec whose flag was never set reads as false, and there is no
     * separate unset state.
     */
    public static boolean accessHotelFilterSpec$FG$startDateAndTimeInferred(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.startDateAndTimeInferred;
    }

    /**
     * Returns the stored list reference as is; nothing here compares it with the include list read
     * at hotelsInclude, so the same id may appear in both.
     */
    public static List<Integer> accessHotelFilterSpec$FG$hotelsExclude(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.hotelsExclude;
    }

    /**
     * Reads the final duration, which is kept apart from durationInDaysInput; an unset int field
     * reads as 0, so 0 can mean either unset or an explicit zero.
     */
    public static int accessHotelFilterSpec$FG$durationInDaysFinal(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.durationInDaysFinal;
    }

    /**
     * The input end date is a separate field from endDateAndTimeFinal; writing one through this
     * helper leaves the other unchanged.
     */
    public static DateAndTime accessHotelFilterSpec$FG$endDateAndTimeInput(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.endDateAndTimeInput;
    }

    /**
     * Boxed Integer, so it may be null; assigning the result to an int unboxes it and throws
     * NullPointerException when null, e.g. int min = accessHotelFilterSpec$FG$starRatingMin(spec)
     * on a fresh spec.
     */
    public static Integer accessHotelFilterSpec$FG$starRatingMin(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.starRatingMin;
    }

    /**
     * The spoken and printed forms of the start date are stored as two independent strings;
     * neither is built from the DateAndTime fields here.
     */
    public static String accessHotelFilterSpec$FG$startDateSpokenForm(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.startDateSpokenForm;
    }

    public static DateAndTime accessHotelFilterSpec$FG$startDateAndTimeInput(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.startDateAndTimeInput;
    }

    public static List<Integer> accessHotelFilterSpec$FG$starRatingsInclude(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.starRatingsInclude;
    }

    /**
     * The unit is stored apart from the radius value read at radius, so a radius may be present
     * with a null unit or the reverse.
     */
    public static RadiusUnit accessHotelFilterSpec$FG$radiusUnit(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.radiusUnit;
    }

    /**
     * Unlike the primitive flags, this Boolean has three states: null, TRUE and FALSE, so callers
     * must handle null before unboxing.
     */
    public static Boolean accessHotelFilterSpec$FG$conversationMode(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.conversationMode;
    }

    public static List<AmenitiesExclude> accessHotelFilterSpec$FG$amenitiesExclude(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.amenitiesExclude;
    }

    /**
     * Returns the MapLocationSpec object shared with the spec; changes made to it through its own
     * methods are visible through the spec.
     */
    public static MapLocationSpec accessHotelFilterSpec$FG$mapLocation(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.mapLocation;
    }

    public static List<String> accessHotelFilterSpec$FG$accommodationTypesExclude(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.accommodationTypesExclude;
    }

    public static String accessHotelFilterSpec$FG$endDateSpokenForm(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.endDateSpokenForm;
    }

    public static boolean accessHotelFilterSpec$FG$endDateAndTimeInferred(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.endDateAndTimeInferred;
    }

    /**
     * Minimum, average and maximum prices are three separate Money references, and nothing here
     * checks that minimum does not exceed maximum.
     */
    public static Money accessHotelFilterSpec$FG$minimumPrice(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.minimumPrice;
    }

    public static List<String> accessHotelFilterSpec$FG$accommodationTypesInclude(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.accommodationTypesInclude;
    }

    public static boolean accessHotelFilterSpec$FG$guestCountIsPerRoom(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.guestCountIsPerRoom;
    }

    public static Money accessHotelFilterSpec$FG$averagePrice(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.averagePrice;
    }

    public static List<String> accessHotelFilterSpec$FG$sortOrder(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.sortOrder;
    }

    public static List<Integer> accessHotelFilterSpec$FG$starRatingsExclude(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.starRatingsExclude;
    }

    public static boolean accessHotelFilterSpec$FG$priceIsTotal(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.priceIsTotal;
    }

    public static Integer accessHotelFilterSpec$FG$guestRatingMin(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.guestRatingMin;
    }

    /**
     * inexpensiveFlag and expensiveFlag are independent booleans, so both can read true at once if
     * both were set.
     */
    public static boolean accessHotelFilterSpec$FG$inexpensiveFlag(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.inexpensiveFlag;
    }

    public static List<String> accessHotelFilterSpec$FG$sortCriteria(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.sortCriteria;
    }

    public static Money accessHotelFilterSpec$FG$maximumPrice(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.maximumPrice;
    }

    public static boolean accessHotelFilterSpec$FG$expensiveFlag(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.expensiveFlag;
    }

    public static String accessHotelFilterSpec$FG$startDatePrintedForm(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.startDatePrintedForm;
    }

    public static String accessHotelFilterSpec$FG$endDatePrintedForm(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.endDatePrintedForm;
    }

    public static List<String> accessHotelFilterSpec$FG$franchiseNamesInclude(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.franchiseNamesInclude;
    }

    public static boolean accessHotelFilterSpec$FG$availableOnly(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.availableOnly;
    }

    /**
     * Primitive int, so it reads 0 on a spec where it was never assigned.
     */
    public static int accessHotelFilterSpec$FG$resultCount(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.resultCount;
    }

    /**
     * Boxed Double that may be null; it may also hold NaN or a negative value, since the setter
     * stores any value.
     */
    public static Double accessHotelFilterSpec$FG$radius(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.radius;
    }

    public static Integer accessHotelFilterSpec$FG$roomCount(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.roomCount;
    }

    public static List<String> accessHotelFilterSpec$FG$franchiseNamesExclude(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.franchiseNamesExclude;
    }

    public static Integer accessHotelFilterSpec$FG$starRatingMax(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.starRatingMax;
    }

    public static boolean accessHotelFilterSpec$FG$radiusInferred(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.radiusInferred;
    }

    public static DateAndTime accessHotelFilterSpec$FG$endDateAndTimeFinal(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.endDateAndTimeFinal;
    }

    public static List<AmenitiesInclude> accessHotelFilterSpec$FG$amenitiesInclude(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.amenitiesInclude;
    }

    public static int accessHotelFilterSpec$FG$durationInDaysInput(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.durationInDaysInput;
    }

    public static Integer accessHotelFilterSpec$FG$guestRatingMax(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.guestRatingMax;
    }

    /**
     * Returns the stored QueryType reference, or null if never assigned.
     */
    public static QueryType accessHotelFilterSpec$FG$queryType(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.queryType;
    }

    public static boolean accessHotelFilterSpec$FG$specificHotelQuestion(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.specificHotelQuestion;
    }

    public static DateAndTime accessHotelFilterSpec$FG$startDateAndTimeFinal(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.startDateAndTimeFinal;
    }

    public static List<Integer> accessHotelFilterSpec$FG$childrenCount(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.childrenCount;
    }

    public static List<Integer> accessHotelFilterSpec$FG$hotelsInclude(HotelFilterSpec hotelFilterSpec) {
        return hotelFilterSpec.hotelsInclude;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * spec; passing null clears the field.
     */
    public static void accessHotelFilterSpec$FS$adultCount(HotelFilterSpec hotelFilterSpec, List value) {
        hotelFilterSpec.adultCount = value;
    }

    /**
     * Writes only this flag; the start date fields keep their values whatever is passed.
     */
    public static void accessHotelFilterSpec$FS$startDateAndTimeInferred(HotelFilterSpec hotelFilterSpec,
            boolean value) {
        hotelFilterSpec.startDateAndTimeInferred = value;
    }

    public static void accessHotelFilterSpec$FS$hotelsExclude(HotelFilterSpec hotelFilterSpec, List value) {
        hotelFilterSpec.hotelsExclude = value;
    }

    /**
     * Any int is stored, including 0 or negatives, and the start and end dates are not recomputed
     * from it.
     */
    public static void accessHotelFilterSpec$FS$durationInDaysFinal(HotelFilterSpec hotelFilterSpec, int value) {
        hotelFilterSpec.durationInDaysFinal = value;
    }

    public static void accessHotelFilterSpec$FS$endDateAndTimeInput(HotelFilterSpec hotelFilterSpec,
            DateAndTime value) {
        hotelFilterSpec.endDateAndTimeInput = value;
    }

    /**
     * No range check is made and starRatingMax is not compared, so a minimum above the maximum is
     * stored as given; null clears the bound.
     */
    public static void accessHotelFilterSpec$FS$starRatingMin(HotelFilterSpec hotelFilterSpec, Integer value) {
        hotelFilterSpec.starRatingMin = value;
    }

    public static void accessHotelFilterSpec$FS$startDateSpokenForm(HotelFilterSpec hotelFilterSpec,
            String value) {
        hotelFilterSpec.startDateSpokenForm = value;
    }

    public static void accessHotelFilterSpec$FS$startDateAndTimeInput(HotelFilterSpec hotelFilterSpec,
            DateAndTime value) {
        hotelFilterSpec.startDateAndTimeInput = value;
    }

    /**
     * The list is stored by reference without checking its contents or comparing it with
     * starRatingsExclude.
     */
    public static void accessHotelFilterSpec$FS$starRatingsInclude(HotelFilterSpec hotelFilterSpec, List value) {
        hotelFilterSpec.starRatingsInclude = value;
    }

    public static void accessHotelFilterSpec$FS$radiusUnit(HotelFilterSpec hotelFilterSpec,
            RadiusUnit value) {
        hotelFilterSpec.radiusUnit = value;
    }

    /**
     * Passing null leaves the field in a state distinct from Boolean.FALSE, and getters see that
     * difference.
     */
    public static void accessHotelFilterSpec$FS$conversationMode(HotelFilterSpec hotelFilterSpec,
            Boolean value) {
        hotelFilterSpec.conversationMode = value;
    }

    public static void accessHotelFilterSpec$FS$amenitiesExclude(HotelFilterSpec hotelFilterSpec, List value) {
        hotelFilterSpec.amenitiesExclude = value;
    }

    public static void accessHotelFilterSpec$FS$mapLocation(HotelFilterSpec hotelFilterSpec,
            MapLocationSpec value) {
        hotelFilterSpec.mapLocation = value;
    }

    public static void accessHotelFilterSpec$FS$accommodationTypesExclude(HotelFilterSpec hotelFilterSpec,
            List value) {
        hotelFilterSpec.accommodationTypesExclude = value;
    }

    public static void accessHotelFilterSpec$FS$endDateSpokenForm(HotelFilterSpec hotelFilterSpec,
            String value) {
        hotelFilterSpec.endDateSpokenForm = value;
    }

    public static void accessHotelFilterSpec$FS$endDateAndTimeInferred(HotelFilterSpec hotelFilterSpec,
            boolean value) {
        hotelFilterSpec.endDateAndTimeInferred = value;
    }

    /**
     * Stores the Money reference shared with the caller; a Money object later changed by the
     * caller changes the spec's minimum too.
     */
    public static void accessHotelFilterSpec$FS$minimumPrice(HotelFilterSpec hotelFilterSpec, Money value) {
        hotelFilterSpec.minimumPrice = value;
    }

    public static void accessHotelFilterSpec$FS$accommodationTypesInclude(HotelFilterSpec hotelFilterSpec,
            List value) {
        hotelFilterSpec.accommodationTypesInclude = value;
    }

    public static void accessHotelFilterSpec$FS$guestCountIsPerRoom(HotelFilterSpec hotelFilterSpec,
            boolean value) {
        hotelFilterSpec.guestCountIsPerRoom = value;
    }

    public static void accessHotelFilterSpec$FS$averagePrice(HotelFilterSpec hotelFilterSpec, Money value) {
        hotelFilterSpec.averagePrice = value;
    }

    public static void accessHotelFilterSpec$FS$sortOrder(HotelFilterSpec hotelFilterSpec, List value) {
        hotelFilterSpec.sortOrder = value;
    }

    public static void accessHotelFilterSpec$FS$starRatingsExclude(HotelFilterSpec hotelFilterSpec, List value) {
        hotelFilterSpec.starRatingsExclude = value;
    }

    /**
     * Only this flag changes; the stored price values are not converted between total and any
     * other basis.
     */
    public static void accessHotelFilterSpec$FS$priceIsTotal(HotelFilterSpec hotelFilterSpec, boolean value) {
        hotelFilterSpec.priceIsTotal = value;
    }

    public static void accessHotelFilterSpec$FS$guestRatingMin(HotelFilterSpec hotelFilterSpec,
            Integer value) {
        hotelFilterSpec.guestRatingMin = value;
    }

    public static void accessHotelFilterSpec$FS$inexpensiveFlag(HotelFilterSpec hotelFilterSpec,
            boolean value) {
        hotelFilterSpec.inexpensiveFlag = value;
    }

    public static void accessHotelFilterSpec$FS$sortCriteria(HotelFilterSpec hotelFilterSpec, List value) {
        hotelFilterSpec.sortCriteria = value;
    }

    public static void accessHotelFilterSpec$FS$maximumPrice(HotelFilterSpec hotelFilterSpec, Money value) {
        hotelFilterSpec.maximumPrice = value;
    }

    /**
     * Setting this true does not clear inexpensiveFlag; each flag is written only by its own
     * setter.
     */
    public static void accessHotelFilterSpec$FS$expensiveFlag(HotelFilterSpec hotelFilterSpec, boolean value) {
        hotelFilterSpec.expensiveFlag = value;
    }

    public static void accessHotelFilterSpec$FS$startDatePrintedForm(HotelFilterSpec hotelFilterSpec,
            String value) {
        hotelFilterSpec.startDatePrintedForm = value;
    }

    public static void accessHotelFilterSpec$FS$endDatePrintedForm(HotelFilterSpec hotelFilterSpec,
            String value) {
        hotelFilterSpec.endDatePrintedForm = value;
    }

    public static void accessHotelFilterSpec$FS$franchiseNamesInclude(HotelFilterSpec hotelFilterSpec,
            List value) {
        hotelFilterSpec.franchiseNamesInclude = value;
    }

    public static void accessHotelFilterSpec$FS$availableOnly(HotelFilterSpec hotelFilterSpec, boolean value) {
        hotelFilterSpec.availableOnly = value;
    }

    /**
     * Stored as given, so 0 or a negative count is kept without adjustment.
     */
    public static void accessHotelFilterSpec$FS$resultCount(HotelFilterSpec hotelFilterSpec, int value) {
        hotelFilterSpec.resultCount = value;
    }

    /**
     * Accepts null, which clears the radius; radiusUnit and radiusInferred are left unchanged.
     */
    public static void accessHotelFilterSpec$FS$radius(HotelFilterSpec hotelFilterSpec, Double value) {
        hotelFilterSpec.radius = value;
    }

    public static void accessHotelFilterSpec$FS$roomCount(HotelFilterSpec hotelFilterSpec, Integer value) {
        hotelFilterSpec.roomCount = value;
    }

    public static void accessHotelFilterSpec$FS$franchiseNamesExclude(HotelFilterSpec hotelFilterSpec,
            List value) {
        hotelFilterSpec.franchiseNamesExclude = value;
    }

    public static void accessHotelFilterSpec$FS$starRatingMax(HotelFilterSpec hotelFilterSpec, Integer value) {
        hotelFilterSpec.starRatingMax = value;
    }

    public static void accessHotelFilterSpec$FS$radiusInferred(HotelFilterSpec hotelFilterSpec,
            boolean value) {
        hotelFilterSpec.radiusInferred = value;
    }

    /**
     * Sets only the final end date; endDateAndTimeInput and the end date string forms keep their
     * values.
     */
    public static void accessHotelFilterSpec$FS$endDateAndTimeFinal(HotelFilterSpec hotelFilterSpec,
            DateAndTime value) {
        hotelFilterSpec.endDateAndTimeFinal = value;
    }

    public static void accessHotelFilterSpec$FS$amenitiesInclude(HotelFilterSpec hotelFilterSpec, List value) {
        hotelFilterSpec.amenitiesInclude = value;
    }

    /**
     * The input duration is written alone; durationInDaysFinal is not recalculated from it.
     */
    public static void accessHotelFilterSpec$FS$durationInDaysInput(HotelFilterSpec hotelFilterSpec, int value) {
        hotelFilterSpec.durationInDaysInput = value;
    }

    public static void accessHotelFilterSpec$FS$guestRatingMax(HotelFilterSpec hotelFilterSpec,
            Integer value) {
        hotelFilterSpec.guestRatingMax = value;
    }

    /**
     * Null is accepted and stored, leaving the spec with no query type.
     */
    public static void accessHotelFilterSpec$FS$queryType(HotelFilterSpec hotelFilterSpec, QueryType value) {
        hotelFilterSpec.queryType = value;
    }

    public static void accessHotelFilterSpec$FS$specificHotelQuestion(HotelFilterSpec hotelFilterSpec,
            boolean value) {
        hotelFilterSpec.specificHotelQuestion = value;
    }

    /**
     * Writes only the final start date, so a caller changing both input and final values must call
     * both setters.
     */
    public static void accessHotelFilterSpec$FS$startDateAndTimeFinal(HotelFilterSpec hotelFilterSpec,
            DateAndTime value) {
        hotelFilterSpec.startDateAndTimeFinal = value;
    }

    public static void accessHotelFilterSpec$FS$childrenCount(HotelFilterSpec hotelFilterSpec, List value) {
        hotelFilterSpec.childrenCount = value;
    }

    /**
     * The include list is stored by reference, and no check keeps it apart from hotelsExclude.
     */
    public static void accessHotelFilterSpec$FS$hotelsInclude(HotelFilterSpec hotelFilterSpec, List value) {
        hotelFilterSpec.hotelsInclude = value;
    }
}
