/*
 * Ties a set of event subscribers to a lifecycle owner: subscribers are collected in an
 * EventRegistrar, registered together on ON_START and unregistered together on ON_STOP.
 */
package com.landarix.android.two.permission;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.landarix.android.two.util.EventRegistrar;

public class PermissionObserver implements LifecycleObserver {
    private EventRegistrar eventRegistrar = new EventRegistrar();

    public void handleEventSubscriberRegistration(Object subscriber){
        eventRegistrar.addSubscription(subscriber);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void registerSubscribers(){
        eventRegistrar.registerAll();
    }

    /**
     * Pairs with ON_START, so the collected subscriptions are active only between start and stop
     * of the owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void unregisterSubscribers(){
        eventRegistrar.unregisterAll();
    }
}
