/*
 * Defines the contract and the Intent vocabulary for driving countdown timers through a service.
 * Each operation takes a Context plus one AppTimer or a list of them. The ACTION_ and EXTRA_ keys
 * name the intent actions and extras that can carry those requests and the active-timers
 * broadcast.
 */
package com.landarix.android.two.resolver.appnative.timer.service;

import android.content.Context;

import com.landarix.android.two.resolver.appnative.timer.receiver.TimerServiceBroadcastReceiver;

import java.util.ArrayList;

public interface TimerServiceCommands {
    /**
     * Unlike the bare ACTION_ strings, this action is built from the receiver's fully qualified
     * class name plus a suffix.
     */
    String BROADCAST_ACTIVE_TIMERS = TimerServiceBroadcastReceiver.class.getName() + ".BROADCAST_ACTIVE_TIMERS";
    String ACTION_TIMER_UPDATE = "ACTION_TIMER_UPDATE";
    String ACTION_TIMER_START = "ACTION_TIMER_START";
    String ACTION_TIMER_PAUSE = "ACTION_TIMER_PAUSE";
    String ACTION_TIMER_INCREMENT = "ACTION_TIMER_INCREMENT";
    String ACTION_TIMER_REMOVE = "ACTION_TIMER_REMOVE";
    String ACTION_TIMER_RESET = "ACTION_TIMER_RESET";
    String EXTRA_COUNTDOWN_TIMER = "EXTRA_COUNTDOWN_TIMER";
    String EXTRA_COUNTDOWN_TIMER_LIST = "EXTRA_COUNTDOWN_TIMER_LIST";
    String EXTRA_COUNTDOWN_TIMER_ADD_TIME_MS = "EXTRA_COUNTDOWN_TIMER_ADD_TIME_MS";
    String EXTRA_RESTART = "EXTRA_RESTART";

    void updateTimer(Context ctx, AppTimer timer);

    void startTimer(Context ctx, AppTimer timer, boolean showNotification);

    void startTimers(Context ctx, ArrayList<AppTimer> timerList, boolean showNotification);

    void dismissSilently(Context ctx, AppTimer timer);

    void pauseTimer(Context ctx, AppTimer timer);

    void resetTimer(Context ctx, AppTimer timer);

    void removeTimer(Context ctx, AppTimer timer);

    void incrementTimer(Context ctx, AppTimer timer, long addTimeMs);
}
