/*
 * Process-wide singleton that keeps the "ok" phrase enabled on MainPrimer for a time window taken
 * from Config. createInstance must run before getInstance, which throws otherwise. allow enables
 * the phrase and starts a timer, and the phrase is disabled again when the timer fires or when
 * cancel is called.
 */
package com.landarix.android.appcommon.util;

import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.core.util.Utils;

public class OkFollowup {
    private static final String LOG_TAG = Logging.makeLogTag(OkFollowup.class);

    private static OkFollowup instance;

    /**
     * Timer callback; it disables the phrase when the window runs out before any cancel.
     */
    private AutoAction.OnTriggeredListener okFollowupTrigger = new AutoAction.OnTriggeredListener() {
        @Override
        public void takeAction() {
            Log.d(LOG_TAG, "timer triggered");
            MainPrimer.get().safeEnablePhrase("ok", false);
        }
    };

    private AutoAction okFollowup;

    private OkFollowup() {
    }

    public static synchronized void createInstance() {
        instance = new OkFollowup();
    }

    public static synchronized OkFollowup getInstance() {
        if (instance == null) {
            throw new IllegalStateException("OkFollowup singleton was never created");
        }
        return instance;
    }

    public void allow() {
        // The earlier timer is cleaned up before a new one replaces it. A second call to allow
        // therefore leaves one timer, counted from the second call.
        if (okFollowup != null) {
            okFollowup.cleanup();
        } 
        Log.d(LOG_TAG, "starting timer");
        okFollowup = new AutoAction(okFollowupTrigger);
        okFollowup.triggerAfter(Config.get().getOkFollowupDurationMs());
        MainPrimer.get().safeEnablePhrase("ok", true);

        Log.d(LOG_TAG, "allowing followup: " + Utils.getStackTrace());
    }

    public void cancel() {
        Log.d(LOG_TAG, "disallowing followup: " + Utils.getStackTrace());
        if (okFollowup != null) {
            Log.d(LOG_TAG, "cancelling timer");
            okFollowup.cleanup();
            okFollowup = null;
        }
        // The phrase is disabled even when no timer exists, so after cancel it is off whatever
        // state came before.
        MainPrimer.get().safeEnablePhrase("ok", false);
    }
}
