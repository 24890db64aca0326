/*
 * Static logging entry points for the app. Error, warning and startup calls are forwarded to the
 * shared logger. Profile attributes are logged locally and then set on Localytics at application
 * scope. The server error helpers all build a labelled message and hand it to the shared error
 * log. The day-one and week-one voice search report reads its counters and flags from Config and
 * writes the flags back, so each report is sent once.
 */
package com.landarix.android.appcommon.util;

import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.localytics.androidx.Localytics;

import java.util.concurrent.TimeUnit;

/**
 * The app's logging front: errors and warnings go through the shared
 * {@link com.miderio.java.utils.LogUtil} (so its listeners see them), profile attributes go to
 * Localytics. Everything is static; {@link #getInstance()} is kept for callers that reach the
 * statics through an instance.
 */
public class LogUtil {

    /**
     * Used whenever the caller gives no tag, and always for warnings.
     */
    private static final String LOG_TAG = LogUtil.class.getSimpleName();

    /**
     * Holds no state; it only gives instance-style callers something to call the statics on.
     */
    private static final LogUtil instance = new LogUtil();

    public static LogUtil getInstance() {
        return instance;
    }

    /**
     * Looked up on every call rather than cached here.
     */
    private static com.miderio.java.utils.LogUtil logger() {
        return com.miderio.java.utils.LogUtil.getInstance();
    }

    public static void setProfileAttribute(String attribute, String value, String logTag) {
        setProfileAttribute(attribute, value, logTag, false);
    }

    /**
     * @param uploadNow send the attribute to Localytics at once instead of with the next batch.
     */
    public static void setProfileAttribute(String attribute, String value, String logTag, boolean uploadNow) {
        // The attribute and value also go to the debug log, under the caller's tag or, when that
        // is null, this class's tag.
        Log.d(logTag != null ? logTag : LOG_TAG, "LL_SetProfileAttribute: " + attribute + ", " + value);
        Localytics.setProfileAttribute(attribute, value, Localytics.ProfileScope.APPLICATION);
        // Otherwise the attribute waits for the next batch upload.
        if (uploadNow) {
            Localytics.upload();
        }
    }

    public static void logErr(String tag, Throwable t) {
        logger().logErr(tag, t);
    }

    public static void logErr(String tag, Throwable t, String errMsg) {
        logger().logErr(tag, t, errMsg);
    }

    /** Logs a warning with the given message and optional cause. */
    public static void logWarn(String msg, Throwable t) {
        // Every warning carries this class's tag, whoever logs it.
        logger().logWarn(LOG_TAG, t, msg);
    }

    public static void logAppStartup(String tag, String msg) {
        logger().logAppStartup(tag, msg);
    }

    public static void logServerError(String tag, String details) {
        logServer(tag, "Server Error", details);
    }

    public static void logServerNetworkError(String tag, String details) {
        logServer(tag, "Server Network Error", details);
    }

    public static void logServerProtocolError(String tag, String details) {
        logServer(tag, "Server Protocol Error", details);
    }

    public static void logServerTimeoutError(String tag, String details) {
        logServer(tag, "Server Timeout Error", details);
    }

    public static void logServerAudioError(String tag, String details) {
        logServer(tag, "Server Audio Error", details);
    }

    public static void logServerAuthError(String tag, String details) {
        logServer(tag, "Server Auth Error", details);
    }

    public static void logServerUnknownError(String tag, String details) {
        logServer(tag, "Server Unknown Error", details);
    }

    private static void logServer(String tag, String kind, String details) {
        // A null details string gives the bare kind, such as "Server Timeout Error"; otherwise the
        // kind and details are joined, for example "Server Timeout Error: read failed".
        String msg = details == null ? kind : kind + ": " + details;
        // The message is wrapped in a new Exception so the shared logger receives a throwable, as
        // it does for other errors.
        logger().logErr(tag, new Exception(msg), msg);
    }

    /**
     * Called after each counted voice search. Once the first day since installation is over, the
     * day-one count is reported; once the first week is over, the week-one count is reported. Each
     * report is made once (Config keeps the flags; {@code Config.resetD1W1Logging()} starts over).
     */
    public static void preformDay1Week1VoiceSearchLogging() {
        Config config = Config.get();
        // Milliseconds since installation; the count read here is the total at this call, not the
        // total at the exact day or week boundary.
        long elapsed = System.currentTimeMillis() - config.getInstallationTimestamp();
        int searches = config.getNumVoiceSearches();

        // Example: a call 36 hours after installation, with the day-one flag still unset, reports
        // the current count and sets the flag, so later calls skip this branch.
        if (!config.isD1SearchesLoggingComplete() && elapsed >= TimeUnit.DAYS.toMillis(1)) {
            setProfileAttribute("Day 1 Voice Searches", Integer.toString(searches), LOG_TAG, true);
            config.setD1SearchesLoggingComplete(true);
        }
        // When the first call comes after day seven with neither flag set, both this branch and
        // the one above run, and both reports go out in the same call.
        if (!config.isD1andW1SearchesLoggingComplete() && elapsed >= TimeUnit.DAYS.toMillis(7)) {
            setProfileAttribute("Week 1 Voice Searches", Integer.toString(searches), LOG_TAG, true);
            // Leaves both flags set after the week-one report.
            config.setD1SearchesLoggingComplete(true);
            config.setD1andW1SearchesLoggingComplete(true);
        }
    }
}
