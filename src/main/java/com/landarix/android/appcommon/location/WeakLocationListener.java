/*
 * The fused location provider calls this wrapper, and it forwards each location unchanged to the
 * held delegate.
 */
package com.landarix.android.appcommon.location;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationListener;

/**
 * The location listener handed to the fused location provider in place of the screen's own; it
 * passes each location on to the screen's listener. The same wrapper is given to
 * requestLocationUpdates and removeLocationUpdates.
 */
public class WeakLocationListener implements LocationListener {

    /**
     * Set once in the constructor and not null-checked, so a null delegate throws on the first
     * location.
     */
    private final LocationListener delegate;

    public WeakLocationListener(LocationListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        delegate.onLocationChanged(location);
    }
}
