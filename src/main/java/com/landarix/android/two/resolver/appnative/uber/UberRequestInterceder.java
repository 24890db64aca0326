/*
 * Shares an Uber request screen's callbacks between components without keeping those components
 * alive. Listeners are held through weak references, so a garbage-collected listener drops out of
 * getListeners without being removed. addListener and removeListener compare live referents with
 * equals. A single Requester, set through setRequester, shows the place and product pickers and
 * stays null until it is set.
 */
package com.landarix.android.two.resolver.appnative.uber;

import android.content.Context;
import android.location.Address;

import com.landarix.core.model.uber.UberCompositeProduct;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UberRequestInterceder {

    /**
     * WeakReference uses identity equality, so this set alone cannot prevent duplicate listeners;
     * addListener checks the live listeners first. Cleared references stay here until removed.
     */
    private Set<WeakReference<Listener>> listenerWeakReferences = new HashSet<>();

    public Set<Listener> getListeners() {

        // collect strong references to the listeners that are still reachable.
        final Set<Listener> strongRefListeners = new HashSet<>(listenerWeakReferences.size());
        for (final WeakReference<Listener> weakReference : listenerWeakReferences) {

            final Listener strongRef = weakReference.get();
            if (strongRef != null) {
                strongRefListeners.add(strongRef);
            }
        }

        return strongRefListeners;
    }


    public void addListener(final Listener newListener) {

        if (getListeners().contains(newListener)) {
            return;
        }
        listenerWeakReferences.add(new WeakReference<Listener>(newListener));
    }

    public void removeListener(final Listener listener) {

        if (listener == null) {
            return;
        }

        // find the matching weakReference for the listener instance to be removed.
        WeakReference<Listener> matchingRef = null;
        // The loop keeps scanning after a match, so if several references hold equal listeners,
        // the last one found is the one removed.
        for (final WeakReference<Listener> weakReference : listenerWeakReferences) {

            final Listener listenerRef = weakReference.get();
            // Calling equals on the argument handles cleared references, whose get() returns null.
            if (listener.equals(listenerRef)) {
                matchingRef = weakReference;
            }
        }

        if (matchingRef != null) {
            listenerWeakReferences.remove(matchingRef);
        }
    }


    /*
     * Requester accessor
     */
    public Requester getRequester() {
        // Null until setRequester has been called.
        return requester;
    }


    /*
     * Listeners
     */
    public interface Listener {

        void onAuthCompleted();
        void onUberProductUpdated(UberCompositeProduct uberCompositeProduct);
        void onPlaceUpdated(boolean isPickupAddress, Address address);
        void onSurgeConfirmationRequested(String surgeConfirmationUrl);
        void onSurgeAuthorized(String surgeConfirmationId);
        void onRequestAborted();
    }


    /*
     * Requester
     */
    private Requester requester;
    public void setRequester(final Requester requester) {
        this.requester = requester;
    }
    public interface Requester {

        void showPlacePicker(Context context, boolean isPickupAddress, String searchFrom);
        void showProductPicker(Context context, List<UberCompositeProduct> uberCompositeProductList, UberCompositeProduct currentlySelected);
    }
}
