/*
 * Turns screen, unlock and app-specific start/stop broadcasts into calls to
 * `OmniPrimer.safeOkScreenStateChanged`. Screen-off and stop pass true. Screen-on, start,
 * user-present and unlock pass false, but only when Omni is enabled and has not been paused
 * explicitly by the user. A screen-on broadcast while the keyguard is locked is ignored.
 */
package com.landarix.android.two.omni;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.preferences.ConfigInterProc;

public class OmniReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = OmniReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        // The `switch` below cannot take a null string, so a missing action is rejected here.
        if (intent == null || intent.getAction() == null) {
            Log.e(LOG_TAG, "intent or the action in the intent is null; aborting");
            return;
        }

        String action = intent.getAction();
        switch (action) {
            case Intent.ACTION_SCREEN_ON:
                Log.d(LOG_TAG, "screen on received");
                // If the keyguard service is unavailable, the screen counts as unlocked and
                // spotting is resumed.
                KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                // Nothing to do while the keyguard is still locked
                if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                    return;
                }
                notifyOkServiceScreenOn();
                break;

            case Intent.ACTION_SCREEN_OFF:
                Log.d(LOG_TAG, "screen off received");
            // `SCREEN_OFF` has no `break`, so it falls through to the stop case and both pass
            // true.
            case "com.landarix.android.app.intent.STOP_HOUND_KEYWORD_SPOTTING":
                OmniPrimer.get().safeOkScreenStateChanged(true);
                break;


            case "com.landarix.android.app.intent.START_HOUND_KEYWORD_SPOTTING":
                notifyOkServiceScreenOn();
                break;

            // `USER_PRESENT` falls through to `USER_UNLOCKED`, so it logs both messages before
            // notifying.
            case Intent.ACTION_USER_PRESENT:
                Log.d(LOG_TAG, "user present received");

            case Intent.ACTION_USER_UNLOCKED:
                Log.d(LOG_TAG, "user unlocked received");
                notifyOkServiceScreenOn();
                break;

            default:
                Log.e(LOG_TAG, "unknown action specified; aborting");
                break;
        }

    }

    private void notifyOkServiceScreenOn () {
        // we can only start the Omni Service if user has enabled it earlier
        if (ConfigInterProc.get().isOmniHoundEnabled() && !ConfigInterProc.get().isOmniHoundPausedExplicitly()) {
            // The false argument tells the primer that the screen is not off.
            OmniPrimer.get().safeOkScreenStateChanged(false);
        }
    }
}
