/*
 * GeocodingApi backed by the Google Maps geocoding web service. Both entry points build a query
 * map, and geocode sends it synchronously on the calling thread and turns each returned result
 * into an Address. An HTTP error, an empty body or no results gives an empty list, while a network
 * failure throws IOException from execute().
 */
package com.landarix.android.appcommon.location;

import android.location.Address;

import com.landarix.android.appcommon.location.GoogleMapsGeocoding.GeocodeResult;
import com.landarix.android.appcommon.location.GoogleMapsGeocoding.GoogleMapsAddress;
import com.landarix.android.appcommon.location.GoogleMapsGeocoding.GoogleMapsGeocodingApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Response;

/**
 * Geocoding by the Google Maps geocoding web service.
 */
class GoogleGeocodingApi implements GeocodingApi {

    @Override
    public List<Address> performGeocoding(String location, int maxResults, double[] latLngBounds) throws IOException {
        // A LinkedHashMap keeps the parameters in the order they are inserted.
        Map<String, String> query = new LinkedHashMap<>();
        query.put("address", location);
        if (latLngBounds != null) {
            // The four bounds values become "south,west|north,east". For example, {37.0, -122.5,
            // 37.9, -121.8} gives "37.0,-122.5|37.9,-121.8".
            query.put("bounds", latLngBounds[0] + "," + latLngBounds[1] + "|" + latLngBounds[2] + "," + latLngBounds[3]);
        }
        return geocode(query, maxResults);
    }

    @Override
    public List<Address> performReverseGeocoding(double latitude, double longitude, int maxResults) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("latlng", latitude + "," + longitude);
        return geocode(query, maxResults);
    }

    private List<Address> geocode(Map<String, String> query, int maxResults) throws IOException {
        List<Address> addresses = new ArrayList<>();
        Response<GeocodeResult> response = GoogleMapsGeocodingApi.get().geocode("json", query).execute();
        GeocodeResult result = response.body();
        if (!response.isSuccessful() || result == null || result.getResults() == null) {
            return addresses;
        }
        for (GoogleMapsAddress googleAddress : result.getResults()) {
            // The check runs before each add, so maxResults 0 gives an empty list and 2 keeps the
            // first two results.
            if (addresses.size() >= maxResults) {
                break;
            }
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, googleAddress.getFormattedAddress());
            // Coordinates are set only when both are present, and otherwise the Address has no
            // latitude or longitude set.
            if (googleAddress.getLat() != null && googleAddress.getLng() != null) {
                address.setLatitude(googleAddress.getLat());
                address.setLongitude(googleAddress.getLng());
            }
            addresses.add(address);
        }
        return addresses;
    }
}
