/*
 * Gives code in any package static read and write access to Temperature's package-private value
 * field; the getter returns the stored reference itself, and the setter replaces it with no null
 * check.
 */
package com.landarix.core.model.sdk.weather;

/**
 * Static get/set pairs for the fields of Temperature, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Temperature$$PackageHelper {

    public static com.landarix.core.model.sdk.common.UnitValue accessTemperature$FG$value(com.landarix.core.model.sdk.weather.Temperature target) {
        return target.value;
    }

    public static void accessTemperature$FS$value(com.landarix.core.model.sdk.weather.Temperature target, com.landarix.core.model.sdk.common.UnitValue value) {
        target.value = value;
    }
}
