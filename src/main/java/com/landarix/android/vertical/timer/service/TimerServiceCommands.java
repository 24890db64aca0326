/*
 * Declares the operations a timer service offers on AppTimer objects: start, update, pause, reset,
 * remove, dismiss and add time. Every call takes the Context to act in, and starting can be done
 * for one timer or a whole list.
 */
package com.landarix.android.vertical.timer.service;

import android.content.Context;

import java.util.ArrayList;

/**
 * The timer commands a client sends to the AppTimerService; implementations carry out each
 * command for the given timer in the given context.
 */
public interface TimerServiceCommands {

    void updateTimer(Context context, AppTimer countdownTimer);

    void startTimer(Context context, AppTimer countdownTimer, boolean restart);

    void startTimers(Context context, ArrayList<AppTimer> countdownTimers, boolean restart);

    void dismissSilently(Context context, AppTimer countdownTimer);

    void pauseTimer(Context context, AppTimer countdownTimer);

    void resetTimer(Context context, AppTimer countdownTimer);

    void removeTimer(Context context, AppTimer countdownTimer);

    /**
     * timeMillis is in milliseconds.
     */
    void incrementTimer(Context context, AppTimer countdownTimer, long timeMillis);
}
