/*
 * Sends each timer command to AppTimerService as an intent. It then applies the same change at
 * once to its own list, loaded from the database at construction, so callers see the result
 * without waiting for a broadcast. Local changes pass true where the service passes false. A
 * receiver registered when timers start folds the service's broadcasts back into the cache. It is
 * unregistered when the service reports stopping, or when a removal leaves no active timer. A
 * Config flag is set true on each broadcast and cleared on stop; if it is still true at the next
 * construction, every stored timer is reset.
 */
package com.landarix.android.two.resolver.appnative.timer.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.core.util.Pair;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.resolver.appnative.timer.Logging;
import com.landarix.android.two.resolver.appnative.timer.database.TimerDatabase;
import com.landarix.android.two.resolver.appnative.timer.receiver.TimerServiceBroadcastReceiver;
import com.landarix.android.two.timer.TimerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends timer operations to the timer service and keeps a local cache of timers,
 * loaded from the database, that is kept in sync with the timer states the
 * service broadcasts.
 */

public class TimerServiceCacheManager implements TimerServiceCommands {

    private static final String LOG_TAG = Logging.makeLogTag(TimerServiceCacheManager.class);

    private final Context context;
    private final List<AppTimer> timerCache;
    /**
     * Null while no receiver is registered; holds the registered receiver in first and its filter.
     */
    Pair activeReceiverFilterPair;

    private final TimerServiceBroadcastReceiver.ServiceTimersListener serviceListener =
            new TimerServiceBroadcastReceiver.ServiceTimersListener() {
                @Override
                public void onTimersAvailable(List<AppTimer> timers) {
                    // Set true on every broadcast and cleared only on stop. So it stays true if
                    // the process ends while the service is broadcasting, and the next constructor
                    // then resets the timers.
                    HoundApplication.getGraph().getConfig().setTimerServiceAborted(true);
                    for (AppTimer timer : timers) {
                        // Broadcast timers with no cached match are dropped with a warning.
                        updateCache(timer);
                    }
                }

                @Override
                public void onServiceStopped() {
                    HoundApplication.getGraph().getConfig().setTimerServiceAborted(false);
                    unregisterReceivers();
                }
            };

    public TimerServiceCacheManager(Config config) {
        context = HoundApplication.getInstance().getApplicationContext();
        timerCache = TimerDatabase.getInstance(context).getStoredTimers();

        // If the timer service had been aborted, reset all timers before running
        if (config.getTimerServiceAborted()) {
            // Reset each stored timer before use, since the cached state can no longer match a
            // service that stopped without reporting it.
            Log.d("AppTimerService", "Timer Service had been aborted earlier");
            for (AppTimer timer : timerCache) {
                timer.reset(context, true); // Reset timers
            }
        }
    }

    /**
     * Returns the instance held by the application's object graph, not a new one.
     */
    public static TimerServiceCacheManager get() {
        return HoundApplication.getGraph().getTimerServiceCacheManager();
    }


    /************* Public methods to access the CacheManager's local cache of timers ****************/

    public void updateCache(AppTimer timer) {
        // Copies the given timer's state into the cached instance; the cache never grows here.
        if (timerCache.contains(timer)) {
            TimerUtils.synchronizeTimers(timerCache.get(timerCache.indexOf(timer)), timer);
        } else {
            Log.w(LOG_TAG, "updateCache: CACHE MISS for timer with ID: " + timer.getId());
        }
    }

    public List<AppTimer> getTimerCache() {
        // Sorts the live list in place by AppTimer's natural order and returns that same list, so
        // changes a caller makes to it change the cache.
        Collections.sort(timerCache);
        return timerCache;
    }

    public AppTimer getFromCache(AppTimer timer) {
        if (timerCache.contains(timer)) {
            return timerCache.get(timerCache.indexOf(timer));
        }
        Log.w(LOG_TAG, "getFromCache: CACHE MISS for timer with ID: " + timer.getId());
        return null;
    }

    /**
     * The direction is the reverse of updateCache: each database timer takes its state from the
     * cached copy. This happens only when the cached copy is started, so stored values stand for
     * paused or reset timers.
     */
    public void syncDbTimersWithCache(List<AppTimer> timerList) {
        for (AppTimer dbTimer : timerList) {
            if (timerCache.contains(dbTimer)) {
                final AppTimer cachedTimer = timerCache.get(timerCache.indexOf(dbTimer));
                if (cachedTimer.isStarted()) {
                    TimerUtils.synchronizeTimers(dbTimer, cachedTimer);
                }
            } else {
                Log.w(LOG_TAG, "syncDbTimersWithCache: CACHE MISS for timer with ID: " + dbTimer.getId());
            }
        }
    }


    /***************************** Timer operations that run through the timer service *****************************/

    @Override
    public void startTimer(Context context, AppTimer timer, boolean restart) {
        // Wraps the single timer in a one-element list so there is one start path.
        ArrayList<AppTimer> timerArrayList = new ArrayList<>(1);
        timerArrayList.add(timer);
        startTimers(context, timerArrayList, restart);
    }

    @Override
    public void startTimers(Context context, ArrayList<AppTimer> timers, boolean restart) {
        // Registered before the service starts, so its first broadcast is not missed; a second
        // call is a no-op.
        registerReceivers();
        // A null list becomes empty, so the service still starts and runs one notify cycle.
        if (timers == null) timers = new ArrayList<>();
        Intent intent = new Intent(context, AppTimerService.class);
        intent.setAction("ACTION_TIMER_START");
        intent.putParcelableArrayListExtra("EXTRA_COUNTDOWN_TIMER_LIST", timers);
        intent.putExtra("EXTRA_RESTART", restart);
        context.startService(intent);

        // Mirrors the service's ACTION_TIMER_START locally: a cached timer is reset when restart
        // is true and then started, while an unknown timer is started and added.
        for (AppTimer timer : timers) {
            if (timerCache.contains(timer)) {
                final AppTimer cachedTimer = timerCache.get(timerCache.indexOf(timer));
                if (restart) cachedTimer.reset(context, true);
                cachedTimer.start(context, true);
            }
            else {
                timer.start(context, true);
                timerCache.add(timer);
            }
        }
    }

    @Override
    public void updateTimer(Context context, AppTimer timer) {
        // Unlike the other single-timer commands, an uncached timer is added to the cache here,
        // not just logged.
        Intent intent = getSingleTimerIntent(context, "ACTION_TIMER_UPDATE", timer);
        context.startService(intent);
        if (timerCache.contains(timer)) {
            TimerUtils.synchronizeTimers(timerCache.get(timerCache.indexOf(timer)), timer);
        }
        else {
            timerCache.add(timer);
        }
    }

    @Override
    public void resetTimer(Context context, AppTimer timer) {
        Intent intent = getSingleTimerIntent(context, "ACTION_TIMER_RESET", timer);
        context.startService(intent);
        if (timerCache.contains(timer)) {
            timerCache.get(timerCache.indexOf(timer)).reset(context, true);
        } else {
            Log.w(LOG_TAG, "updateTimer: CACHE MISS for timer with ID: " + timer.getId());
        }
    }

    @Override
    public void pauseTimer(Context context, AppTimer timer) {
        Intent intent = getSingleTimerIntent(context, "ACTION_TIMER_PAUSE", timer);
        context.startService(intent);
        if (timerCache.contains(timer)) {
            timerCache.get(timerCache.indexOf(timer)).pause(context, true);
        } else {
            Log.w(LOG_TAG, "pauseTimer: CACHE MISS for timer with ID: " + timer.getId());
        }
    }

    @Override
    public void incrementTimer(Context context, AppTimer timer, long addTimeMillis) {
        Intent intent = getSingleTimerIntent(context, "ACTION_TIMER_INCREMENT", timer);
        intent.putExtra("EXTRA_COUNTDOWN_TIMER_ADD_TIME_MS", addTimeMillis);
        context.startService(intent);
        if (timerCache.contains(timer)) {
            timerCache.get(timerCache.indexOf(timer)).addTime(context, addTimeMillis, true);
        } else {
            Log.w(LOG_TAG, "incrementTimer: CACHE MISS for timer with ID: " + timer.getId());
        }
    }

    @Override
    public void removeTimer(Context context, AppTimer timer) {
        Intent intent = getSingleTimerIntent(context, "ACTION_TIMER_REMOVE", timer);
        context.startService(intent);
        if (timerCache.contains(timer)) {
            timerCache.remove(timer);
        }
        else {
            Log.w(LOG_TAG, "removeTimer: CACHE MISS for timer with ID: " + timer.getId());
        }

        // If we don't have any more active timers, unregister our receivers
        for (AppTimer cachedTimer : timerCache) {
            if (cachedTimer.isActive()) {
                return;
            }
        }
        unregisterReceivers();
    }

    @Override
    public void dismissSilently(Context context, AppTimer timer) {
        // The cache is reset before the command goes out, and the broadcast below carries the
        // reset timer, so listeners refresh at once even if the service has already stopped.
        if (timerCache.contains(timer)) {
            // Reset the timer on the front end
            timerCache.get(timerCache.indexOf(timer)).reset(context, true);
        } else {
            Log.w(LOG_TAG, "updateTimer: CACHE MISS for timer with ID: " + timer.getId());
        }

        // Create the intent and immediately reset the timer
        Intent intent = getSingleTimerIntent(context, "ACTION_TIMER_RESET", timer);
        context.startService(intent);
        // Now inform the UI via broadcast to update itself
        ArrayList<AppTimer> timerArrayList = new ArrayList<>();
        // Broadcasts the cached instance when there is one, so listeners get the reset state;
        // otherwise the caller's timer goes out as passed.
        timerArrayList.add(timerCache.contains(timer) ? timerCache.get(timerCache.indexOf(timer)) : timer);
        Intent resetTimerIntent = new Intent(TimerServiceCommands.BROADCAST_ACTIVE_TIMERS);
        resetTimerIntent.setPackage(context.getPackageName());
        resetTimerIntent.putParcelableArrayListExtra("EXTRA_COUNTDOWN_TIMER_LIST", timerArrayList);
        context.sendBroadcast(resetTimerIntent);
        if (Logging.isDebug()) Log.d(LOG_TAG, "Sent out broadcast to update receivers after a silent dismissal");
    }

    /******************* Private methods within the CacheManager **********************/

    private static Intent getSingleTimerIntent(Context context, String action, AppTimer timer) {
        Intent intent = new Intent(context, AppTimerService.class);
        intent.setAction(action);
        if (timer != null) {
            intent.putExtra("EXTRA_COUNTDOWN_TIMER", timer);
        }
        return intent;
    }

    private void registerReceivers() {
        if (activeReceiverFilterPair == null) {
            IntentFilter filter = new IntentFilter(TimerServiceCommands.BROADCAST_ACTIVE_TIMERS);
            TimerServiceBroadcastReceiver receiver = TimerServiceBroadcastReceiver.getReceiver(this.serviceListener);
            // From API 33 a context-registered receiver can be marked not exported, which limits
            // it to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            }
            else {
                context.registerReceiver(receiver, filter);
            }
            activeReceiverFilterPair = TimerServiceBroadcastReceiver.getPair(receiver, filter);
        }
    }

    private void unregisterReceivers() {
        // The null check makes repeat calls harmless; unregistering a receiver twice throws
        // IllegalArgumentException.
        if (activeReceiverFilterPair != null) {
            context.unregisterReceiver((BroadcastReceiver) activeReceiverFilterPair.first);
            activeReceiverFilterPair = null;
        }
    }
}
