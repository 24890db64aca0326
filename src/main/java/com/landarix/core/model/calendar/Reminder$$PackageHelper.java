/*
 * Static field accessors for Reminder's id, method and secondsBeforeStartOfEvent that read and
 * write the fields themselves.
 */
package com.landarix.core.model.calendar;

/**
 * Gives static read and write access to Reminder's package-private fields for the generated
 * Parcelable code in other packages. Methods marked $FG$ return a field as it is, and methods
 * marked $FS$ assign it directly, skipping any setter.
 */
public class Reminder$$PackageHelper {

    public static long accessReminder$FG$id(Reminder obj) {
        return obj.id;
    }

    public static void accessReminder$FS$id(Reminder obj, long value) {
        obj.id = value;
    }

    /**
     * Returns the stored method as it is, possibly null.
     */
    public static ReminderMethod accessReminder$FG$method(Reminder obj) {
        return obj.method;
    }

    public static void accessReminder$FS$method(Reminder obj, ReminderMethod value) {
        obj.method = value;
    }

    /**
     * Returns the stored seconds as they are, with no sign or range check.
     */
    public static int accessReminder$FG$secondsBeforeStartOfEvent(Reminder obj) {
        return obj.secondsBeforeStartOfEvent;
    }

    /**
     * Any int is stored, negative values included, and no setter logic in Reminder runs.
     */
    public static void accessReminder$FS$secondsBeforeStartOfEvent(Reminder obj, int value) {
        obj.secondsBeforeStartOfEvent = value;
    }
}
