/*
 * Lazily builds one LocationService per process by wrapping the platform-chosen location source.
 * Every location call forwards to that delegate. Only isSensorEnabled is answered here, by asking
 * the system LocationManager whether the GPS or network provider is on. Creation is synchronized,
 * and only the first caller's context counts.
 */
package com.landarix.android.appcommon.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.landarix.android.appcommon.app.HoundApplication;

/**
 * The process-wide {@link LocationService}. The location itself comes from the service that
 * {@link com.landarix.android.two.location.LocationServiceSingleton} chooses once per process
 * (Play services when available, else the platform's LocationManager).
 */
public class LocationServiceSingleton {

    private static LocationService locationService;

    /**
     * Same as {@link #getLocationService(Context)} with the application context.
     */
    public static LocationService getLocationService() {
        // The context comes from HoundApplication's graph, so this overload works only after that
        // graph is set up.
        return getLocationService(HoundApplication.getGraph().getContext());
    }

    public static synchronized LocationService getLocationService(Context context) {
        // Later calls ignore their context and return the instance built by the first call.
        if (locationService == null) {
            Context appContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
            locationService = new SensorAwareLocationService(appContext,
                    com.landarix.android.two.location.LocationServiceSingleton.getLocationService(appContext));
        }
        return locationService;
    }

    private static final class SensorAwareLocationService implements LocationService {
        private final Context context;
        private final com.landarix.android.two.location.LocationService delegate;

        SensorAwareLocationService(Context context,
                                   com.landarix.android.two.location.LocationService delegate) {
            this.context = context;
            this.delegate = delegate;
        }

        @Override
        public boolean isSensorEnabled() {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // A missing LocationManager reports the sensor as off instead of failing.
            if (lm == null) {
                return false;
            }
            // Either provider being enabled is enough. For example, GPS off with network on gives
            // true.
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }

        @Override
        public void addListener(com.landarix.android.two.location.LocationService.Listener l) {
            // Listeners are registered on the delegate, so they receive the delegate's own
            // updates.
            delegate.addListener(l);
        }

        @Override
        public void removeListener(com.landarix.android.two.location.LocationService.Listener l) {
            delegate.removeListener(l);
        }

        @Override
        public Location getLocation() {
            return delegate.getLocation();
        }

        @Override
        public void setUpdatedLocation(Location l) {
            delegate.setUpdatedLocation(l);
        }

        @Override
        public void start(boolean autoStop) {
            delegate.start(autoStop);
        }

        @Override
        public void stop() {
            delegate.stop();
        }
    }
}
