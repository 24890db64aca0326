/*
 * Gives static read and write access to the package-private fields of DateAndTime.Time: a symbolic
 * string, the integers hour, minute and second, and the amPmUnknown flag. Each method reads or
 * assigns one field directly on target, with no range check and no link between fields. A null
 * target throws NullPointerException.
 */
package com.landarix.core.model.sdk.common;

/**
 * Static get/set pairs for the fields of DateAndTime.Time, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class DateAndTime$Time$$PackageHelper {

    public static java.lang.String accessDateAndTime$Time$FG$symbolic(com.landarix.core.model.sdk.common.DateAndTime.Time target) {
        return target.symbolic;
    }

    public static int accessDateAndTime$Time$FG$hour(com.landarix.core.model.sdk.common.DateAndTime.Time target) {
        return target.hour;
    }

    public static int accessDateAndTime$Time$FG$minute(com.landarix.core.model.sdk.common.DateAndTime.Time target) {
        return target.minute;
    }

    public static int accessDateAndTime$Time$FG$second(com.landarix.core.model.sdk.common.DateAndTime.Time target) {
        return target.second;
    }

    /**
     * Reads the flag alone; hour is returned by its own getter unchanged, whatever this flag
     * holds.
     */
    public static boolean accessDateAndTime$Time$FG$amPmUnknown(com.landarix.core.model.sdk.common.DateAndTime.Time target) {
        return target.amPmUnknown;
    }

    public static void accessDateAndTime$Time$FS$symbolic(com.landarix.core.model.sdk.common.DateAndTime.Time target, java.lang.String value) {
        target.symbolic = value;
    }

    /**
     * Any int is stored, including values outside 0–23, since no check is made here.
     */
    public static void accessDateAndTime$Time$FS$hour(com.landarix.core.model.sdk.common.DateAndTime.Time target, int value) {
        target.hour = value;
    }

    public static void accessDateAndTime$Time$FS$minute(com.landarix.core.model.sdk.common.DateAndTime.Time target, int value) {
        target.minute = value;
    }

    public static void accessDateAndTime$Time$FS$second(com.landarix.core.model.sdk.common.DateAndTime.Time target, int value) {
        target.second = value;
    }

    /**
     * Setting the flag leaves hour, minute and second as they were.
     */
    public static void accessDateAndTime$Time$FS$amPmUnknown(com.landarix.core.model.sdk.common.DateAndTime.Time target, boolean value) {
        target.amPmUnknown = value;
    }
}
