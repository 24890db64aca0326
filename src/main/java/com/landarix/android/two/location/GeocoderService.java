/*
 * Turns coordinates into a street address off the main thread and caches the newest result for
 * five minutes. fetchAddress queues a lookup on a single background HandlerThread, so lookups run
 * one at a time in request order. A successful result is posted back to the main looper, where
 * lastAddress and its timestamp are set together. getLastAddress reads that cache and clears it
 * once it is older than ADDRESS_TTL.
 */
package com.landarix.android.two.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import java.util.List;

public class GeocoderService {
    private static final String LOG_TAG = "GeocoderService";
    private static final boolean LOG_DEBUG = false;
    /**
     * Five minutes in milliseconds: 1000 x 60 x 5 = 300000.
     */
    private static final long ADDRESS_TTL = 1000L * 60 * 5;

    private static GeocoderService instance;

    private final HandlerThread hThread;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Handler workerHandler;
    private final Context context;
    private Address lastAddress = null;
    /**
     * -1 marks that no lookup has succeeded yet; getLastAddress still returns null then, because
     * lastAddress is also null.
     */
    private long lastAddressTimestamp = -1L;

    private GeocoderService(Context context) {
        // Holding the application context keeps the long-lived singleton from referencing an
        // activity.
        this.context = context.getApplicationContext();

        hThread = new HandlerThread(LOG_TAG, Process.THREAD_PRIORITY_BACKGROUND);
        this.hThread.start();
        this.workerHandler = new Handler(this.hThread.getLooper());
    }

    public synchronized static GeocoderService getInstance(Context context) {
        if (instance == null) {
            instance = new GeocoderService(context);
        }
        return instance;
    }

    public void fetchAddress(double lat, double lon) {
        workerHandler.post(new FetchRunnable(lat, lon));
    }

    public Address getLastAddress() {
        // Uses elapsedRealtime, which does not jump when the wall clock is changed; an address
        // stored at 1000000 ms is dropped once the clock passes 1300000.
        if ((SystemClock.elapsedRealtime() - lastAddressTimestamp) > ADDRESS_TTL) {
            lastAddress = null;
        }
        return lastAddress;
    }

    private class FetchRunnable implements Runnable {
        private final double lat;
        private final double lon;

        public FetchRunnable(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        @Override
        public void run() {
            if (Geocoder.isPresent()) {
                try {
                    Geocoder geocoder = new Geocoder(context);
                    // Requests at most one result; an empty list leaves the cached address
                    // unchanged.
                    final List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
                    if (addresses.size() > 0) {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                lastAddress = addresses.get(0);
                                lastAddressTimestamp = SystemClock.elapsedRealtime();
                            }
                        });
                    }
                } catch (Exception ex) {
                    // Lookup failed; the previous address is kept
                }
            }
        }
    }

}
