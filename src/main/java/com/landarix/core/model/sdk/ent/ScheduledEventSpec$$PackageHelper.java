/*
 * Static getters and setters that reach each of the six package-private fields of a
 * ScheduledEventSpec directly, so code in any package can read or assign them without going
 * through the spec's own accessors. Each FG method returns one field, and each FS method assigns
 * one. None of them check or copy anything, and a null spec argument throws NullPointerException
 * at the field access.
 */
package com.landarix.core.model.sdk.ent;

import com.landarix.core.model.sdk.common.DateAndTime;

/**
 * Static accessors for the package-private fields of {@link ScheduledEventSpec}.
 */
public class ScheduledEventSpec$$PackageHelper {

    public static DateAndTime accessScheduledEventSpec$FG$startDateTime(ScheduledEventSpec scheduledEventSpec) {
        return scheduledEventSpec.startDateTime;
    }

    public static DateAndTime accessScheduledEventSpec$FG$endDateTime(ScheduledEventSpec scheduledEventSpec) {
        return scheduledEventSpec.endDateTime;
    }

    /**
     * The time zone is a plain String returned as stored, and nothing here checks its format.
     */
    public static String accessScheduledEventSpec$FG$timeZone(ScheduledEventSpec scheduledEventSpec) {
        return scheduledEventSpec.timeZone;
    }

    /**
     * multiDay is a primitive, so a spec whose flag was never set reports false rather than null.
     */
    public static boolean accessScheduledEventSpec$FG$multiDay(ScheduledEventSpec scheduledEventSpec) {
        return scheduledEventSpec.multiDay;
    }

    public static String accessScheduledEventSpec$FG$scheduledEventNameSpoken(ScheduledEventSpec scheduledEventSpec) {
        return scheduledEventSpec.scheduledEventNameSpoken;
    }

    public static String accessScheduledEventSpec$FG$scheduledEventName(ScheduledEventSpec scheduledEventSpec) {
        return scheduledEventSpec.scheduledEventName;
    }

    /**
     * The given DateAndTime reference is stored as is, so later changes the caller makes to that
     * object also show up in this spec.
     */
    public static void accessScheduledEventSpec$FS$startDateTime(ScheduledEventSpec scheduledEventSpec,
            DateAndTime startDateTime) {
        scheduledEventSpec.startDateTime = startDateTime;
    }

    public static void accessScheduledEventSpec$FS$endDateTime(ScheduledEventSpec scheduledEventSpec,
            DateAndTime endDateTime) {
        scheduledEventSpec.endDateTime = endDateTime;
    }

    public static void accessScheduledEventSpec$FS$timeZone(ScheduledEventSpec scheduledEventSpec,
            String timeZone) {
        scheduledEventSpec.timeZone = timeZone;
    }

    public static void accessScheduledEventSpec$FS$multiDay(ScheduledEventSpec scheduledEventSpec,
            boolean multiDay) {
        scheduledEventSpec.multiDay = multiDay;
    }

    public static void accessScheduledEventSpec$FS$scheduledEventNameSpoken(ScheduledEventSpec scheduledEventSpec,
            String scheduledEventNameSpoken) {
        scheduledEventSpec.scheduledEventNameSpoken = scheduledEventNameSpoken;
    }

    public static void accessScheduledEventSpec$FS$scheduledEventName(ScheduledEventSpec scheduledEventSpec,
            String scheduledEventName) {
        scheduledEventSpec.scheduledEventName = scheduledEventName;
    }
}
