/*
 * One static read and one static write for Precipitation's single value field. The write bypasses
 * setValue and can store null even though the field is marked @MustExist.
 */
package com.landarix.core.model.sdk.weather;

/**
 * Static get/set pairs for the fields of Precipitation, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Precipitation$$PackageHelper {

    public static com.landarix.core.model.sdk.common.UnitValue accessPrecipitation$FG$value(com.landarix.core.model.sdk.weather.Precipitation target) {
        return target.value;
    }

    public static void accessPrecipitation$FS$value(com.landarix.core.model.sdk.weather.Precipitation target, com.landarix.core.model.sdk.common.UnitValue value) {
        target.value = value;
    }
}
