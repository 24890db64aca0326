package com.landarix.android.vertical.calendar;

public class Logging {
    private static final String LOG_PREFIX = "cl:";

    /**
     * Logger tag utility. Logger tag max length is 23 characters, so this
     * creates tags that are in the format: "cl:ClassNameHere"
     *
     * @param type the class whose simple name is used in the tag
     * @return The tag name for the log via: LOG_PREFIX + type.getSimpleName(), cut to 23 characters
     */
    public static String makeLogTag(Class<?> type) {
        final String toReturn = LOG_PREFIX + type.getSimpleName();
        // Tags longer than 23 characters are cut to 23.
        return (toReturn.length() > 23) ? toReturn.substring(0, 23) : toReturn;
    }

}
