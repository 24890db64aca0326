/*
 * Turns the process lifecycle's start and stop events into foreground and background calls to
 * attached listeners and remembers the latest state in foregrounded. The single instance registers
 * itself with ProcessLifecycleOwner in its constructor and stays registered for the life of the
 * process, so attaching and detaching listeners is all callers do.
 */
package com.miderio.android.components.util;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells its listeners when the whole application comes to the foreground (its first activity
 * starts) and goes to the background (its last activity stops), from the process lifecycle. One
 * instance per process; create it on the main thread.
 */
public class ApplicationLifecycleManager implements DefaultLifecycleObserver {

    /**
     * Told on the main thread, with the application context.
     */
    public interface Listener {
        void onAppForegrounded(Context context);

        void onAppBackgrounded(Context context);
    }

    private static ApplicationLifecycleManager instance;

    private final Application application;
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    private boolean foregrounded;

    private ApplicationLifecycleManager(Application application) {
        this.application = application;
        // Lifecycle observers must be added on the main thread; if the process is already started,
        // onStart runs during this call, before any listener can be attached, so only foregrounded
        // is set.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * The process's manager, created on first use with the given application.
     */
    public static synchronized ApplicationLifecycleManager getInstance(Application application) {
        // Later calls return the first instance and ignore their argument.
        if (instance == null) {
            instance = new ApplicationLifecycleManager(application);
        }
        return instance;
    }

    /**
     * Adding the same listener twice has no effect.
     */
    public void attachListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void detachListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isAppForegrounded() {
        return foregrounded;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        foregrounded = true;
        // Iterating a copy-on-write set lets a listener detach itself from inside its callback.
        for (Listener listener : listeners) {
            listener.onAppForegrounded(application);
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        foregrounded = false;
        for (Listener listener : listeners) {
            listener.onAppBackgrounded(application);
        }
    }
}
