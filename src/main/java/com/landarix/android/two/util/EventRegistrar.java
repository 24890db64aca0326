/*
 * Collects subscriber objects and registers or unregisters them with the EventBus singleton as a
 * group. Each subscription keeps its own registered flag, so repeated registerAll or unregisterAll
 * calls skip entries already in the wanted state. Objects must be added with addSubscription
 * before registerAll picks them up.
 */
package com.landarix.android.two.util;

import android.util.Log;

import com.landarix.android.logger.search.EventBus;
import com.landarix.android.two.dev.DevLogCat;

import java.util.HashSet;
import java.util.Set;

public class EventRegistrar {
    private static final String LOG_TAG = EventRegistrar.class.getSimpleName();
    /**
     * Subscription does not override equals or hashCode, so adding the same object twice creates
     * two entries and both are registered.
     */
    private Set<Subscription> subscriptions = new HashSet<>();
    private DevLogCat devLogCat = new DevLogCat(LOG_TAG);

    public void addSubscription(Object eventObject){
        subscriptions.add(new Subscription(eventObject));
    }

    public void registerAll(){
        // The try wraps the whole loop, so one failing subscriber stops the pass; entries already
        // handled keep their flag, and a later call retries only the rest.
        try {
            for (Subscription eventSubscriptionObject : subscriptions){
                if(!eventSubscriptionObject.isRegistered()) {
                    EventBus.get().register(eventSubscriptionObject.getSubscriber());
                    // Flagged only after register returns without throwing.
                    eventSubscriptionObject.setRegistered(true);
                    devLogCat.logD("Registered " + eventSubscriptionObject.subscriber.toString());
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error while Registering: " + e.getMessage());
        }
    }

    public void unregisterAll(){
        try {
            for (Subscription eventSubscriptionObject : subscriptions){
                if(eventSubscriptionObject.isRegistered()) {
                    EventBus.get().unregister(eventSubscriptionObject.getSubscriber());
                    eventSubscriptionObject.setRegistered(false);
                    devLogCat.logD("UnRegistered " + eventSubscriptionObject.subscriber.toString());
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG,"Error while Unregistering: " + e.getMessage());
        }
    }

    private static class Subscription {
        private Object subscriber;
        private boolean registered;

        Subscription(Object subscriber) {
            this.subscriber = subscriber;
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
