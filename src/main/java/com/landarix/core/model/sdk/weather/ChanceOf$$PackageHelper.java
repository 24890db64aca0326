/*
 * Static read and write pairs for the four fields of ChanceOf, each named after its field
 * following the $FG$ (get) or $FS$ (set) marker. Each method touches exactly one field and does no
 * validation, so a percentage outside 0 to 100 or a null key passes through unchanged. A null
 * target throws NullPointerException.
 */
package com.landarix.core.model.sdk.weather;

/**
 * Static get/set pairs for the fields of ChanceOf, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class ChanceOf$$PackageHelper {

    public static java.lang.String accessChanceOf$FG$key(com.landarix.core.model.sdk.weather.ChanceOf target) {
        return target.key;
    }

    public static java.lang.String accessChanceOf$FG$name(com.landarix.core.model.sdk.weather.ChanceOf target) {
        return target.name;
    }

    public static java.lang.String accessChanceOf$FG$description(com.landarix.core.model.sdk.weather.ChanceOf target) {
        return target.description;
    }

    /**
     * Returns the boxed Integer. Unboxing it to int without a null test throws when the percentage
     * was absent.
     */
    public static java.lang.Integer accessChanceOf$FG$percentage(com.landarix.core.model.sdk.weather.ChanceOf target) {
        return target.percentage;
    }

    public static void accessChanceOf$FS$key(com.landarix.core.model.sdk.weather.ChanceOf target, java.lang.String value) {
        target.key = value;
    }

    public static void accessChanceOf$FS$name(com.landarix.core.model.sdk.weather.ChanceOf target, java.lang.String value) {
        target.name = value;
    }

    public static void accessChanceOf$FS$description(com.landarix.core.model.sdk.weather.ChanceOf target, java.lang.String value) {
        target.description = value;
    }

    /**
     * Accepts null, which leaves the percentage unknown rather than zero.
     */
    public static void accessChanceOf$FS$percentage(com.landarix.core.model.sdk.weather.ChanceOf target, java.lang.Integer value) {
        target.percentage = value;
    }
}
