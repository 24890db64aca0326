/*
 * Process-wide idle timer that finishes the host activity after a configured delay. createInstance
 * must be called before getInstance; a later call replaces the held activity and player host.
 * restartAutoDismiss discards any running AutoAction and starts a fresh one; cancelAutoDismiss
 * drops it. When the timer fires, dismissTrigger finishes the activity unless the player is
 * visible or the activity is already finishing.
 */
package com.landarix.android.appcommon.util;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.player.HoundPlayerHost;
import com.landarix.android.two.preferences.ConfigInterProc;

public class AutoDismissUtil {

    private static AutoDismissUtil instance;
    private static final String LOG_TAG = Logging.makeLogTag(AutoDismissUtil.class);

    private AppCompatActivity hostActivity;
    private HoundPlayerHost playerHost;
    private AutoAction autoDismiss;

    /**
     * Overwrites any earlier instance; the previous instance's timer is not touched here.
     */
    public static synchronized void createInstance(final AppCompatActivity hostActivity, final HoundPlayerHost playerHost) {
        instance = new AutoDismissUtil(hostActivity, playerHost);
    }

    /**
     * Throws IllegalStateException until createInstance has run.
     */
    public static synchronized AutoDismissUtil getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AutoDismissUtil singleton was never created");
        }
        return instance;
    }

    private AutoDismissUtil(final AppCompatActivity hostActivity, final HoundPlayerHost playerHost) {
        this.hostActivity = hostActivity;
        this.playerHost = playerHost;
    }

    /**
     * Re-checks player visibility at fire time, since the player may have appeared after the timer
     * started.
     */
    private AutoAction.OnTriggeredListener dismissTrigger = new AutoAction.OnTriggeredListener() {
        @Override
        public void takeAction() {
            if (playerHost.isPlayerVisible()) {
                return;
            }
            if (!hostActivity.isFinishing()) {
                // send a re-render intent in case we have a photospring frame
                if (ConfigInterProc.get().isOmniHoundEnabled() && Config.get().isLaunchToConversationScreen()) {
                    final String intentName = "com.photospring.frame.intent.action.ACTION_FRAME_RESUME";
                    Util.sendCustomIntent(intentName, hostActivity);
                }

                hostActivity.finish();
            }
        }
    };

    /**
     * Restart autoDismiss idle timer
     */
    public void restartAutoDismiss() {
        // Does nothing when auto-dismiss is disabled or the player is showing, leaving any
        // existing timer in place.
        if (!Config.get().shouldAutoDismissApp() || playerHost.isPlayerVisible()) {
            return;
        }
        if (autoDismiss != null) {
            // Cleans up the old action so only one timer is pending at a time.
            autoDismiss.cleanup();
        }

        Log.d(LOG_TAG, "restarting autoDismiss timer");
        autoDismiss = new AutoAction(dismissTrigger);
        autoDismiss.triggerAfter(Config.get().getAutoDismissDurationMs());
    }

    /**
     * Cancel autoDismiss
     */
    public void cancelAutoDismiss() {
        // When the feature is disabled this returns without touching autoDismiss.
        if (!Config.get().shouldAutoDismissApp()) {
            return;
        }
        Log.d(LOG_TAG, "cancel autoDismiss timer");
        if (autoDismiss != null) {
            Log.d(LOG_TAG, "cancelling autoDismiss timer");
            autoDismiss.cleanup();
            autoDismiss = null;
        }
    }
}
