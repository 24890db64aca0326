/*
 * Keeps a static, process-wide writer that appends to a file in the app's files directory.
 * setEnabled(Context, true) sets the flag and opens the file, and disabling closes it.
 * writeToLogFile drops lines unless the flag is on and a writer is open. Opening, writing and
 * closing share the class lock, so calls from different threads do not interleave.
 */
package com.landarix.android.sdk;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Developer log of network timings (connect, first partial transcript, response). Lines go to
 * {@value #LOG_FILE_NAME} in the app's files folder while it is enabled and open; otherwise they
 * are dropped.
 */
public final class NetworkPerfTestLog {

    public static final String LOG_FILE_NAME = "network_perf_test.log";
    private static final String LOG_TAG = "Houndify.NetPerf";

    /**
     * Volatile, so isEnabled sees a change made on another thread without taking the class lock.
     */
    private static volatile boolean enabled;
    private static Writer writer;

    private NetworkPerfTestLog() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        NetworkPerfTestLog.enabled = enabled;
        if (!enabled) {
            closeLogFile();
        }
    }

    public static void setEnabled(Context context, boolean enabled) {
        // The flag is set before opening because openLogFile returns early while logging is
        // disabled.
        setEnabled(enabled);
        if (enabled) {
            openLogFile(context);
        }
    }

    /** Opens (appending) the log file; no-op while disabled or already open. */
    public static synchronized void openLogFile(Context context) {
        if (!enabled || writer != null || context == null) {
            return;
        }
        try {
            writer = new FileWriter(new File(context.getFilesDir(), LOG_FILE_NAME), true);
        } catch (IOException e) {
            Log.w(LOG_TAG, "cannot open " + LOG_FILE_NAME, e);
            // Left null after a failure, so later writes are skipped and a later openLogFile call
            // can try again.
            writer = null;
        }
    }

    public static synchronized void closeLogFile() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                Log.w(LOG_TAG, "cannot close " + LOG_FILE_NAME, e);
            }
            writer = null;
        }
    }

    /** Writes one time-stamped line. */
    public static synchronized void writeToLogFile(String message) {
        if (!enabled || writer == null) {
            return;
        }
        try {
            // Stamped with the time of day only, for example 14:03:07.215, and flushed per line so
            // each line reaches the file without waiting for close.
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + message + "\n");
            writer.flush();
        } catch (IOException e) {
            Log.w(LOG_TAG, "cannot write " + LOG_FILE_NAME, e);
        }
    }
}
