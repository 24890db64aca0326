/*
 * Finishes the host activity after a configured idle period unless the player is showing.
 * createInstance must run before getInstance, which throws otherwise. restartAutoDismiss replaces
 * any pending AutoAction with a new one, and cancelAutoDismiss cleans it up and clears the field.
 * When the timer fires, dismissTrigger checks the player and the activity again before finishing.
 */
package com.landarix.android.two.util;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.util.AutoAction;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.two.player.TwoPlayerFragHost;
import com.landarix.android.two.preferences.ConfigInterProc;

public class AutoDismissUtil {
    private static final String LOG_TAG = Logging.makeLogTag(AutoDismissUtil.class);

    private AppCompatActivity hostActivity;
    private TwoPlayerFragHost playerHost;
    private AutoAction autoDismiss;

    private static AutoDismissUtil instance;

    private AutoAction.OnTriggeredListener dismissTrigger = new AutoAction.OnTriggeredListener() {
        @Override
        public void takeAction() {
            // The player check is repeated at fire time because the player may have become visible
            // after the timer started.
            if (playerHost.isPlayerVisible()) {
                return;
            }

            if (!hostActivity.isFinishing()) {
                // When both config flags are on, a custom intent is sent before the activity
                // finishes.
                if (ConfigInterProc.get().isOmniHoundEnabled() && Config.get().isLaunchToConversationScreen()) {
                    Util.sendCustomIntent("com.photospring.frame.intent.action.ACTION_FRAME_RESUME", hostActivity);
                }
                hostActivity.finish();
            }
        }
    };

    private AutoDismissUtil(AppCompatActivity activity, TwoPlayerFragHost playerFragHost) {
        this.hostActivity = activity;
        playerHost = playerFragHost;
    }

    public static synchronized void createInstance(AppCompatActivity activity, TwoPlayerFragHost playerFragHost) {
        // Each call replaces the previous instance, along with its activity, player host and timer
        // reference.
        instance = new AutoDismissUtil(activity, playerFragHost);
    }

    public static synchronized AutoDismissUtil getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AutoDismissUtil singleton was never created");
        }
        return instance;
    }

    public void restartAutoDismiss() {
        // Nothing starts when auto-dismiss is off or the player is visible, and in that case an
        // existing timer is left in place.
        if (!Config.get().shouldAutoDismissApp() || playerHost.isPlayerVisible()) {
            return;
        }
        if (autoDismiss != null) {
            autoDismiss.cleanup();
        }
        Log.d(LOG_TAG, "restarting autoDismiss timer");
        autoDismiss = new AutoAction(dismissTrigger);

        autoDismiss.triggerAfter(Config.get().getAutoDismissDurationMs());
    }

    public void cancelAutoDismiss() {
        // When auto-dismiss is disabled in config this returns before touching the timer.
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
