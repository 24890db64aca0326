/*
 * Turns timer-service broadcasts into listener callbacks. Each intent's parcelable timer list
 * under EXTRA_COUNTDOWN_TIMER_LIST is passed on as available timers. A missing or empty list is
 * reported as the service having stopped. Instances come only from getReceiver, which binds the
 * listener. getPair bundles a receiver with an IntentFilter into a raw Pair.
 */
package com.landarix.android.two.resolver.appnative.timer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.util.Pair;

import com.landarix.android.two.resolver.appnative.timer.Logging;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * Component to listen timer service events.
 */
public class TimerServiceBroadcastReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = Logging.makeLogTag(TimerServiceBroadcastReceiver.class);

    public interface ServiceTimersListener {

        void onTimersAvailable(final List<AppTimer> timers);

        void onServiceStopped();

    }

    private ServiceTimersListener listener;

    private TimerServiceBroadcastReceiver() {
        // Empty
    }

    private TimerServiceBroadcastReceiver(final ServiceTimersListener aListener) {
        this.listener = aListener;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Unmarshalling the list relies on AppTimer's CREATOR.
        final ArrayList<AppTimer> timers = intent.getParcelableArrayListExtra("EXTRA_COUNTDOWN_TIMER_LIST");

        if (listener != null) {
            // Absent and empty lists are treated alike, so broadcasting an empty list signals a
            // stop.
            if (timers == null || timers.isEmpty()) {
                listener.onServiceStopped();
            } else {
                listener.onTimersAvailable(timers);
            }
        }
    }

    public static Pair getPair(final TimerServiceBroadcastReceiver receiver, final IntentFilter intentFilter) {
        return new Pair(receiver, intentFilter);
    }

    public static TimerServiceBroadcastReceiver getReceiver(final ServiceTimersListener listener) {
        return new TimerServiceBroadcastReceiver(listener);
    }

}
