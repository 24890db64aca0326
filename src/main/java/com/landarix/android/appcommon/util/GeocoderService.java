/*
 * Process-wide reverse geocoder that turns a latitude and longitude into the nearest Address off
 * the main thread. fetchAddress queues a lookup on a background HandlerThread, so lookups run one
 * at a time in call order. A found address is handed to the main thread, which stores it with its
 * elapsed-realtime stamp. getLastAddress returns that address until it is five minutes old and
 * null after that; it reads fields written on the main thread, so call it there too.
 */
package com.landarix.android.appcommon.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class GeocoderService {
    private static final String LOG_TAG = "GeocoderService";
    private static final boolean LOG_DEBUG = false;

    /**
     * 5 * 60,000 = 300,000 ms.
     */
    private static final long ADDRESS_TTL = DateUtils.MINUTE_IN_MILLIS * 5;

    private final HandlerThread hThread;
    private final Handler uiHandler;
    private final Handler workerHandler;
    private Address lastAddress;
    private long lastAddressTimestamp;
    private final Context context;

    private static GeocoderService instance;

    /**
     * Synchronized so that concurrent first calls create only one instance and one worker thread.
     */
    public static synchronized GeocoderService getInstance(@NonNull final Context context) {
        if (null == instance) {
            instance = new GeocoderService(context);
        }
        return instance;
    }

    private GeocoderService(@NonNull final Context context) {
        this.uiHandler = new Handler(Looper.getMainLooper());
        // Keeps the application context so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.lastAddressTimestamp = -1;
        this.lastAddress = null;
        this.hThread = new HandlerThread(LOG_TAG, Process.THREAD_PRIORITY_BACKGROUND);
        this.hThread.start();
        this.workerHandler = new Handler(hThread.getLooper());
    }

    public void fetchAddress(final double lat, final double lon) {
        workerHandler.post(new FetchRunnable(lat, lon));
    }

    @Nullable
    public Address getLastAddress() {
        long elapsedTime = SystemClock.elapsedRealtime();
        // Example: an address stored at elapsed 1,000,000 ms and read at 1,300,001 gives 300,001 >
        // 300,000, so it is dropped and null is returned.
        if (elapsedTime - lastAddressTimestamp > ADDRESS_TTL) {
            lastAddress = null;
        }
        return lastAddress;
    }

    private class FetchRunnable implements Runnable {
        private final double lat;
        private final double lon;

        public FetchRunnable(final double lat, final double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void run() {
            if (!Geocoder.isPresent()) {
                return;
            }

            try {
                final Geocoder geocoder = new Geocoder(context);
                // At most one result is requested; an empty list leaves the previous address in
                // place until its TTL runs out.
                final List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
                final int size = addresses.size();
                if (size > 0) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            lastAddress = addresses.get(0);
                            lastAddressTimestamp = SystemClock.elapsedRealtime();
                        }
                    });
                }
            } catch (Exception ex) {
                // Not fatal; the next position update tries again
            }
        }
    }

}
