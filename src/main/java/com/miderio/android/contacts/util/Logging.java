/*
 * Makes a log tag of "cs:" plus the simple class name, cut to 23 characters; a 30-letter name
 * keeps only its first 20.
 */
package com.miderio.android.contacts.util;

public class Logging {
    private static final String LOG_PREFIX = "cs:";

    public static String makeLogTag(Class<?> cls) {
        String baseName = cls.getSimpleName();
        String logTag;

        if ((LOG_PREFIX + baseName).length() > 23) {
            logTag = (LOG_PREFIX + baseName).substring(0, 23);
        } else {
            logTag = LOG_PREFIX + baseName;
        }

        return logTag;
    }
}
