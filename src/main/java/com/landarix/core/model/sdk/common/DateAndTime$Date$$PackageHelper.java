/*
 * Gives static read and write access to the package-private fields of DateAndTime.Date: a symbolic
 * string plus the integers year, month and dayOfMonth. Every method is a direct field access on
 * target, so a null target throws NullPointerException and no value is range-checked on write.
 */
package com.landarix.core.model.sdk.common;

/**
 * Static get/set pairs for the fields of DateAndTime.Date, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class DateAndTime$Date$$PackageHelper {

    /**
     * symbolic is read and written independently of the numeric fields.
     */
    public static java.lang.String accessDateAndTime$Date$FG$symbolic(com.landarix.core.model.sdk.common.DateAndTime.Date target) {
        return target.symbolic;
    }

    public static int accessDateAndTime$Date$FG$year(com.landarix.core.model.sdk.common.DateAndTime.Date target) {
        return target.year;
    }

    public static int accessDateAndTime$Date$FG$month(com.landarix.core.model.sdk.common.DateAndTime.Date target) {
        return target.month;
    }

    public static int accessDateAndTime$Date$FG$dayOfMonth(com.landarix.core.model.sdk.common.DateAndTime.Date target) {
        return target.dayOfMonth;
    }

    public static void accessDateAndTime$Date$FS$symbolic(com.landarix.core.model.sdk.common.DateAndTime.Date target, java.lang.String value) {
        target.symbolic = value;
    }

    /**
     * year, month and dayOfMonth are set one at a time, and nothing here checks them against each
     * other.
     */
    public static void accessDateAndTime$Date$FS$year(com.landarix.core.model.sdk.common.DateAndTime.Date target, int value) {
        target.year = value;
    }

    public static void accessDateAndTime$Date$FS$month(com.landarix.core.model.sdk.common.DateAndTime.Date target, int value) {
        target.month = value;
    }

    public static void accessDateAndTime$Date$FS$dayOfMonth(com.landarix.core.model.sdk.common.DateAndTime.Date target, int value) {
        target.dayOfMonth = value;
    }
}
