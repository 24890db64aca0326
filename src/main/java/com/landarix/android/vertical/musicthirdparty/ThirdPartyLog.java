/*
 * Provides logging helpers for the third-party music code: logcat() returns a new LogCatHelper
 * whose log prefix is "thirdParty:" and whose debug flag is off, and remote() returns an empty
 * logging holder.
 */
package com.landarix.android.vertical.musicthirdparty;

import com.landarix.android.appcommon.logging.LogCatHelper;

public class ThirdPartyLog {

    public static LogCatHelper logcat() {
        return new ThirdPartyLogCat();
    }

    public static VerticalLogging remote() {
        return new VerticalLogging();
    }

    private static class ThirdPartyLogCat extends LogCatHelper {

        static final String PREFIX = "thirdParty:";

        @Override
        public boolean isDebug() {
            return false;
        }

        @Override
        protected String getLogPrefix() {
            return PREFIX;
        }

    }

    private static class VerticalLogging {
    }
}
