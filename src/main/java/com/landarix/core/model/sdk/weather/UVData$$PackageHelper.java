/*
 * Static getters and setters for the index and text fields of UVData, callable from outside the
 * package; each pair touches only its own field.
 */
package com.landarix.core.model.sdk.weather;

/**
 * Static get/set pairs for the fields of UVData, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class UVData$$PackageHelper {

    /**
     * Returns the boxed Integer unchanged, so a missing index comes back as null, and unboxing
     * that into an int throws NullPointerException.
     */
    public static java.lang.Integer accessUVData$FG$index(com.landarix.core.model.sdk.weather.UVData target) {
        return target.index;
    }

    public static java.lang.String accessUVData$FG$text(com.landarix.core.model.sdk.weather.UVData target) {
        return target.text;
    }

    public static void accessUVData$FS$index(com.landarix.core.model.sdk.weather.UVData target, java.lang.Integer value) {
        target.index = value;
    }

    public static void accessUVData$FS$text(com.landarix.core.model.sdk.weather.UVData target, java.lang.String value) {
        target.text = value;
    }
}
