/*
 * Holds the list of flight status search results, which Jackson binds to the JSON key
 * FlightStatusSearchResults.
 */
package com.landarix.core.model.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class FlightStatus {
    /**
     * Starts as an empty list, so a new instance returns an empty list rather than null until the
     * setter replaces it.
     */
    @JsonProperty(Members.FlightStatusSearchResults)
    List<SearchResult> flightStatusSearchResults = new ArrayList<>();

    public List<SearchResult> getFlightStatusSearchResults() {
        return flightStatusSearchResults;
    }

    public void setFlightStatusSearchResults(List<SearchResult> flightStatusSearchResults) {
        this.flightStatusSearchResults = flightStatusSearchResults;
    }

    private interface Members {
        String FlightStatusSearchResults = "FlightStatusSearchResults";
    }
}
