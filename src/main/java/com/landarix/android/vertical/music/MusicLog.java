/*
 * Gives music code a new logcat helper for each call, whose messages carry the music: prefix and
 * which reports debug as off; remote() returns an empty VerticalLogging holder.
 */
package com.landarix.android.vertical.music;

import com.landarix.android.appcommon.logging.LogCatHelper;

public class MusicLog {

    public static LogCatHelper logcat() {
        return new MusicLogCat();
    }

    private static class MusicLogCat extends LogCatHelper {
        static final String PREFIX = "music:";

        @Override
        protected String getLogPrefix() {
            return PREFIX;
        }

        @Override
        public boolean isDebug() {
            return false;
        }

    }

    private static class VerticalLogging {
    }

    public static VerticalLogging remote() {
        return new VerticalLogging();
    }
}
