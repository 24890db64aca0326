/*
 * Shared contract for the device geocoder and the web geocoder, so callers can use either one.
 * Both methods declare Exception, so callers must be ready for any checked failure, though the
 * shown implementations narrow it to IOException.
 */
package com.landarix.android.appcommon.location;

import android.location.Address;

import java.util.List;

/**
 * A geocoding service: addresses for a place name, and for a position.
 */
interface GeocodingApi {

    /**
     * @param latLngBounds null, or the box to prefer results in: south latitude, west longitude,
     *                     north latitude, east longitude.
     */
    List<Address> performGeocoding(String location, int maxResults, double[] latLngBounds) throws Exception;

    /**
     * maxResults caps the size of the returned list.
     */
    List<Address> performReverseGeocoding(double latitude, double longitude, int maxResults) throws Exception;
}
