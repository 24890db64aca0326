/*
 * Holds one shared instance and a Handler bound to the main looper; postToUiThread queues work on
 * that Handler.
 */
package com.miderio.playercore.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Small helpers the player core shares.
 */
public class PlayerUtils {

    private static final PlayerUtils INSTANCE = new PlayerUtils();
    /**
     * Can be created at class load on any thread, because Looper.getMainLooper does not depend on
     * the caller's looper.
     */
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    public static PlayerUtils getInstance() {
        return INSTANCE;
    }

    /** Runs the task on the main thread, later even when called from it. */
    public static void postToUiThread(Runnable runnable) {
        UI_HANDLER.post(runnable);
    }
}
