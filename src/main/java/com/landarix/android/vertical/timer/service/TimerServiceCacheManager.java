package com.landarix.android.vertical.timer.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.util.Pair;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.vertical.timer.Logging;
import com.landarix.android.vertical.timer.TimerUtils;
import com.landarix.android.vertical.timer.database.TimerDatabase;
import com.landarix.android.vertical.timer.receiver.TimerServiceBroadcastReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Client side cache of timers. Forwards timer commands to the AppTimerService
 * and keeps the cache in sync with the service's broadcasts.
 */
public class TimerServiceCacheManager implements TimerServiceCommands {

    private static final String LOG_TAG = Logging.makeLogTag(TimerServiceCacheManager.class);

    /**
     * Seeded from the database and then mutated in place. getTimerCache sorts it and returns this
     * same list to callers.
     */
    private List<AppTimer> timerCache;

    Pair<TimerServiceBroadcastReceiver,IntentFilter> activeReceiverFilterPair;
    private TimerServiceBroadcastReceiver.ServiceTimersListener serviceListener = new TimerServiceBroadcastReceiver.ServiceTimersListener() {
        @Override
        public void onTimersAvailable(List<AppTimer> serviceTimers) {
            // Copy the latest timer states to the cache on the client side
            Config.get().setTimerServiceAborted(true);
            for(AppTimer serviceTimer : serviceTimers) {
                updateCache(serviceTimer);
            }
        }

        @Override
        public void onServiceStopped() {
            Config.get().setTimerServiceAborted(false);
            // The receiver is dropped after the stop notice, and the next startTimers registers it
            // again.
            unregisterReceivers();
        }
    };

    private Context context;

    // The app graph now provides the newer manager (two.resolver.appnative.timer.service), so
    // this one keeps its own single instance, built from the graph's Config.
    private static TimerServiceCacheManager instance;

    public static synchronized TimerServiceCacheManager get() {
        if (instance == null) {
            instance = new TimerServiceCacheManager(HoundApplication.getGraph().getConfig());
        }
        return instance;
    }

    public TimerServiceCacheManager(Config config) {
        this.context = HoundApplication.getInstance().getApplicationContext();
        timerCache = TimerDatabase.getInstance(context).getStoredTimers();

        // A leftover set flag means the stored countdowns can no longer be trusted, so every timer
        // is reset.
        if (config.getTimerServiceAborted()) {
            Log.d("AppTimerService", "Timer Service had been aborted earlier");

            // The timer service was aborted earlier, so reset the stored timers.
            for (AppTimer timer : timerCache) {
                timer.reset(context, true);
            }
        }
    }

    /**
     * Only timers already in the cache are updated. Broadcast timers unknown to the cache are
     * logged and dropped, never added.
     */
    public void updateCache(AppTimer updatedTimer) {
        // Update an existing timer
        if (timerCache.contains(updatedTimer)) {
            AppTimer staleTimer = timerCache.get(timerCache.indexOf(updatedTimer));
            TimerUtils.synchronizeTimers(staleTimer, updatedTimer);
        } else {
            Log.w(LOG_TAG, "updateCache: CACHE MISS for timer with ID: " + updatedTimer.getId());
        }
    }

    /**
     * Sorts in place on every call using AppTimer's natural ordering.
     */
    public List<AppTimer> getTimerCache() {
        Collections.sort(timerCache);
        return timerCache;
    }

    public AppTimer getFromCache(AppTimer countdownTimer) {
        AppTimer timer = null;
        if (timerCache.contains(countdownTimer)) {
            timer = timerCache.get(timerCache.indexOf(countdownTimer));
        } else {
            Log.w(LOG_TAG, "getFromCache: CACHE MISS for timer with ID: " + countdownTimer.getId());
        }
        return timer;
    }

    /**
     * Copies the cached state into the database timers only for started timers. Paused or reset
     * cache entries leave the database copy unchanged.
     */
    public void syncDbTimersWithCache(List<AppTimer> dbTimers) {
        for (AppTimer staleTimer : dbTimers) {
            // Update the db timer from the cache if the cached timer is started
            if (timerCache.contains(staleTimer)) {
                AppTimer updatedTimer = timerCache.get(timerCache.indexOf(staleTimer));
                if(updatedTimer.isStarted()) {
                    TimerUtils.synchronizeTimers(staleTimer, updatedTimer);
                }
            } else {
                Log.w(LOG_TAG, "syncDbTimersWithCache: CACHE MISS for timer with ID: " + staleTimer.getId());
            }
        }
    }

    @Override
    public void startTimer(Context context, AppTimer countdownTimer, boolean restart) {
        ArrayList<AppTimer> countdownTimers = new ArrayList<>(1);
        countdownTimers.add(countdownTimer);

        startTimers(context, countdownTimers, restart);
    }

    @Override
    public void startTimers(Context context, ArrayList<AppTimer> countdownTimers, boolean restart) {
        // Register the receivers for broadcasts from the AppTimerService. They are unregistered
        // when the service stops or no active timers remain.
        registerReceivers();

        // A null list still sends a start command with an empty list. This wakes the service
        // without adding any timer.
        if (countdownTimers == null) {
            countdownTimers = new ArrayList<>();
        }

        // Start (create and start) or restart (restart) a list of timers.
        Intent intent = new Intent(context, AppTimerService.class);
        intent.setAction("ACTION_TIMER_START");
        intent.putParcelableArrayListExtra("EXTRA_COUNTDOWN_TIMER_LIST", countdownTimers);
        intent.putExtra("EXTRA_RESTART", restart);
        // The cache is updated right away without waiting for the service. The next broadcast then
        // overwrites it with the service's state.
        context.startService(intent);

        for (AppTimer timer : countdownTimers) {
            if (timerCache.contains(timer)) {
                AppTimer cachedTimer = timerCache.get(timerCache.indexOf(timer));
                if (restart) {
                    cachedTimer.reset(context, true);
                }
                cachedTimer.start(context, true);
            } else {
                timer.start(context, true);
                // The caller's instance itself goes into the cache, so later changes the caller
                // makes to it show up in the cache.
                timerCache.add(timer);
            }
        }
    }

    /**
     * Sends the timer's current state to the service and syncs it into the cache.
     * This does not reset the timer's countdown.
     * @param countdownTimer The timer to save.
     */
    @Override
    public void updateTimer(Context context, AppTimer countdownTimer) {
        context.startService(getSingleTimerIntent(context, "ACTION_TIMER_UPDATE", countdownTimer));

        if (timerCache.contains(countdownTimer)) {
            AppTimer cachedTimer = timerCache.get(timerCache.indexOf(countdownTimer));
            TimerUtils.synchronizeTimers(cachedTimer, countdownTimer);
        } else {
            timerCache.add(countdownTimer);
        }
    }

    @Override
    public void resetTimer(Context context, AppTimer countdownTimer) {
        context.startService(getSingleTimerIntent(context, "ACTION_TIMER_RESET", countdownTimer));

        if (timerCache.contains(countdownTimer)) {
            AppTimer cachedTimer = timerCache.get(timerCache.indexOf(countdownTimer));
            cachedTimer.reset(context, true);
        } else {
            Log.w(LOG_TAG, "updateTimer: CACHE MISS for timer with ID: " + countdownTimer.getId());
        }
    }

    @Override
    public void pauseTimer(Context context, AppTimer countdownTimer) {
        context.startService(getSingleTimerIntent(context, "ACTION_TIMER_PAUSE", countdownTimer));

        if (timerCache.contains(countdownTimer)) {
            AppTimer cachedTimer = timerCache.get(timerCache.indexOf(countdownTimer));
            cachedTimer.pause(context, true);
        } else {
            Log.w(LOG_TAG, "pauseTimer: CACHE MISS for timer with ID: " + countdownTimer.getId());
        }
    }

    @Override
    public void incrementTimer(Context context, AppTimer countdownTimer, long timeMillis) {
        Intent intent = getSingleTimerIntent(context, "ACTION_TIMER_INCREMENT", countdownTimer);
        intent.putExtra("EXTRA_COUNTDOWN_TIMER_ADD_TIME_MS", timeMillis);
        context.startService(intent);

        if (timerCache.contains(countdownTimer)) {
            AppTimer cachedTimer = timerCache.get(timerCache.indexOf(countdownTimer));
            cachedTimer.addTime(context, timeMillis, true);
        } else {
            Log.w(LOG_TAG, "incrementTimer: CACHE MISS for timer with ID: " + countdownTimer.getId());
        }
    }

    /**
     * Removes a timer from the service and the cache.
     * @param countdownTimer The timer to remove.
     */
    @Override
    public void removeTimer(Context context, AppTimer countdownTimer) {
        context.startService(getSingleTimerIntent(context, "ACTION_TIMER_REMOVE", countdownTimer));

        if (timerCache.contains(countdownTimer)) {
            timerCache.remove(countdownTimer);
        } else {
            Log.w(LOG_TAG, "removeTimer: CACHE MISS for timer with ID: " + countdownTimer.getId());
        }

        // Unregister receivers if no active timers remain.
        boolean unregister = true;
        for (AppTimer timer : timerCache) {
            if (timer.isActive()) {
                unregister = false;
                break;
            }
        }

        if (unregister) {
            unregisterReceivers();
        }
    }

    /**
     * The cache is reset first so the local state is already cleared when the reset and the
     * broadcast land.
     */
    @Override
    public void dismissSilently(Context context, AppTimer countdownTimer) {

        // Reset the timer in the cache
        AppTimer broadcastTimer = countdownTimer;
        if (timerCache.contains(countdownTimer)) {
            AppTimer cachedTimer = timerCache.get(timerCache.indexOf(countdownTimer));
            cachedTimer.reset(context, true);
            broadcastTimer = cachedTimer;
        } else {
            Log.w(LOG_TAG, "updateTimer: CACHE MISS for timer with ID: " + countdownTimer.getId());
        }

        // Reset the timer in the service and the database
        context.startService(getSingleTimerIntent(context, "ACTION_TIMER_RESET", countdownTimer));

        // Send out a silent broadcast to update our own receivers, but not the service.
        ArrayList<AppTimer> broadcastTimers = new ArrayList<>();
        // The broadcast carries the reset cache entry when there is one, not the caller's copy.
        broadcastTimers.add(broadcastTimer);
        Intent intent = new Intent("com.landarix.android.BROADCAST_ACTIVE_TIMERS");
        intent.putParcelableArrayListExtra("EXTRA_COUNTDOWN_TIMER_LIST", broadcastTimers);
        context.sendBroadcast(intent);
        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Sent out broadcast to update receivers after a silent dismissal");
        }
    }

    private static Intent getSingleTimerIntent(Context context, String action, AppTimer countdownTimer) {
        // Build a service intent for a single timer
        Intent intent = new Intent(context, AppTimerService.class);
        intent.setAction(action);
        // A null timer sends the action with no timer extra. The service then resolves no working
        // timer and does nothing for that action.
        if (countdownTimer != null) {
            intent.putExtra("EXTRA_COUNTDOWN_TIMER", countdownTimer);
        }
        return intent;
    }

    private void registerReceivers() {
        if (activeReceiverFilterPair == null) {
            activeReceiverFilterPair = TimerServiceBroadcastReceiver.getActiveTimersReceiverFilterPair(serviceListener);
            context.registerReceiver(activeReceiverFilterPair.first, activeReceiverFilterPair.second);
        }
    }

    private void unregisterReceivers() {
        if (activeReceiverFilterPair != null) {
            context.unregisterReceiver(activeReceiverFilterPair.first);
            activeReceiverFilterPair = null;
        }
    }

}
