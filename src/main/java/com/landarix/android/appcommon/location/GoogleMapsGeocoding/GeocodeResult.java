/*
 * Holds the top-level Geocoding response: the list of matched addresses and the status string,
 * both filled by Jackson from the JSON.
 */
package com.landarix.android.appcommon.location.GoogleMapsGeocoding;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GeocodeResult {

    @JsonProperty("results")
    private List<GoogleMapsAddress> results;

    @JsonProperty("status")
    private String status;

    public List<GoogleMapsAddress> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

}
