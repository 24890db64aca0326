/*
 * Logs app startup time and timestamped markers, measured from the launch time recorded by
 * PerfMonitorBase, to both logcat and NetworkPerfTestLog. The instance in use is shared through
 * the application graph by getInstance.
 */
package com.landarix.android.appcommon.logging;

import android.os.Looper;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.sdk.NetworkPerfTestLog;

public class PerfMonitor extends PerfMonitorBase
{
    private static final String LOG_TAG = PerfMonitorBase.LOG_TAG;

    private static final Looper mainLooper = Looper.getMainLooper();

    private long lastMarkerTime = 0;

    public PerfMonitor()
    {
        // Creates the base monitor from the other package and calls its initApp.
        com.miderio.android.components.logging.PerfMonitorBase perf =
                new com.miderio.android.components.logging.PerfMonitorBase();
        perf.initApp();
    }

    public static PerfMonitor getInstance()
    {
        return HoundApplication.getGraph().getPerfMonitor();
    }

    public void onAppStarted()
    {
        // Only the first call logs, so repeated start callbacks do not report later times.
        if (hasAppStarted)
        {
            return;
        }
        hasAppStarted = true;

        Log.i(LOG_TAG, "App started times (curr, launch): " + System.currentTimeMillis() + ", " + appLaunchTime);

        long elapsed = System.currentTimeMillis() - appLaunchTime;
        Log.i(LOG_TAG, "App started: " + elapsed);
        NetworkPerfTestLog.writeToLogFile("App started: " + elapsed);
    }

    public void logMarker(String message)
    {
        // Main-thread markers are compared with one another, so the thread is detected here before
        // logging.
        if (Looper.myLooper() == mainLooper)
        {
            logMarker(message, true);
        }
        else
        {
            logMarker(message, false);
        }
    }

    /**
     * Only main-thread markers show and update the gap since the previous marker, and the first
     * has none. With the previous marker at 1200 and elapsed at 1280, the gap is 80 and is flagged
     * as "  *** (+80) ***" because it exceeds 50 ms.
     */
    private void logMarker(String message, boolean isMainThread)
    {
        long elapsed = System.currentTimeMillis() - appLaunchTime;

        String delta = "";
        if (isMainThread)
        {
            if (lastMarkerTime > 0)
            {
                long differenceMS = elapsed - lastMarkerTime;
                if (differenceMS > 50)
                {
                    delta = "  *** (+" + differenceMS + ") ***";
                }
                else
                {
                    delta = " (+" + differenceMS + ")";
                }
            }

            lastMarkerTime = elapsed;
        }

        Log.i(LOG_TAG, message + ", " + elapsed + delta);
        NetworkPerfTestLog.writeToLogFile(message + ", " + elapsed + delta);
    }
}
