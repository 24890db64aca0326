package com.landarix.android.vertical.timer.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.Set;

/**
 * Model class for countdown timers.
 * This class is <strong>not</strong> thread safe.
 */
public class CountdownTimer {
    /**
     * -1 means never started; only meaningful while not paused.
     */
    private long startTimestamp = -1;
    private long totalDuration;
    /**
     * While running, the live remaining time is startTimestamp + timeLeft - now; timeLeft itself
     * is the remainder captured at the last start, pause or change.
     */
    private long timeLeft = -1;
    private boolean paused = true;
    private final Handler handler;
    private Set<Listener> listeners = new HashSet<>();
    /**
     * Posted on the handler's looper, so it runs on that thread; marks the timer finished and
     * paused before notifying, so listeners see getTimeLeft() == 0 and isPaused() true.
     */
    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            timeLeft = 0;
            paused = true;

            for (Listener l : listeners) {
                l.onFinish(CountdownTimer.this);
            }
        }
    };

    /**
     * Constructor.
     * The timer will be paused after construction
     *
     * @param milliseconds {@code > 0} Number
     */
    public CountdownTimer(long milliseconds, Looper looper) {
        if (milliseconds <= 0) {
            throw new IllegalArgumentException("Timer duration must always be greater than 0");
        }

        totalDuration = milliseconds;
        handler = new Handler(looper);
        timeLeft = totalDuration;
        paused = true;
    }

    /**
     * Same as {@link #CountdownTimer(long, Looper)} but uses the calling thread as the looper
     */
    public CountdownTimer(long milliseconds) {
        // Looper.myLooper() is null on a thread without a looper, and Handler creation then fails.
        this(milliseconds, Looper.myLooper());
    }

    public interface Listener {
        void onStart(CountdownTimer timer);
        void onAddMilliseconds(CountdownTimer timer, long millisecondsAdded);
        void onNewDuration(CountdownTimer timer, long newDuration);
        void onPause(CountdownTimer timer);
        void onReset(CountdownTimer timer);
        void onFinish(CountdownTimer timer);
    }

    public abstract static class ListenerAdapter implements Listener {
        @Override
        public void onStart(CountdownTimer timer) {}
        @Override
        public void onAddMilliseconds(CountdownTimer timer, long amountMilliseconds) {}
        @Override
        public void onNewDuration(CountdownTimer timer, long milliseconds) {}
        @Override
        public void onPause(CountdownTimer timer) {}
        @Override
        public void onReset(CountdownTimer timer) {}
        @Override
        public void onFinish(CountdownTimer timer) {}
    }

    /**
     * Adds a Listener.
     * It is recommended this never be called from a listener method
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Removes a listener.
     * It is recommended this never be called from a listener method
     */
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Sets a new duration for the timer.
     * The time left will be be equal to newDuration
     */
    public void setTotalDuration(long newDuration) {
        if (newDuration <= 0) {
            throw new IllegalArgumentException("Timer duration must always be greater than 0");
        }

        // Cancel the pending finish first so the old deadline cannot fire after the duration
        // changes.
        handler.removeCallbacks(finishRunnable);
        totalDuration = newDuration;
        timeLeft = newDuration;
        // Restarting the clock here makes a running timer count the whole new duration from now.
        startTimestamp = getClockTime();

        for (Listener l : listeners) {
            l.onNewDuration(this, newDuration);
        }

        if (!paused) {
            handler.postDelayed(finishRunnable, getTimeLeft());
        }
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void start() {
        // A finished timer has timeLeft 0 and must be reset before it can start again.
        if (timeLeft <= 0) {
            throw new IllegalStateException("Cannot start a timer with a zero duration (your timer may of run out)");
        }

        startTimestamp = getClockTime();
        paused = false;

        for (Listener l : listeners) {
            l.onStart(this);
        }

        handler.postDelayed(finishRunnable, getTimeLeft());
    }

    /**
     * @return Is this timer currently paused
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * @return The time left in milliseconds or {@code 0} if the timer has expired
     */
    public long getTimeLeft() {
        // Clamped at 0 so a running timer past its deadline, before finishRunnable runs, never
        // reports negative time.
        return isPaused()
                ? timeLeft
                : Math.max(0, startTimestamp + timeLeft - getClockTime());
    }

    /**
     * Positive values add time, negative values subtract time.
     * Resulting time must be greater than 0.
     */
    public void addMilliseconds(long milliseconds) {
        // Checked after adding, so an invalid subtraction leaves totalDuration changed even though
        // it throws.
        totalDuration += milliseconds;

        if (totalDuration <= 0) {
            throw new IllegalArgumentException("Timer duration must always be greater than 0");
        }

        // startTimestamp is not moved, so on a running timer this shifts the deadline by exactly
        // the added amount, e.g. 60000 ms left plus 15000 gives 75000 ms left.
        timeLeft += milliseconds;
        handler.removeCallbacks(finishRunnable);

        for (Listener l : listeners) {
            l.onAddMilliseconds(this, milliseconds);
        }

        if (!paused) {
            handler.postDelayed(finishRunnable, getTimeLeft());
        }
    }

    /**
     * @return Time Left
     */
    public long pause() {
        handler.removeCallbacks(finishRunnable);
        // Capture live remaining time before setting paused, since getTimeLeft() reads differently
        // once paused.
        timeLeft = getTimeLeft();
        paused = true;

        for (Listener l : listeners) {
            l.onPause(this);
        }

        return timeLeft;
    }

    /**
     * Resets the timer. If the timer was running it will continue running
     */
    public void reset() {
        handler.removeCallbacks(finishRunnable);
        timeLeft = totalDuration;

        for (Listener l : listeners) {
            l.onReset(this);
        }

        // start() restamps the clock and reposts finishRunnable for the full totalDuration.
        if (!paused) {
            start();
        }
    }

    /**
     * @return The time since boot in milliseconds, including time spent in sleep
     */
    private long getClockTime() {
        // elapsedRealtime keeps counting during sleep and ignores wall-clock changes, matching the
        // ELAPSED_REALTIME_WAKEUP alarms.
        return SystemClock.elapsedRealtime();
    }
}
