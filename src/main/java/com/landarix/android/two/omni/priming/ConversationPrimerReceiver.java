/*
 * Handles a priming broadcast by picking a thread priority from its action and holding the
 * broadcast open with goAsync. It then runs the work on a new thread that always calls finish on
 * the pending result. The conversation action makes MainPrimer fetch and deliver a search result
 * at normal priority. The application action does no work and runs at the lowest priority.
 */
package com.landarix.android.two.omni.priming;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class ConversationPrimerReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "PrimerReceiver";

    public static final String ACTION_PRIME_CONVERSATION = "com.landarix.android.PRIME_ACTIVITY_CONVERSATION";
    public static final String ACTION_PRIME_APP = "com.landarix.android.PRIME_APPLICATION";

    @Override
    public void onReceive(Context context, final Intent intent) {
        // An intent with no action cannot be routed, so it is dropped before goAsync is called and
        // no pending result is left open.
        if(intent == null || TextUtils.isEmpty(intent.getAction())) {
            Log.e(LOG_TAG, "Intent or Action is null");
            return;
        }

        int threadPriority;
        switch (intent.getAction()) {
            case ACTION_PRIME_APP:
                threadPriority = Thread.MIN_PRIORITY;
                break;
            case ACTION_PRIME_CONVERSATION:
            // Unknown actions fall through to normal priority here, while the thread's own switch
            // only logs them and does no work.
            default:
                threadPriority = Thread.NORM_PRIORITY;
                break;
        }

        // goAsync keeps the broadcast alive past onReceive, so the worker thread must call finish
        // on every path.
        final PendingResult result = goAsync();

        Thread prime = new Thread() {
            @Override
            public void run() {
                switch (intent.getAction()) {
                    case ACTION_PRIME_APP:
                        break;
                    case ACTION_PRIME_CONVERSATION:
                        MainPrimer.get().primeResult();
                        break;
                    default:
                        Log.w(LOG_TAG, "Unrecognized action; aborting");
                        break;
                }
                // Reached after every case of the switch, which is what ends the broadcast that
                // goAsync kept open.
                result.finish();
            }
        };

        prime.setPriority(threadPriority);
        prime.start();
    }
}
