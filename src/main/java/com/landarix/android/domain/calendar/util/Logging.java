/*
 * Turns a class into a log tag. When the tag is too long the end is cut off, so a 30-character
 * class name keeps only its first 20 letters after the prefix.
 */
package com.landarix.android.domain.calendar.util;

/**
 * Builds log tags for the calendar code, in the form "cl:ClassName", cut to the 23 characters a
 * log tag may have.
 */
public final class Logging {

    private static final String LOG_PREFIX = "cl:";

    private Logging() {
    }

    public static String makeLogTag(Class<?> type) {
        final String tag = LOG_PREFIX + type.getSimpleName();
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
