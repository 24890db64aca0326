/*
 * Lets callers outside the package get and set the package-private value field of Visibility
 * through static methods; the setter stores null or any other reference without checking it.
 */
package com.landarix.core.model.sdk.weather;

/**
 * Static get/set pairs for the fields of Visibility, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Visibility$$PackageHelper {

    public static com.landarix.core.model.sdk.common.UnitValue accessVisibility$FG$value(com.landarix.core.model.sdk.weather.Visibility target) {
        return target.value;
    }

    public static void accessVisibility$FS$value(com.landarix.core.model.sdk.weather.Visibility target, com.landarix.core.model.sdk.common.UnitValue value) {
        target.value = value;
    }
}
