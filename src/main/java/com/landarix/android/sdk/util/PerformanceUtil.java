/*
 * Keeps, for each tag, a start time and the time of the last logged step in a shared map, and
 * writes a debug log line for each step showing both intervals. Every method locks the class.
 */
package com.landarix.android.sdk.util;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Debug timing: logs each step with the milliseconds since the tag was reset and since the
 * previous step.
 */
public final class PerformanceUtil {

    private static final String LOG_TAG = "Houndify.Perf";
    private static final Map<String, long[]> times = new HashMap<>();

    private PerformanceUtil() {
    }

    public static synchronized void resetTag(String tag) {
        final long now = SystemClock.elapsedRealtime();
        times.put(tag, new long[]{now, now});
    }

    public static synchronized void logTime(String tag, String message) {
        final long now = SystemClock.elapsedRealtime();
        long[] t = times.get(tag);
        // Logging a tag that was never reset starts it here, so its first step shows +0 ms.
        if (t == null) {
            t = new long[]{now, now};
            times.put(tag, t);
        }
        Log.d(LOG_TAG, tag + ": " + message + " (+" + (now - t[1]) + " ms, total " + (now - t[0]) + " ms)");
        // Updates the last-step time inside the stored array, so the next step is measured from
        // this one.
        t[1] = now;
    }
}
