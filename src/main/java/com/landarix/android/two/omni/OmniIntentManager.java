/*
 * Builds the Intents and PendingIntents used by the Omni notification and service, and reads their
 * boolean extras back when the service receives them. The pause and resume buttons come from
 * `makeRefreshNotificationPendingIntent`. It calls `makeNotifiedPhraseSpottingIntent`, which picks
 * a start or stop action and sets the refresh flag. The service can then test that flag with
 * `shouldRefreshNotification` and the explicit-pause flag with `isSpottingPausedExplicitly`.
 */
package com.landarix.android.two.omni;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.landarix.android.appcommon.activity.ActivityLauncher;
import com.landarix.android.two.screen.settings.SettingsActivity;

public enum OmniIntentManager {

    SINGLETON;

    private static final String EXTRA_REFRESH_NOTIFICATION = "refresh_notification";
    private static final String EXTRA_IS_FOREGROUNDED = "is_foregrounded";
    public static final String EXTRA_SCREEN_IS_OFF = "screen_is_off";
    private static final String EXTRA_USER_PAUSED_EXPLICITLY = "user_paused_explicitly";


    /**
     * If `enabled` is true, the intent starts spotting; otherwise it stops spotting. Either way it
     * carries `EXTRA_REFRESH_NOTIFICATION` set to true.
     */
    public Intent makeNotifiedPhraseSpottingIntent(Context context, boolean enabled) {
        Intent intent;
        if (enabled) {
            intent = makeStartPhraseSpottingIntent(context);
        } else {
            intent = makeStopPhraseSpottingIntent(context);
        }
        intent.putExtra(EXTRA_REFRESH_NOTIFICATION, true);
        return intent;
    }

    /**
     * Creates an intent that tells the service to start phrase spotting.
     */
    private Intent makeStartPhraseSpottingIntent(Context context) {
        Intent intent = new Intent(context, OmniService.class);
        // The start and stop intents target the same service component and differ only in this
        // action string.
        intent.setAction("action_start_phrase_spotting");
        return intent;
    }

    private Intent makeStopPhraseSpottingIntent(Context context) {
        Intent intent = new Intent(context, OmniService.class);
        intent.setAction("action_stop_phrase_spotting");
        return intent;
    }

    PendingIntent makeOpenAppPendingIntent(Context context) {
        Intent intent = new Intent(context, ActivityLauncher.class);
        // Request code 0 with `FLAG_UPDATE_CURRENT` means repeated calls reuse and update one
        // PendingIntent for the launcher activity.
        return PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE| PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Here `wasPaused` picks the action: true builds a start intent. For example, a listening
     * notification calls this with false, giving a stop intent with `refresh_notification` and
     * `user_paused_explicitly` both true.
     */
    PendingIntent makeRefreshNotificationPendingIntent(Context context, boolean wasPaused) {
        Intent intent = makeNotifiedPhraseSpottingIntent(context, wasPaused);

        // add the extra so that we know if the user paused explicitly or if the user did not
        if(!wasPaused) {
            intent.putExtra(EXTRA_USER_PAUSED_EXPLICITLY, true);
        }

        return createPendingIntent(context, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    PendingIntent makeOpenSettingsPendingIntent(Context context) {
        // Request code 7 keeps this PendingIntent separate from the open-app one, which also
        // targets an activity, with code 0.
        return PendingIntent.getActivity(
                context,
                7,
                SettingsActivity.newIntent(context)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                PendingIntent.FLAG_IMMUTABLE| PendingIntent.FLAG_ONE_SHOT
        );
    }

    PendingIntent makeDismissPendingIntent(Context context) {
        Intent intent = new Intent(context, OmniService.class);
        intent.setAction("action_dismiss_omni_hound");
        // With `FLAG_ONE_SHOT`, the dismiss intent can be sent only once, so each notification
        // build needs a new one.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Every call uses request code PENDING_INTENT_START_SPOTTING_REQUEST_CODE, so pause and resume
     * intents share one slot; FLAG_ONE_SHOT lets each be sent only once.
     */
    private PendingIntent createPendingIntent(Context context, Intent intent, int flag) {
        return PendingIntent.getService(
                context,
                OmniService.PENDING_INTENT_START_SPOTTING_REQUEST_CODE,
                intent,
                flag);
    }

    boolean isForegrounded(Intent intent) {
        // A null intent or a missing extra both give false.
        return intent != null && intent.getBooleanExtra(EXTRA_IS_FOREGROUNDED, false);
    }

    boolean shouldRefreshNotification(Intent intent) {
        return intent != null && intent.getBooleanExtra(EXTRA_REFRESH_NOTIFICATION, false);
    }

    boolean isScreenOff(Intent intent) {

        if(intent != null) {
            // Screen-off is reported only when the sender set this extra to true. Its key is
            // public so other classes can set it.
            return  intent.getBooleanExtra(EXTRA_SCREEN_IS_OFF, false);
        }

        return false;
    }

    boolean isSpottingPausedExplicitly(Intent intent) {
        if(intent != null) {
            // A missing extra counts as not paused explicitly, so start intents and intents from
            // other sources read false.
            return intent.getBooleanExtra(EXTRA_USER_PAUSED_EXPLICITLY, false);
        }
        return false;
    }

}
