/*
 * Supplies logging helpers for the music player code: logcat() returns a new helper on each call
 * that uses the "player:" prefix and reports debug as off, and remote() returns an empty holder.
 */
package com.landarix.android.vertical.musicplayer;

import com.landarix.android.appcommon.logging.LogCatHelper;

public class PlayerLog {

    public static LogCatHelper logcat() {
        return new MusicPlayerLogCat();
    }

    public static VerticalLogging remote() {
        return new VerticalLogging();
    }

    private static class MusicPlayerLogCat extends LogCatHelper {

        final static String PREFIX = "player:";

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
}
