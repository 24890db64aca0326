/*
 * Provides static reads and writes for BarometricPressure's value and trend fields, bypassing its
 * setters. Nothing here enforces the @MustExist rule on value, so
 * accessBarometricPressure$FS$value can store null.
 */
package com.landarix.core.model.sdk.weather;

/**
 * Static get/set pairs for the fields of BarometricPressure, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class BarometricPressure$$PackageHelper {

    /**
     * Returns the shared UnitValue reference, not a copy.
     */
    public static com.landarix.core.model.sdk.common.UnitValue accessBarometricPressure$FG$value(com.landarix.core.model.sdk.weather.BarometricPressure target) {
        return target.value;
    }

    public static java.lang.String accessBarometricPressure$FG$trend(com.landarix.core.model.sdk.weather.BarometricPressure target) {
        return target.trend;
    }

    public static void accessBarometricPressure$FS$value(com.landarix.core.model.sdk.weather.BarometricPressure target, com.landarix.core.model.sdk.common.UnitValue value) {
        target.value = value;
    }

    public static void accessBarometricPressure$FS$trend(com.landarix.core.model.sdk.weather.BarometricPressure target, java.lang.String value) {
        target.trend = value;
    }
}
