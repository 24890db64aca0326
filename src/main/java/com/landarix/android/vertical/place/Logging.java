/*
 * Builds log tags by putting "rs:" before the class's simple name.
 */
package com.landarix.android.vertical.place;

public class Logging {

    private static final String LOG_PREFIX = "rs:";

    // Tags longer than 23 characters are truncated
    public static String makeLogTag(Class<?> c) {
        String fullTag = LOG_PREFIX + c.getSimpleName();
        // A 25-character simple name gives a 28-character tag, which is cut to its first 23
        // characters.
        if (fullTag.length() > 23) {
            fullTag = fullTag.substring(0, 23);
        }
        return fullTag;
    }
}
