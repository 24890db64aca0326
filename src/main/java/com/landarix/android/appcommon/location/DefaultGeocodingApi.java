/*
 * GeocodingApi backed by the platform Geocoder, with a new Geocoder built on each call. When the
 * device reports no geocoder, or the geocoder returns null, the result is an empty list and never
 * null. IOException from the platform call passes through to the caller.
 */
package com.landarix.android.appcommon.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Geocoding by the device's own geocoder (none on devices without one).
 */
class DefaultGeocodingApi implements GeocodingApi {

    private final Context context;

    DefaultGeocodingApi(Context context) {
        this.context = context;
    }

    @Override
    public List<Address> performGeocoding(String location, int maxResults, double[] latLngBounds) throws IOException {
        // Geocoder.isPresent is false when the platform has no geocoding backend, so the empty
        // list means "unavailable" and not an error.
        if (!Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        Geocoder geocoder = new Geocoder(context);
        // With bounds, the four values are passed in the order south, west, north and east. The
        // array therefore needs at least four entries, or indexing throws.
        List<Address> results = latLngBounds == null
                ? geocoder.getFromLocationName(location, maxResults)
                : geocoder.getFromLocationName(location, maxResults,
                latLngBounds[0], latLngBounds[1], latLngBounds[2], latLngBounds[3]);
        return results != null ? results : Collections.<Address>emptyList();
    }

    @Override
    public List<Address> performReverseGeocoding(double latitude, double longitude, int maxResults) throws IOException {
        if (!Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        List<Address> results = new Geocoder(context).getFromLocation(latitude, longitude, maxResults);
        return results != null ? results : Collections.<Address>emptyList();
    }
}
