/*
 * Creates one process-wide LocationService on first request: the fused-location implementation
 * when Play services report SUCCESS, otherwise the LocationManager-based one. The choice is made
 * once, and later calls return that same object whatever context they pass.
 */
package com.landarix.android.two.location;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class LocationServiceSingleton {
    private static final String LOG_TAG = "LocationSingleton";
    private static LocationService locationService;

    /**
     * Synchronized so two threads making the first call cannot each build a service.
     */
    public synchronized static LocationService getLocationService(Context context) {
        if (locationService == null) {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                locationService = new GoogleLocationService(context);
                Log.i(LOG_TAG, "Using Google Location Service");
            } else {
                locationService = new LegacyLocationService(context);
                Log.i(LOG_TAG, "Using Legacy Location Service");
            }
        }

        return locationService;
    }
}
