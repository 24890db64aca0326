/*
 * Exposes every field of DateTimeSpec through public static methods, one reader and one writer per
 * field, so callers can read or replace field values directly without going through the bean's own
 * getters and setters. Readers carry FG and writers carry FS, followed by the field name. Each
 * method does a single field access on the instance it is passed and keeps no state of its own, so
 * calls may come in any order. A null instance fails with a NullPointerException on that access.
 */
package com.landarix.core.model.sdk.ent;

import com.landarix.core.model.sdk.common.DateAndTime;

/**
 * Holds only static methods and no fields; every method takes the target DateTimeSpec as its first
 * argument.
 */
public class DateTimeSpec$$PackageHelper {
    /**
     * Returns the stored flag as is; a spec whose flag was never set yields false, the Java
     * default for boolean fields.
     */
    public static boolean accessDateTimeSpec$FG$yearMentioned(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.yearMentioned;
    }

    public static boolean accessDateTimeSpec$FG$relativeToNow(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.relativeToNow;
    }

    /**
     * String readers return the stored reference, which is null when the field was never assigned.
     */
    public static String accessDateTimeSpec$FG$label(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.label;
    }

    public static String accessDateTimeSpec$FG$spokenLabel(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.spokenLabel;
    }

    public static boolean accessDateTimeSpec$FG$dayOfMonthMentioned(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.dayOfMonthMentioned;
    }

    public static boolean accessDateTimeSpec$FG$dateMentioned(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.dateMentioned;
    }

    public static boolean accessDateTimeSpec$FG$timeMentioned(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.timeMentioned;
    }

    /**
     * Returns the same ScheduledEventSpec object the spec holds, so changes made through the
     * result are visible in the spec.
     */
    public static ScheduledEventSpec accessDateTimeSpec$FG$scheduledEventSpec(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.scheduledEventSpec;
    }

    public static String accessDateTimeSpec$FG$dayPhase(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.dayPhase;
    }

    public static boolean accessDateTimeSpec$FG$dayOfWeekMentioned(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.dayOfWeekMentioned;
    }

    public static String accessDateTimeSpec$FG$holiday(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.holiday;
    }

    public static boolean accessDateTimeSpec$FG$relativeToConversationDateTime(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.relativeToConversationDateTime;
    }

    /**
     * Like the scheduled event reader, this hands out the DateAndTime reference the spec holds,
     * not a copy.
     */
    public static DateAndTime accessDateTimeSpec$FG$dateAndTime(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.dateAndTime;
    }

    public static boolean accessDateTimeSpec$FG$nowRequested(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.nowRequested;
    }

    public static boolean accessDateTimeSpec$FG$todayRequested(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.todayRequested;
    }

    public static boolean accessDateTimeSpec$FG$monthMentioned(DateTimeSpec dateTimeSpec) {
        return dateTimeSpec.monthMentioned;
    }

    /**
     * Writers assign the value straight to the field with no checks, so the last write wins.
     */
    public static void accessDateTimeSpec$FS$yearMentioned(DateTimeSpec dateTimeSpec, boolean value) {
        dateTimeSpec.yearMentioned = value;
    }

    public static void accessDateTimeSpec$FS$relativeToNow(DateTimeSpec dateTimeSpec, boolean value) {
        dateTimeSpec.relativeToNow = value;
    }

    public static void accessDateTimeSpec$FS$label(DateTimeSpec dateTimeSpec, String value) {
        dateTimeSpec.label = value;
    }

    public static void accessDateTimeSpec$FS$spokenLabel(DateTimeSpec dateTimeSpec, String value) {
        dateTimeSpec.spokenLabel = value;
    }

    public static void accessDateTimeSpec$FS$dayOfMonthMentioned(DateTimeSpec dateTimeSpec, boolean value) {
        dateTimeSpec.dayOfMonthMentioned = value;
    }

    public static void accessDateTimeSpec$FS$dateMentioned(DateTimeSpec dateTimeSpec, boolean value) {
        dateTimeSpec.dateMentioned = value;
    }

    public static void accessDateTimeSpec$FS$timeMentioned(DateTimeSpec dateTimeSpec, boolean value) {
        dateTimeSpec.timeMentioned = value;
    }

    /**
     * Accepts null, which leaves the spec with no scheduled event; otherwise the spec keeps the
     * caller's own instance.
     */
    public static void accessDateTimeSpec$FS$scheduledEventSpec(DateTimeSpec dateTimeSpec,
            ScheduledEventSpec value) {
        dateTimeSpec.scheduledEventSpec = value;
    }

    public static void accessDateTimeSpec$FS$dayPhase(DateTimeSpec dateTimeSpec, String value) {
        dateTimeSpec.dayPhase = value;
    }

    public static void accessDateTimeSpec$FS$dayOfWeekMentioned(DateTimeSpec dateTimeSpec, boolean value) {
        dateTimeSpec.dayOfWeekMentioned = value;
    }

    public static void accessDateTimeSpec$FS$holiday(DateTimeSpec dateTimeSpec, String value) {
        dateTimeSpec.holiday = value;
    }

    public static void accessDateTimeSpec$FS$relativeToConversationDateTime(DateTimeSpec dateTimeSpec,
            boolean value) {
        dateTimeSpec.relativeToConversationDateTime = value;
    }

    /**
     * Stores the caller's DateAndTime reference, so later changes to that object show up in the
     * spec.
     */
    public static void accessDateTimeSpec$FS$dateAndTime(DateTimeSpec dateTimeSpec, DateAndTime value) {
        dateTimeSpec.dateAndTime = value;
    }

    public static void accessDateTimeSpec$FS$nowRequested(DateTimeSpec dateTimeSpec, boolean value) {
        dateTimeSpec.nowRequested = value;
    }

    public static void accessDateTimeSpec$FS$todayRequested(DateTimeSpec dateTimeSpec, boolean value) {
        dateTimeSpec.todayRequested = value;
    }

    public static void accessDateTimeSpec$FS$monthMentioned(DateTimeSpec dateTimeSpec, boolean value) {
        dateTimeSpec.monthMentioned = value;
    }
}
