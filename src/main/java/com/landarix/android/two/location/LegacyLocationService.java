package com.landarix.android.two.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.ConfigPaper;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.two.util.Util;

import java.util.List;

/**
 * Location via the platform LocationManager, used when Play services are unavailable.
 */
public class LegacyLocationService extends LocationServiceAbs {
    private static final String LOG_TAG = "LegacyLocationService";
    private static final boolean LOG_DEBUG = false;
    private static final long LOCATION_INTERVAL = 10000;

    private final Context context;
    private final Criteria criteria;
    private final LocationManager locationManager;
    private final LocationListener locationListener;
    private Location lastLocation = null;

    LegacyLocationService(Context app) {
        super();
        // One shared listener, so stopListening can remove the continuous updates it registered.
        this.locationListener = new CustomLocationListener(false);
        this.context = app.getApplicationContext();
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.criteria = new Criteria();
        // Coarse, free providers suffice; altitude and bearing are not needed.
        this.criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        this.criteria.setAltitudeRequired(false);
        this.criteria.setBearingRequired(false);
        this.criteria.setCostAllowed(false);
    }

    /**
     * this method checks whether a new location is 'better' than the
     * previous known location
     *
     * @param location The new Location that you want to evaluate
     * @param curBestLocation The current Location fix, to which you want to
     * compare the new one
     *
     * @return true/false
     */
    private boolean isLocationBetter(Location location, Location curBestLocation) {
        final int ONE_HOUR = 1000 * 60 * 60;

        boolean better = false;

        // valid location given?
        if (location != null) {
            // do we NOT have a previous location yet? If so just take this candidate
            if (curBestLocation == null) {
                better = true;
            }
            // if we have a location but it is at least an hour older
            // then take 'this' location as the new best guess
            else if ((location.getTime() - curBestLocation.getTime()) >= ONE_HOUR) {
                better = true;
            }
            // if 'this' location is at least an hour older, keep the current one
            else if ((curBestLocation.getTime() - location.getTime()) >= ONE_HOUR) {
                better = false;
            }
            // otherwise if we have accuracy info about the current location
            else if (location.hasAccuracy()) {
                // if our previous location has no accuracy data, then we replace
                if (!curBestLocation.hasAccuracy()) {
                    better = true;
                }
                // else if the accuracy of this location is better, then we replace
                else if (location.getAccuracy() <= curBestLocation.getAccuracy()) {
                    better = true;
                }
            }
        }

        return better;
    }

    @Override
    public Location getLocation() {
        Location loc = null;

        // Returns null when location is turned off in app config or the permission is missing,
        // even if a fix is cached.
        if (ConfigPaper.get().isLocationEnabled() && Permission.isGranted(Permission.FINE_LOCATION, context)) {
            if (lastLocation != null) {
                loc = lastLocation;
            } else {
                // Nothing cached yet: falls back to the best provider's last known fix without
                // caching it.
                String bestProvider = getBestProvider();

                if (bestProvider != null) {
                    loc = locationManager.getLastKnownLocation(bestProvider);
                }
            }
        }

        return loc;
    }

    @Override
    public void setUpdatedLocation(Location updatedLocation) {
        if (updatedLocation != null && isLocationBetter(updatedLocation, lastLocation)) {
            lastLocation = updatedLocation;
            GeocoderService.getInstance(context).fetchAddress(
                lastLocation.getLatitude(),
                lastLocation.getLongitude());

            HoundLoggerManager.getInstance().addMetaParam("lat", lastLocation.getLatitude());
            HoundLoggerManager.getInstance().addMetaParam("lon", lastLocation.getLongitude());
            callListeners(updatedLocation);
        }
    }

    @Override
    public void start(boolean autoStop) {
        // Verify that location services are enabled before starting
        if (ConfigPaper.get().isLocationEnabled() && Permission.isGranted(Permission.FINE_LOCATION, context)) {
            String bestProvider = getBestProvider();

            // No usable non-passive provider: location is switched off in app config, so later
            // calls skip work until it is re-enabled.
            if (bestProvider == null) {
                // Treat this as if the user turned off location intentionally
                Util.showStyledToast(
                    context,
                    context.getResources().getString(R.string.sys_location_off),
                    Toast.LENGTH_SHORT);
                lastLocation = null;
                ConfigPaper.get().setLocationEnabled(false);
            } else {
                // Continuous updates every 10 seconds from the best provider, with no distance
                // filter.
                startListening();

                // check the last known location of every provider
                List<String> providers =  locationManager.getAllProviders();
                for (String p : providers) {
                    Location loc = locationManager.getLastKnownLocation(p);
                    // cache latest result last-known-location
                    setUpdatedLocation(loc);
                }

                // still nothing: ask every provider for a single update
                if (lastLocation == null) {
                    for (String enabledProvider: locationManager.getAllProviders()){
                        // One-shot listeners that remove themselves after the first fix; stop()
                        // does not remove them, so they can still arrive after autoStop.
                        locationManager.requestLocationUpdates(enabledProvider, 20000, 1, new CustomLocationListener(true));
                    }
                }

                if (autoStop) {
                    // Ends only the continuous updates started above.
                    stop();
                }
            }
        }
    }

    @Override
    public void stop() {
        stopListening();
    }

    private void startListening() {
        String bestProvider = getBestProvider();
        if (bestProvider != null) {
            // Rechecked because requestLocationUpdates needs the permission at call time.
            if (Permission.isGranted(Permission.FINE_LOCATION, context)) {
                locationManager.requestLocationUpdates(
                    bestProvider,
                    LOCATION_INTERVAL,
                    0,
                    locationListener);
            }
        }
    }

    private void stopListening() {
        locationManager.removeUpdates(locationListener);
    }

    /**
     * Returns the best enabled provider for our criteria, or null if that
     * is only the passive provider.
     */
    private String getBestProvider() {
        // Only enabled providers are considered.
        String provider = locationManager.getBestProvider(criteria, true);
        // Chuck the passive provider ... it's useless to us
        if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
            provider = null;
        }

        return provider;
    }

    private class CustomLocationListener implements LocationListener {
        /**
         * True for one-shot requests: the listener unregisters after its first fix.
         */
        boolean useOnceOnly;

        CustomLocationListener(boolean useOnceOnly) {
            this.useOnceOnly = useOnceOnly;
        }

        @Override
        public void onLocationChanged(Location location) {
            setUpdatedLocation(location);
            if (useOnceOnly) {
                locationManager.removeUpdates(this);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

}
