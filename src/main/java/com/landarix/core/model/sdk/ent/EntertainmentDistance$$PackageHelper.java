/*
 * Reads and writes the value and unit of an EntertainmentDistance directly, skipping its getters
 * and setters. Nothing is checked, and a null target throws NullPointerException.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of EntertainmentDistance, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class EntertainmentDistance$$PackageHelper {

    public static java.lang.Double accessEntertainmentDistance$FG$value(com.landarix.core.model.sdk.ent.EntertainmentDistance target) {
        return target.value;
    }

    public static java.lang.String accessEntertainmentDistance$FG$unit(com.landarix.core.model.sdk.ent.EntertainmentDistance target) {
        return target.unit;
    }

    /**
     * The value is a boxed Double, so null is accepted and clears the distance.
     */
    public static void accessEntertainmentDistance$FS$value(com.landarix.core.model.sdk.ent.EntertainmentDistance target, java.lang.Double value) {
        target.value = value;
    }

    public static void accessEntertainmentDistance$FS$unit(com.landarix.core.model.sdk.ent.EntertainmentDistance target, java.lang.String value) {
        target.unit = value;
    }
}
