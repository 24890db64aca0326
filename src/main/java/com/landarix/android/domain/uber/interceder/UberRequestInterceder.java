/*
 * Holds the parties in a ride-request flow: listeners that receive request events, kept through
 * weak references so that registering does not keep them reachable, and one requester, held
 * strongly, that shows pickers and adjusts locations. Registration skips listeners that are equal
 * to a live one, and getListeners hands out a fresh set of only the listeners still alive.
 */
package com.landarix.android.domain.uber.interceder;

import android.content.Context;
import android.location.Address;

import com.landarix.android.domain.clientmatch.model.UberLocationsApiData;
import com.landarix.core.model.uber.UberCompositeProduct;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UberRequestInterceder {

    public interface Listener {
        void onUberLocationsAdjusted(UberLocationsApiData pickup);
        void onPlaceUpdated(boolean isPickup, Address place);
        void onUberProductUpdated(UberCompositeProduct product);
        void onSurgeConfirmationRequested(String confirmationUrl);
        void onSurgeAuthorized(String confirmationId);
        void onAuthCompleted();
        void onRequestAborted();
    }

    public interface Requester {
        void showPlacePicker(Context context, boolean isPickup, String query);
        void showProductPicker(Context context, List<UberCompositeProduct> products, UberCompositeProduct product);
        void adjustLocations(UberLocationsApiData uberLocationsApiData);
    }

    /**
     * References whose listener has been collected stay in this set; getListeners skips them, and
     * nothing here prunes them.
     */
    private Set<WeakReference<Listener>> listenerWeakReferences = new HashSet<>();

    public Set<Listener> getListeners() {
        Set<Listener> listeners = new HashSet<>(listenerWeakReferences.size());
        for (WeakReference<Listener> listenerWeakReference: listenerWeakReferences) {
            Listener listener = listenerWeakReference.get();
            if (listener != null) {
                listeners.add(listener);
            }
        }
        return listeners;
    }

    /**
     * WeakReference does not override equals, so the set of references cannot reject a duplicate
     * by itself; the check runs against the live listeners, and a listener equal to one still
     * alive is ignored.
     */
    public void addListener(UberRequestInterceder.Listener listener) {
        Set<Listener> listeners = getListeners();
        if (listeners.contains(listener)) {
            return;
        }

        listenerWeakReferences.add(new WeakReference<>(listener));
    }

    public void removeListener(Listener listener) {
        if (listener == null) {
            return;
        }

        // If several references match, the last one iterated is removed, one per call. The removal
        // waits until after the loop because removing from a HashSet while iterating it throws
        // ConcurrentModificationException.
        WeakReference<Listener> refToRemove = null;
        for (WeakReference<Listener> listenerWeakReference : listenerWeakReferences) {
            if (listener.equals(listenerWeakReference.get())) {
                refToRemove = listenerWeakReference;
            }
        }

        if (refToRemove != null) {
            listenerWeakReferences.remove(refToRemove);
        }
    }

    private Requester requester;

    public Requester getRequester() {
        return requester;
    }

    public void setRequester(Requester requester) {
        this.requester = requester;
    }
}
