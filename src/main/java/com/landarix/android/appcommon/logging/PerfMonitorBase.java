/*
 * Keeps performance timing state and label-based timers. tagStartTime stores a start time per
 * label, and tagEndTime removes it, then logs and returns the elapsed milliseconds.
 */
package com.landarix.android.appcommon.logging;

import android.util.Log;

import com.landarix.android.sdk.NetworkPerfTestLog;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class PerfMonitorBase
{
    protected static final String LOG_TAG = "HPERF";
    protected final boolean genPerfLogs = false;

    protected long appLaunchTime = 0;
    protected long searchStartTime = 0;
    protected long responseReceivedTime = 0;
    protected long responseDisplayedTime = 0;

    protected boolean hasAppStarted = false;
    protected boolean searchInProgress = false;

    private final Map<String, Long> timestamps = new HashMap<>();

    public PerfMonitorBase()
    {
        // hasAppStarted is still false during construction, so every instance records its own
        // launch time.
        if (!hasAppStarted)
        {
            appLaunchTime = System.currentTimeMillis();

            Log.i(LOG_TAG, "appLaunchTime: " + appLaunchTime);
        }
    }

    public long getAppLaunchTime()
    {
        return appLaunchTime;
    }

    public long getResponseReceivedTime()
    {
        return responseReceivedTime;
    }

    public long getResponseDisplayedTime()
    {
        return responseDisplayedTime;
    }

    public boolean isSearchInProgress()
    {
        return searchInProgress;
    }

    public void setSearchInProgress(boolean searchInProgress)
    {
        this.searchInProgress = searchInProgress;
    }

    /**
     * Calling again with the same label replaces the earlier start time.
     */
    public long tagStartTime(String label)
    {
        long startTime = System.currentTimeMillis();
        timestamps.put(label, startTime);

        return startTime;
    }

    public long tagEndTime(String label)
    {
        long endTime = System.currentTimeMillis();

        // A label that was never started, or already ended, returns 0 and logs nothing.
        Long startTime = timestamps.remove(label);
        if (startTime == null)
        {
            return 0;
        }

        String spacing = "";
        // Indents by two spaces for each timer still open, so nested timings read as a tree.
        // Ending one of three open labels leaves two, which gives four spaces.
        if (!timestamps.isEmpty())
        {
            spacing = String.format("%" + (timestamps.size() * 2) + "s", "");
        }

        long elapsedTime = (endTime - startTime);

        Log.i(LOG_TAG, spacing + label + ": " + elapsedTime);
        NetworkPerfTestLog.writeToLogFile(spacing + label + ": " + elapsedTime);

        return elapsedTime;
    }

    /**
     * Does nothing here; PerfMonitor supplies the real marker logging.
     */
    public void logMarker(String message)
    {
    }


}
