/*
 * Method names follow the pattern access<Class>$FG$<field> for reads and access<Class>$FS$<field>
 * for writes, so each accessor is found by its field name. No method checks its arguments: a null
 * target throws NullPointerException, while a null value is stored as given. Renaming a field in
 * Alert breaks this class until the matching pair is renamed too.
 */
package com.landarix.core.model.sdk.weather;

/**
 * Static get/set pairs for the fields of Alert, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Alert$$PackageHelper {

    public static java.lang.String accessAlert$FG$phenomena(com.landarix.core.model.sdk.weather.Alert target) {
        return target.phenomena;
    }

    public static java.lang.String accessAlert$FG$significance(com.landarix.core.model.sdk.weather.Alert target) {
        return target.significance;
    }

    public static java.lang.String accessAlert$FG$type(com.landarix.core.model.sdk.weather.Alert target) {
        return target.type;
    }

    public static java.lang.String accessAlert$FG$description(com.landarix.core.model.sdk.weather.Alert target) {
        return target.description;
    }

    public static java.lang.String accessAlert$FG$message(com.landarix.core.model.sdk.weather.Alert target) {
        return target.message;
    }

    /**
     * Returns the DateAndTime reference itself, so changes made through it show in the Alert.
     */
    public static com.landarix.core.model.sdk.common.DateAndTime accessAlert$FG$startDateAndTime(com.landarix.core.model.sdk.weather.Alert target) {
        return target.startDateAndTime;
    }

    public static com.landarix.core.model.sdk.common.DateAndTime accessAlert$FG$endDateAndTime(com.landarix.core.model.sdk.weather.Alert target) {
        return target.endDateAndTime;
    }

    /**
     * The setters assign straight to the field and bypass Alert's public setters.
     */
    public static void accessAlert$FS$phenomena(com.landarix.core.model.sdk.weather.Alert target, java.lang.String value) {
        target.phenomena = value;
    }

    public static void accessAlert$FS$significance(com.landarix.core.model.sdk.weather.Alert target, java.lang.String value) {
        target.significance = value;
    }

    public static void accessAlert$FS$type(com.landarix.core.model.sdk.weather.Alert target, java.lang.String value) {
        target.type = value;
    }

    public static void accessAlert$FS$description(com.landarix.core.model.sdk.weather.Alert target, java.lang.String value) {
        target.description = value;
    }

    public static void accessAlert$FS$message(com.landarix.core.model.sdk.weather.Alert target, java.lang.String value) {
        target.message = value;
    }

    /**
     * Stores the caller's DateAndTime object, shared rather than copied.
     */
    public static void accessAlert$FS$startDateAndTime(com.landarix.core.model.sdk.weather.Alert target, com.landarix.core.model.sdk.common.DateAndTime value) {
        target.startDateAndTime = value;
    }

    public static void accessAlert$FS$endDateAndTime(com.landarix.core.model.sdk.weather.Alert target, com.landarix.core.model.sdk.common.DateAndTime value) {
        target.endDateAndTime = value;
    }
}
