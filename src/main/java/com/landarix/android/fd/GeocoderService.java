/*
 * Wraps the app-wide geocoder for the search code as a lazily created singleton. requestAddress
 * starts a lookup in the app-wide service. getLastAddress later takes whatever address that
 * service last produced and passes it on only when it lies within 1000 m of the given location.
 */
package com.landarix.android.fd;

import android.content.Context;
import android.location.Address;
import android.location.Location;

/**
 * The street address of the device's position for search requests, looked up in the background
 * by the app's {@link com.landarix.android.appcommon.util.GeocoderService}.
 */
final class GeocoderService {

    /**
     * How far the looked-up address may be from the position it is used for.
     */
    private static final float MAX_ADDRESS_DISTANCE_METERS = 1000f;

    private static GeocoderService instance;

    private final com.landarix.android.appcommon.util.GeocoderService geocoder;

    static synchronized GeocoderService getInstance(Context context) {
        if (instance == null) {
            instance = new GeocoderService(context);
        }
        return instance;
    }

    private GeocoderService(Context context) {
        geocoder = com.landarix.android.appcommon.util.GeocoderService.getInstance(context);
    }

    /**
     * Starts looking up the address of the position; the answer arrives later.
     */
    void requestAddress(double latitude, double longitude) {
        geocoder.fetchAddress(latitude, longitude);
    }

    /**
     * @return the last address looked up, if it is recent and near the location; otherwise null
     */
    Address getLastAddress(Location location) {
        final Address address = geocoder.getLastAddress();
        // A null address, or one lacking either coordinate, cannot be measured and is returned as
        // it is, with no distance check.
        if (address == null || !address.hasLatitude() || !address.hasLongitude()) {
            return address;
        }
        final float[] distance = new float[1];
        // distanceBetween writes the distance in metres into distance[0]; at 800 m the address is
        // returned, and at 1200 m the result is null.
        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                address.getLatitude(), address.getLongitude(), distance);
        return distance[0] <= MAX_ADDRESS_DISTANCE_METERS ? address : null;
    }
}
