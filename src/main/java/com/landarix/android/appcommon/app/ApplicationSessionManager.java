/*
 * Process-wide singleton that observes ProcessLifecycleOwner. onStop stamps the background time,
 * and onStart compares the gap with Config's session timeout to decide whether to take a new
 * session id. Every read and write is synchronized on the instance, so main-thread lifecycle
 * callbacks and getters on other threads see consistent values.
 */
package com.landarix.android.appcommon.app;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Keeps track of the app's use sessions. A session starts when the app comes to the foreground
 * after having been in the background for longer than the session timeout (Config); its id is
 * the wall clock time it started at. Also remembers when the app last went to the background.
 */
public class ApplicationSessionManager implements DefaultLifecycleObserver {

    private static ApplicationSessionManager instance;

    /**
     * The first session starts when the instance is created, not at the first onStart.
     */
    private long currentSessionId = System.currentTimeMillis();
    /** elapsedRealtime() when the app last went to the background; 0 while it never has. */
    private long appBackgroundedTime = 0L;

    public static synchronized ApplicationSessionManager getInstance() {
        // The observer is registered only inside this branch, so it is added exactly once, for the
        // call that creates the instance.
        if (instance == null) {
            instance = new ApplicationSessionManager();
            final ApplicationSessionManager manager = instance;
            Runnable register = new Runnable() {
                @Override
                public void run() {
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
                }
            };
            // addObserver must run on the main thread, so a call from another thread posts the
            // registration, and that caller gets the instance before it observes anything.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                register.run();
            } else {
                new Handler(Looper.getMainLooper()).post(register);
            }
        }
        return instance;
    }

    private ApplicationSessionManager() {
    }

    public synchronized long getCurrentSessionId() {
        return currentSessionId;
    }

    /**
     * When the app last went to the background, on the elapsedRealtime clock; 0 if it never has.
     */
    public synchronized long getAppBackgroundedTime() {
        return appBackgroundedTime;
    }

    @Override
    public synchronized void onStart(@NonNull LifecycleOwner owner) {
        // A value of 0 means no stop has been seen, so the onStart delivered on registration keeps
        // the first session. The timeout is in milliseconds, as elapsedRealtime is. With 30000, a
        // stop at 100000 and a start at 131000 give a gap of 31000, so a new id is taken; at
        // 129000 the session goes on.
        if (appBackgroundedTime > 0
                && SystemClock.elapsedRealtime() - appBackgroundedTime > Config.get().getSessionTimeout()) {
            currentSessionId = System.currentTimeMillis();
        }
    }

    @Override
    public synchronized void onStop(@NonNull LifecycleOwner owner) {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // gap holds even if the user resets the time.
        appBackgroundedTime = SystemClock.elapsedRealtime();
    }
}
