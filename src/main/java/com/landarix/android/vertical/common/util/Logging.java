/*
 * Builds log tags by putting "vg:" before a class's simple name and cutting the result to 23
 * characters.
 */
package com.landarix.android.vertical.common.util;

public class Logging {
    private static final String LOG_PREFIX = "vg:";

    public static String makeLogTag(Class<?> clz) {
        String tag = LOG_PREFIX + clz.getSimpleName();
        // Log tags are limited to 23 characters.
        if (tag.length() > 23) {
            // For example a 25-character name gives a 28-character tag, cut to its first 23.
            tag = tag.substring(0, 23);
        }
        return tag;
    }
}
