/*
 * Builds log tags from "cl:" plus the class's simple name, cut to 23 characters.
 */
package com.landarix.android.vertical.phone;

public class Logging {

    private static final String LOG_PREFIX = "cl:";

    public static String makeLogTag(Class<?> c) {
        String tag = LOG_PREFIX + c.getSimpleName();
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
