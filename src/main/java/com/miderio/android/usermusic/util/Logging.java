/*
 * Builds Android log tags as "cs:" plus the class's simple name, cut to 23 characters; for
 * example, UserMusicSyncException gives "cs:UserMusicSyncExcepti".
 */
package com.miderio.android.usermusic.util;

public class Logging {

    private static final String LOG_TAG_PREFIX = "cs:";

    public static String makeLogTag(Class<?> cls) {
        String tag = LOG_TAG_PREFIX + cls.getSimpleName();
        if (tag.length() > 23) {
            return tag.substring(0, 23);
        }
        return tag;
    }
}
