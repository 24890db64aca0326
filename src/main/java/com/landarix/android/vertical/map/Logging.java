package com.landarix.android.vertical.map;

/**
 * Logging utility class for the map vertical module.
 * <p/>
 */
public class Logging {

    private static final String LOG_PREFIX = "mn:";

    /**
     * Prefixes the class name and truncates to 23 characters, the Android log tag length limit;
     * e.g. "mn:" plus a 25-character name keeps only its first 20 characters.
     */
    public static String makeLogTag(Class<?> cls) {
        String tag = LOG_PREFIX + cls.getSimpleName();
        if (tag.length() > 23) {
            tag = tag.substring(0, 23);
        }
        return tag;
    }
}
