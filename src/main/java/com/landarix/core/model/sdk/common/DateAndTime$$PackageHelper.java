/*
 * Gives static read and write access to the package-private date, time and timeZone fields of the
 * common DateAndTime. The accessDateAndTime$FG$ methods return a field and the
 * accessDateAndTime$FS$ methods assign one, directly on target. Date and Time are passed by
 * reference, so changing one that was returned here changes the target.
 */
package com.landarix.core.model.sdk.common;

/**
 * Static get/set pairs for the fields of DateAndTime, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class DateAndTime$$PackageHelper {

    /**
     * Returns the nested Date object itself; its own fields are reached through
     * DateAndTime$Date$$PackageHelper.
     */
    public static com.landarix.core.model.sdk.common.DateAndTime.Date accessDateAndTime$FG$date(com.landarix.core.model.sdk.common.DateAndTime target) {
        return target.date;
    }

    public static com.landarix.core.model.sdk.common.DateAndTime.Time accessDateAndTime$FG$time(com.landarix.core.model.sdk.common.DateAndTime target) {
        return target.time;
    }

    public static java.lang.String accessDateAndTime$FG$timeZone(com.landarix.core.model.sdk.common.DateAndTime target) {
        return target.timeZone;
    }

    public static void accessDateAndTime$FS$date(com.landarix.core.model.sdk.common.DateAndTime target, com.landarix.core.model.sdk.common.DateAndTime.Date value) {
        target.date = value;
    }

    public static void accessDateAndTime$FS$time(com.landarix.core.model.sdk.common.DateAndTime target, com.landarix.core.model.sdk.common.DateAndTime.Time value) {
        target.time = value;
    }

    /**
     * timeZone is a plain String; this setter stores it without parsing or checking it.
     */
    public static void accessDateAndTime$FS$timeZone(com.landarix.core.model.sdk.common.DateAndTime target, java.lang.String value) {
        target.timeZone = value;
    }
}
