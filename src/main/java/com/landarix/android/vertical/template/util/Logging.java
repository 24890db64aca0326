/*
 * Builds Android log tags by prefixing a class's simple name with the module prefix and cutting
 * the result to 23 characters.
 */
package com.landarix.android.vertical.template.util;

public class Logging {

    private static final String LOG_PREFIX = "vt:";

    public static String makeLogTag(Class<?> cls) {
        String tag = LOG_PREFIX + cls.getSimpleName();
        // Android log tags are limited to 23 characters
        if (tag.length() > 23) {
            tag = tag.substring(0, 23);
        }
        return tag;
    }
}
