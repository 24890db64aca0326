/*
 * Builds a log tag by prefixing the class's simple name with "fl:" and cutting the result to at
 * most 23 characters.
 */
package com.landarix.android.vertical.flight;

public class Logging {
    private final static String LOG_PREFIX = "fl:";
    public static String makeLogTag(Class<?> cls) {
        String tag = LOG_PREFIX + cls.getSimpleName();
        if (tag.length() > 23) {
            tag = tag.substring(0, 23);
        }
        return tag;
    }
}
