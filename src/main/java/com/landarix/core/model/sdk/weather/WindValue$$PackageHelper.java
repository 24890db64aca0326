/*
 * Static get and set methods for all four WindValue fields, so code outside the package can copy a
 * wind reading field by field. Each getter returns the field as stored and each setter overwrites
 * it, with no checks and no link between fields.
 */
package com.landarix.core.model.sdk.weather;

/**
 * Static get/set pairs for the fields of WindValue, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class WindValue$$PackageHelper {

    public static java.lang.String accessWindValue$FG$directionAbbreviation(com.landarix.core.model.sdk.weather.WindValue target) {
        return target.directionAbbreviation;
    }

    /**
     * Returns a primitive int, so an unset direction reads as 0 here too, with no null to mark
     * that it is absent.
     */
    public static int accessWindValue$FG$directionDegrees(com.landarix.core.model.sdk.weather.WindValue target) {
        return target.directionDegrees;
    }

    public static java.lang.String accessWindValue$FG$directionText(com.landarix.core.model.sdk.weather.WindValue target) {
        return target.directionText;
    }

    public static com.landarix.core.model.sdk.common.UnitValue accessWindValue$FG$value(com.landarix.core.model.sdk.weather.WindValue target) {
        return target.value;
    }

    public static void accessWindValue$FS$directionAbbreviation(com.landarix.core.model.sdk.weather.WindValue target, java.lang.String value) {
        target.directionAbbreviation = value;
    }

    /**
     * Nothing recomputes the abbreviation or text from the degrees, so the three direction fields
     * can disagree unless they are set together.
     */
    public static void accessWindValue$FS$directionDegrees(com.landarix.core.model.sdk.weather.WindValue target, int value) {
        target.directionDegrees = value;
    }

    public static void accessWindValue$FS$directionText(com.landarix.core.model.sdk.weather.WindValue target, java.lang.String value) {
        target.directionText = value;
    }

    public static void accessWindValue$FS$value(com.landarix.core.model.sdk.weather.WindValue target, com.landarix.core.model.sdk.common.UnitValue value) {
        target.value = value;
    }
}
