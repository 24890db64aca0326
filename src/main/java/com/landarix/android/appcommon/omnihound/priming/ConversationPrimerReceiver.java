/*
 * Handles two broadcast actions by running a MainPrimer step on a new background thread: one
 * fetches and hands back the parsed service response, the other starts app initialization. goAsync
 * keeps the broadcast open until the worker thread calls finish, and the app-init action runs at
 * minimum thread priority.
 */
package com.landarix.android.appcommon.omnihound.priming;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

/**
 * Receiver that primes the main process on a background thread,
 * either by preparing the conversation result or by initializing the app.
 */
public class ConversationPrimerReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "PrimerReceiver";

    public static final String ACTION_PRIME_CONVERSATION = "com.landarix.android.PRIME_ACTIVITY_CONVERSATION";
    public static final String ACTION_PRIME_APP = "com.landarix.android.PRIME_APPLICATION";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Both switches below dispatch on the action string, so a null or empty action is rejected
        // here before any thread is started.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            Log.e(LOG_TAG, "Intent or Action is null");
            return;
        }

        // Any action other than app-init keeps normal priority, including unknown ones; an unknown
        // action still starts a thread, which only logs a warning.
        int priority = Thread.NORM_PRIORITY;
        switch (intent.getAction()) {
            case ACTION_PRIME_CONVERSATION:
                break;
            case ACTION_PRIME_APP:
                priority = Thread.MIN_PRIORITY;
                break;
        }

        // goAsync must be called on the receiver's own thread inside onReceive; the returned
        // handle lets the worker end the broadcast after onReceive has returned.
        final PendingResult result = goAsync();
        Thread thread = new Thread() {
            @Override
            public void run() {
                switch (intent.getAction()) {
                    case ACTION_PRIME_CONVERSATION:
                        MainPrimer.get().primeResult();
                        break;
                    case ACTION_PRIME_APP:
                        MainPrimer.get().primeInit();
                        break;
                    default:
                        Log.w(LOG_TAG, "Unrecognized action; aborting");
                }
                // Reached after every branch of the switch, so the pending broadcast is finished
                // even for an unrecognized action.
                result.finish();
            }
        };
        thread.setPriority(priority);
        thread.start();
    }
}
