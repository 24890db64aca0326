/*
 * Provides the device location through the Play services fused location API, falling back to the
 * platform LocationManager's passive provider when the client is not connected. start either
 * fetches at once on a connected client or connects and defers the fetch to onConnected; with
 * autoStop the client is disconnected right after that fetch. Failed connections are retried on
 * the main looper every three seconds, up to five times. Each fix at new coordinates becomes
 * lastLocation, starts an address lookup through GeocoderService, is logged as lat and lon
 * metadata and is passed to every listener.
 */
package com.landarix.android.two.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.landarix.android.appcommon.app.ConfigPaper;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.app.Permission;

/**
 * Handler that requests a location update and provides a location
 * via an Observer model.
 */
public class GoogleLocationService extends LocationServiceAbs
    implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String LOG_TAG = "GoogleLocationService";

    // How long to wait between retry attempts to find location service
    private static final long RETRY_INTERVAL = 3000;
    /**
     * The count is reset only in onConnected, so after five failed retries no more reconnects
     * happen until start calls connect again.
     */
    private static final int RETRY_MAX = 5;

    private final Context context;
    private final GoogleApiClient locationServicesApiClient;

    // Our best known location
    private Location lastLocation;

    private int retryCount;

    private Handler handler;

    // should we retrieve our location once connected to Google Location services
    private boolean getLocationOnConnected;
    // flag to indicate the location service should shutdown after getting location
    private boolean autoStop;
    private boolean logDebug = false;


    GoogleLocationService(Context context) {
        super();

        // Main-looper handler used only to delay reconnect attempts.
        this.handler = new Handler(Looper.getMainLooper());

        this.context = context.getApplicationContext();
        this.retryCount = 0;
        // This object is both connection and failure callback, so this client drives onConnected
        // and onConnectionFailed.
        this.locationServicesApiClient = new GoogleApiClient.Builder(this.context, this, this)
            .addApi(LocationServices.API)
            .build();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connResult) {
        Log.w(LOG_TAG, "Error connecting to google play services for location");

        // The count is checked when the delayed retry runs, not when it is scheduled, so a sixth
        // failure still posts a runnable, which then does nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (retryCount < RETRY_MAX) {
                    retryCount++;
                    locationServicesApiClient.connect();
                }
            }
        }, RETRY_INTERVAL);
    }

    @Override
    public void onConnected(Bundle args) {
        if (logDebug) {
            Log.d(LOG_TAG, "OnConnected");
        }

        this.retryCount = 0;

        // The flag is set by start and not cleared here, so once start has had to connect, every
        // later onConnected, including after a retry, fetches again.
        if (getLocationOnConnected) {
            getLocation();
        }

        // Disconnecting only after the fetch above matters because getLocation reads from the
        // connected client.
        if (autoStop) {
            stop();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Ignore it
    }

    @Override
    public Location getLocation() {
        if (logDebug) {
            Log.d(LOG_TAG, "getLocation()");
        }

        Location loc = null;

        // Without fine-location permission no lookup is tried and the previously stored location,
        // possibly null, is returned.
        if (Permission.isGranted(Permission.FINE_LOCATION, context)) {

            if (locationServicesApiClient.isConnected()) {
                // We have access to the service, so grab the last known location
                loc = LocationServices.FusedLocationApi.getLastLocation(locationServicesApiClient);
            } else {
                // Try out the vanilla Android way
                LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    loc = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                }
            }
        }

        // A null result leaves lastLocation as it was, so callers may still receive an older fix.
        if (loc != null) {
            setUpdatedLocation(loc);
        }

        return lastLocation;
    }

    @Override
    public void setUpdatedLocation(Location l) {
        // Null input is ignored; coordinates are compared exactly, so a fix at the same latitude
        // and longitude, even with a newer time, notifies no one.
        if (l != null) {

            // Only a location at different coordinates replaces the current one
            if (lastLocation == null
                    || lastLocation.getLatitude() != l.getLatitude()
                    || lastLocation.getLongitude() != l.getLongitude()
                    ) {
                lastLocation = l;
                // The address lookup is asynchronous; its result shows up later through
                // GeocoderService.getLastAddress.
                GeocoderService.getInstance(context).fetchAddress(
                        lastLocation.getLatitude(),
                        lastLocation.getLongitude());

                HoundLoggerManager.getInstance().addMetaParam("lat", lastLocation.getLatitude());
                HoundLoggerManager.getInstance().addMetaParam("lon", lastLocation.getLongitude());

                callListeners(lastLocation);
            }
        }
    }

    @Override
    public void start(boolean autoStop) {
        if (logDebug) {
            Log.d(LOG_TAG, "start() with autoStop: " + autoStop);
        }
        // Stored before the enabled check so onConnected can honor it after an asynchronous
        // connect.
        this.autoStop = autoStop;

        // Verify that location services are enabled before starting
        if (ConfigPaper.get().isLocationEnabled()) {
            // If location is disabled in ConfigPaper, nothing below runs and no fetch or connect
            // happens.
            if (locationServicesApiClient.isConnected()) {
                getLocation();
                if (this.autoStop) {
                    stop();
                }
            } else {
                this.getLocationOnConnected = true;
                locationServicesApiClient.connect();
            }
        }
    }

    @Override
    public void stop() {
        if (logDebug) {
            Log.d(LOG_TAG, "stop()");
        }
        // Also disconnects a client that is still connecting, not only one that is connected.
        if (locationServicesApiClient.isConnected() || locationServicesApiClient.isConnecting()) {
            locationServicesApiClient.disconnect();
        }
    }
}
