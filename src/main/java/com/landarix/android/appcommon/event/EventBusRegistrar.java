/*
 * Collects subscriber objects and registers or unregisters all of them on the EventBus in one
 * call. Each entry remembers whether it is registered, so repeated registerAll or unregisterAll
 * calls skip entries already in that state. Callers add subscribers first, then pair registerAll
 * with unregisterAll.
 */
package com.landarix.android.appcommon.event;

import android.util.Log;

import com.landarix.android.logger.search.EventBus;

import java.util.HashSet;
import java.util.Set;

public class EventBusRegistrar {

    private static final String LOG_TAG = "EventBusRegistrar";

    /**
     * Subscription does not override equals or hashCode, so each addSubscription call adds a new
     * entry, even for an object that was already added.
     */
    private Set<Subscription> subscriptions = new HashSet<Subscription>();

    public void addSubscription(Object subscriber) {
        subscriptions.add(new Subscription(subscriber));
    }

    public void registerAll() {
        // An exception ends the pass and is only logged; entries not yet reached keep a false
        // flag, so the next registerAll tries them again.
        try {
            for (Subscription s : subscriptions) {
                if (!s.isRegistered()) {
                    final EventBus eventBus = EventBus.get();
                    eventBus.register(s.getSubscriber());
                    s.setRegistered(true);
                }
            }
        } catch (Exception ex) {
            Log.e(LOG_TAG, "Error while Registering: " + ex.getMessage());
        }
    }

    public void unregisterAll() {
        try {
            for (Subscription s : subscriptions) {
                if (s.isRegistered()) {
                    final EventBus eventBus = EventBus.get();
                    eventBus.unregister(s.getSubscriber());
                    s.setRegistered(false);
                }
            }
        } catch (Exception ex) {
            Log.e(LOG_TAG, "Error while Unregistering: " + ex.getMessage());
        }
    }

    private static class Subscription {
        private Object subscriber;
        private boolean registered;

        Subscription(Object sub) {
            subscriber = sub;
        }

        Object getSubscriber() {
            return subscriber;
        }

        boolean isRegistered() {
            return registered;
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }
    }
}
