/*
 * Exposes the package-private value field of SnowData through static methods that code in any
 * package can call, since this public class shares SnowData's package.
 */
package com.landarix.core.model.sdk.weather;

/**
 * Static get/set pairs for the fields of SnowData, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class SnowData$$PackageHelper {

    public static com.landarix.core.model.sdk.common.UnitValue accessSnowData$FG$value(com.landarix.core.model.sdk.weather.SnowData target) {
        return target.value;
    }

    /**
     * Assigns with no checks, so a null value is stored as is and a null target throws
     * NullPointerException.
     */
    public static void accessSnowData$FS$value(com.landarix.core.model.sdk.weather.SnowData target, com.landarix.core.model.sdk.common.UnitValue value) {
        target.value = value;
    }
}
