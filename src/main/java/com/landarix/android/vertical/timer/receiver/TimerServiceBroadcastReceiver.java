package com.landarix.android.vertical.timer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.util.Pair;
import android.util.Log;

import com.landarix.android.vertical.timer.Logging;
import com.landarix.android.vertical.timer.service.AppTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcast receiver on active app timers sent by the timer service.
 */
public class TimerServiceBroadcastReceiver extends android.content.BroadcastReceiver {
    private static final String LOG_TAG = Logging.makeLogTag(TimerServiceBroadcastReceiver.class);

    private ServiceTimersListener listener;

    private TimerServiceBroadcastReceiver() {}

    private TimerServiceBroadcastReceiver(final ServiceTimersListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The extra key must match the one the timer service uses when broadcasting; a mismatch
        // yields null here.
        final ArrayList<AppTimer> timerList = intent.getParcelableArrayListExtra(
                "EXTRA_COUNTDOWN_TIMER_LIST");
        if (Logging.isDebug()) {
            // Throws if the broadcast carries no timer list, since size() is called without a null
            // check.
            Log.d(LOG_TAG, "Received broadcast from the service with " +
                    timerList.size() + " timers");
        }

        // A receiver made by the no-argument constructor has no listener and drops every
        // broadcast.
        if (listener != null) {
            // An empty list indicates the service has been shut down.
            if (timerList.isEmpty()) {
                listener.onServiceStopped();
            } else {
                listener.onTimersAvailable(timerList);
            }
        }
    }

    /**
     * @param listener the listener to notify when app timers are received from the timer service
     * @return the {@link TimerServiceBroadcastReceiver} and {@link IntentFilter} needed to register/
     * unregister the broadcast
     */
    public static Pair<TimerServiceBroadcastReceiver, IntentFilter>
            getActiveTimersReceiverFilterPair(final ServiceTimersListener listener) {
        final TimerServiceBroadcastReceiver receiver =
                new TimerServiceBroadcastReceiver(listener);
        // The action string must match the one the timer service broadcasts on, or the receiver
        // never fires.
        final IntentFilter filter = new IntentFilter("com.landarix.android.BROADCAST_ACTIVE_TIMERS");
        return new Pair<>(receiver, filter);
    }

    public interface ServiceTimersListener {
        void onTimersAvailable(List<AppTimer> activeTimers);
        void onServiceStopped();
    }
}
