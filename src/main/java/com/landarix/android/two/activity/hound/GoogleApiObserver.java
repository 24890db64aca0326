/*
 * Ties high-accuracy fused location updates to a lifecycle owner this observer is added to:
 * resuming starts updates if tracking was enabled at construction, and pausing removes them. Each
 * fix reaches onLocationChanged through the listener wrapper, is logged when debugging, and is
 * handed to the shared location service. The nested Builder collects the tracking flag and falls
 * back to the application context when given none, so the fused client is always created from some
 * context.
 */
package com.landarix.android.two.activity.hound;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.appcommon.location.WeakLocationListener;
import com.miderio.dogpark.vet.devtools.log.DevLog;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class GoogleApiObserver implements DefaultLifecycleObserver {

    private static final String LOG_TAG = GoogleApiObserver.class.getSimpleName();
    /**
     * Asks for updates about every 10,000 ms, while the line below accepts them as often as every
     * 1,000 ms when fixes are available sooner.
     */
    private static final long LOCATION_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);
    private static final long FAST_LOCATION_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);

    private final DevLog devLogCat = new DevLog(LOG_TAG);
    private final WeakLocationListener weakLocationListener;
    private FusedLocationProviderClient fusedLocationClient;
    private final LocationRequest locationRequest;

    private final boolean trackLocation;

    /**
     * The client, request and listener are created once here, so later start and stop calls reuse
     * the same listener, which removeLocationUpdates needs in order to cancel the earlier request.
     */
    GoogleApiObserver(final Context context, boolean locationSensor) {
        this.trackLocation = locationSensor;
        weakLocationListener = new WeakLocationListener(this::onLocationChanged);
        locationRequest = LocationRequest
                .create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(LOCATION_INTERVAL_MS)
                .setFastestInterval(FAST_LOCATION_INTERVAL_MS);
        initFusedLocationClient(context);
    }

    private void initFusedLocationClient(final Context context) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        devLogCat.logD("FusedLocationProviderClient initialized");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Tracking is fixed at construction; with it off, resuming requests nothing.
        if (trackLocation)
            startLocationUpdates();
    }

    public void startLocationUpdates() {
        try {
            fusedLocationClient.requestLocationUpdates(locationRequest, weakLocationListener, null);
            devLogCat.logD("Location updates requested");
        } catch (SecurityException e) {
            Log.e(LOG_TAG, "Error requesting location updates", e);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Runs whether tracking is on or off, so a pause removes any request made by
        // startLocationUpdates.
        stopLocationUpdates();
    }

    public void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(weakLocationListener);
        devLogCat.logD("Location updates stopped");
    }

    public void onLocationChanged(@Nullable final Location location) {
        // Null fixes are dropped, so the location service is never given null.
        if (location == null) return;
        if (devLogCat.isDebugging()) {
            // Locale.US keeps the decimal separator a dot, for example 37.422000; the formatting
            // is skipped unless debug logging is on.
            final String latLongFormat = String.format(Locale.US, "Location updated. Lat: %1$f, Lon: %2$f", location.getLatitude(), location.getLongitude());
            devLogCat.logD(latLongFormat);
        }
        LocationServiceSingleton.getLocationService().setUpdatedLocation(location);
    }


    // --------------------------------------------------------------------------------------------
    // B U I L D E R

    /**
     * Usage: new GoogleApiObserver.Builder().build(context);
     */
    static class Builder {

        private boolean trackLocation;

        Builder setTrackLocation(boolean trackLocation) {
            this.trackLocation = trackLocation;
            return this;
        }

        // ................................................
        // build

        @MainThread
        GoogleApiObserver build(@Nullable Context context) {
            // Without a context, the app-wide context from the application graph is used instead.
            if (context == null) {
                Log.w(LOG_TAG, "Expected activity context is NULL. Fallback to app context");
                context = HoundApplication.getGraph().getContext();
            }
            return new GoogleApiObserver(context, trackLocation);
        }


    }
}
