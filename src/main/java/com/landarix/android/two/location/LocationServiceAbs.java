/*
 * Holds the listener set shared by the location services and hands each update to every registered
 * listener on the calling thread.
 */
package com.landarix.android.two.location;

import android.location.Location;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class LocationServiceAbs implements LocationService {
    /**
     * Copy-on-write lets listeners be added or removed during callListeners without a
     * ConcurrentModificationException, and adding one twice keeps a single entry.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    public LocationServiceAbs() {
    }

    @Override
    public void removeListener(Listener l) {
        listeners.remove(l);
    }

    @Override
    public void addListener(Listener l) {
        listeners.add(l);
    }

    protected void callListeners(Location l) {
        for (Listener listener : listeners) {
            listener.onLocationUpdate(l);
        }
    }

}
