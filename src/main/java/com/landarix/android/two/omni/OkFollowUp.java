/*
 * Keeps the "ok" phrase enabled in the main primer only for a limited window. `enable` starts an
 * `AutoAction` timer and switches the phrase on, and when the timer fires the listener switches it
 * off. `disable` cancels any pending timer and switches the phrase off at once. Both calls return
 * immediately when the inter-process config reports the follow-up feature as off, which leaves the
 * phrase in whatever state it had.
 */
package com.landarix.android.two.omni;

import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.util.AutoAction;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.preferences.ConfigInterProc;

public class OkFollowUp {

    private static final String LOG_TAG = OkFollowUp.class.getSimpleName();

    private boolean LOG_DEBUG = false;

    public static final String OK_PHRASE = "ok";

    private AutoAction okFollowup;

    public static OkFollowUp get() {
        return HoundApplication.getGraph2().getOkFollowUp();
    }

    // The "ok" phrase is disabled by default
    public void setDefault() {
        MainPrimer.get().safeEnablePhrase(OK_PHRASE, false);
    }

    public void enable() {
        if(!ConfigInterProc.get().isOkFollowupEnabled()) return;

        // Cleaning up the previous timer makes a repeated `enable` restart the window instead of
        // leaving an earlier timer to switch the phrase off early.
        if (okFollowup != null) {
            okFollowup.cleanup();
        }
        if(LOG_DEBUG) Log.d(LOG_TAG, "enable(): Starting timer");
        okFollowup = new AutoAction(okFollowUpTriggerListener);
        // The window length in milliseconds comes from the app config, not from the inter-process
        // preferences.
        okFollowup.triggerAfter(HoundApplication.getGraph().getConfig().getOkFollowupDurationMs());
        MainPrimer.get().safeEnablePhrase(OK_PHRASE, true);
        if(LOG_DEBUG) Log.d(LOG_TAG, "enable(): Follow up enabled");
    }

    public void disable() {
        if(!ConfigInterProc.get().isOkFollowupEnabled()) return;

        if(LOG_DEBUG) Log.d(LOG_TAG, "disable: Follow up disabled");
        if (okFollowup != null) {
            okFollowup.cleanup();
            okFollowup = null;
        }
        MainPrimer.get().safeEnablePhrase(OK_PHRASE, false);
    }

    /**
     * Firing only disables the phrase. `okFollowup` keeps its reference until the next `enable` or
     * `disable` cleans it up.
     */
    private AutoAction.OnTriggeredListener okFollowUpTriggerListener = new AutoAction.OnTriggeredListener() {

        @Override
        public void takeAction() {
            if(LOG_DEBUG) Log.d(LOG_TAG, "takeAction triggered");
            MainPrimer.get().safeEnablePhrase(OK_PHRASE, false);
        }
    };

}
