/*
 * Handles broadcasts sent from timer notifications. On the dismiss-silently action it reads the
 * shared timer cache and asks the cache manager to dismiss each completed timer silently. Any
 * other action is only logged as a warning. The static factory builds the matching broadcast
 * PendingIntent, aimed at this receiver by class and tagged with the same action constant that
 * onReceive checks.
 */
package com.landarix.android.two.resolver.appnative.timer.receiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.landarix.android.two.resolver.appnative.timer.Logging;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;

import java.util.List;

/**
 * Receiver component used for the timer notifications
 */
public class TimerNotificationFacade extends WakefulBroadcastReceiver {

    private static final String LOG_TAG = Logging.makeLogTag(TimerNotificationFacade.class);

    private static final String ACTION_DISMISS_SILENTLY = "ACTION_DISMISS_SILENTLY";
    private static final String EXTRA_ACTION_BUTTON_TRIGGERED = "EXTRA_ACTION_BUTTON_TRIGGERED";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent == null) {
            Log.w(LOG_TAG, "No intent received from the notification");
            return;
        }

        // A null action becomes an empty string, so the warning below prints an empty action
        // rather than "null".
        final String receivedAction = (intent.getAction() == null) ? "" : intent.getAction();
        intent.getBooleanExtra(EXTRA_ACTION_BUTTON_TRIGGERED, false);

        if (ACTION_DISMISS_SILENTLY.equals(receivedAction)) {
            Log.d(LOG_TAG, "Received broadcast to dismiss silently");
            final List<AppTimer> timerList = TimerServiceCacheManager.get().getTimerCache();

            // Started, paused and idle timers in the cache are left as they are; only completed
            // ones are dismissed.
            for (final AppTimer timer : timerList) {
                if (timer.isCompleted()) {
                    TimerServiceCacheManager.get().dismissSilently(context, timer);
                }
            }
        } else {
            Log.w(LOG_TAG, "Received unexpected broadcast with action " + receivedAction);
        }
    }

    /**
     * The boolean travels as the action-button extra; because extras do not make PendingIntents
     * distinct, the latest call's value replaces any earlier one.
     */
    public static PendingIntent makeDismissSilentlyPendingIntent(final Context context, final boolean auto) {
        final Intent notificationIntent = new Intent(context, TimerNotificationFacade.class);
        notificationIntent.setAction(ACTION_DISMISS_SILENTLY);
        notificationIntent.putExtra(EXTRA_ACTION_BUTTON_TRIGGERED, auto);
        return createPendingIntent(context, notificationIntent);
    }

    private static PendingIntent createPendingIntent(final Context context, final Intent intent) {
        // A fixed request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent
        // and refresh its extras, while FLAG_IMMUTABLE stops holders from filling in or changing
        // the intent.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

}
