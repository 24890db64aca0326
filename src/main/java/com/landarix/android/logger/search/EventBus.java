/*
 * Wraps one Otto Bus, created with the main-thread enforcer, in a singleton and routes every post
 * through the main looper so that enforcement is met. Posts made on the main thread are delivered
 * synchronously; others are queued on a Handler bound to the main looper.
 */
package com.landarix.android.logger.search;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app-wide event bus for search and UI events (an Otto {@link Bus}). Subscribers register
 * with {@link #get()}; events are delivered on the main thread, whichever thread posts them.
 */
public final class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    private final Bus bus = new Bus(ThreadEnforcer.MAIN);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EventBus() {
    }

    public static EventBus get() {
        return INSTANCE;
    }

    /**
     * Delivers the event to its subscribers: at once when called on the main thread, otherwise
     * posted to the main thread.
     */
    public static void post(final Object event) {
        INSTANCE.postEvent(event);
    }

    private void postEvent(final Object event) {
        // Comparing loopers tells whether this is the main thread; a background thread with no
        // looper gets null and takes the Handler path, so its event reaches subscribers after the
        // caller has moved on.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    bus.post(event);
                }
            });
        }
    }

    /**
     * Registers the object's {@code @Subscribe} and {@code @Produce} methods; call on the main
     * thread.
     */
    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }
}
