/*
 * Supplies logging helpers for the device-control code. logcat returns a helper that tags lines
 * with the "devcon:" prefix and reports debug as off.
 */
package com.landarix.android.vertical.device;

import com.landarix.android.appcommon.logging.LogCatHelper;

public class DeviceControlLog
{

    /**
     * A new helper is created on each call; callers keep the result, for example in a LOG_TAG
     * constant.
     */
    public static LogCatHelper logcat()
    {
        return new DeviceControlLogCat();
    }

    public static VerticalLogging remote()
    {
        return new VerticalLogging();
    }

    private static class DeviceControlLogCat extends LogCatHelper
    {

        final static String PREFIX = "devcon:";

        @Override
        protected String getLogPrefix()
        {
            return PREFIX;
        }

        @Override
        public boolean isDebug()
        {
            // Always false for this prefix.
            return false;
        }
    }

    private static class VerticalLogging
    {
    }
}
