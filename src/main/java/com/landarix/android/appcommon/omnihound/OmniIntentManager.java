/*
 * Builds the intents and pending intents that drive OkHoundService and its notification, and reads
 * back the boolean extras they carry. Start and stop intents built through
 * makeNotifiedPhraseSpottingIntent carry the refresh extra that lets OkHoundService change its
 * notification, and the notification's Pause action adds the user-paused extra. Each reader treats
 * a null intent or a missing extra as false.
 */
package com.landarix.android.appcommon.omnihound;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.landarix.android.appcommon.activity.ActivityLauncher;
import com.landarix.android.appcommon.settings.ActivitySettings;

public enum OmniIntentManager {

    /**
     * Enum with one constant, reached through OkHoundService.getIntentManager.
     */
    SINGLETON;
    private static final String LOG_TAG = "OmniIntentManager";

    private static final String EXTRA_REFRESH_NOTIFICATION = "refresh_notification";
    public static final String EXTRA_SCREEN_IS_OFF = "screen_is_off";
    private static final String EXTRA_IS_FOREGROUNDED = "is_foregrounded";
    private static final String EXTRA_USER_PAUSED_EXPLICITLY = "user_paused_explicitly";

    public Intent makeNotifiedPhraseSpottingIntent(Context context, boolean isEnabled) {
        Intent intent = (isEnabled)
                ? makeStartPhraseSpottingIntent(context)
                : makeStopPhraseSpottingIntent(context);
        // This extra is what makes refreshNotification act on the intent.
        intent.putExtra(EXTRA_REFRESH_NOTIFICATION, true);
        return intent;
    }

    private Intent makeStartPhraseSpottingIntent(Context context) {
        Intent intent = new Intent(context, OkHoundService.class);
        intent.setAction(OkHoundService.ACTION_START_PHRASE_SPOTTING);
        return intent;
    }

    private Intent makeStopPhraseSpottingIntent(Context context) {
        Intent intent = new Intent(context, OkHoundService.class);
        intent.setAction(OkHoundService.ACTION_STOP_PHRASE_SPOTTING);
        return intent;
    }

    PendingIntent makeOpenAppPendingIntent(Context context) {
        Intent intent = new Intent(context, ActivityLauncher.class);

        int requestCode = 0;
        // FLAG_UPDATE_CURRENT keeps one open-app pending intent and refreshes its extras;
        // FLAG_IMMUTABLE stops senders from altering it.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * Passing false builds the Pause action, a stop intent flagged as a user pause; true builds
     * the Start action. Both use request code 1 and stay distinct because their actions differ,
     * and FLAG_ONE_SHOT lets each be sent once.
     */
    PendingIntent makeRefreshNotificationPendingIntent(Context context, boolean isSpottingPhrase) {
        Intent intent = makeNotifiedPhraseSpottingIntent(context, isSpottingPhrase);
        if(!isSpottingPhrase){
            intent.putExtra(EXTRA_USER_PAUSED_EXPLICITLY, true);
        }
        return createPendingIntent(context, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    PendingIntent makeOpenSettingsPendingIntent(Context context) {
        Intent intent = new Intent(context, ActivitySettings.class);

        int requestCode = 7;
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Used as the notification's delete intent; the dismiss action stops spotting, unregisters the
     * screen receiver and stops the service.
     */
    PendingIntent makeDismissPendingIntent(Context context) {
        Intent intent = new Intent(context, OkHoundService.class);
        intent.setAction(OkHoundService.ACTION_DISMISS_OMNI_HOUND);

        int requestCode = 0;
        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent createPendingIntent(Context context, Intent intent, int flags) {
        return PendingIntent.getService(context, OkHoundService.PENDING_INTENT_START_SPOTTING_REQUEST_CODE, intent, flags);
    }

    /**
     * Reads the extra of the foreground-change intent; an absent extra means background.
     */
    boolean isForegrounded(Intent intent) {
        return (intent != null && intent.getBooleanExtra(EXTRA_IS_FOREGROUNDED, false));
    }

    boolean shouldRefreshNotification(Intent intent) {
        return (intent != null && intent.getBooleanExtra(EXTRA_REFRESH_NOTIFICATION, false));
    }

    boolean isScreenOff(Intent intent) {
        return (intent != null && intent.getBooleanExtra(EXTRA_SCREEN_IS_OFF, false));
    }

    boolean isSpottingPausedExplicitly(Intent intent) {
        return (intent != null && intent.getBooleanExtra(EXTRA_USER_PAUSED_EXPLICITLY, false));
    }
}
