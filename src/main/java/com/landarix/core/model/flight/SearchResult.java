/*
 * Holds a list of SingleFlightStatus entries and a nullable Integer index, with plain getters and
 * setters that neither copy nor check their values. The @JsonProperty names map the capitalized
 * JSON keys onto the package-private fields, and SearchResult$$PackageHelper and
 * SearchResult$$Parcelable read and write those fields directly.
 */
package com.landarix.core.model.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class SearchResult {
    @JsonProperty("FlightStatuses")
    List<SingleFlightStatus> flightStatuses;
    @JsonProperty("MostRelevantFlightIndex")
    Integer mostRelevantFlightIndex;

    public SearchResult() {
    }

    public List<SingleFlightStatus> getFlightStatuses() {
        return flightStatuses;
    }

    public void setFlightStatuses(List<SingleFlightStatus> flightStatuses) {
        this.flightStatuses = flightStatuses;
    }

    public Integer getMostRelevantFlightIndex() {
        return mostRelevantFlightIndex;
    }

    public void setMostRelevantFlightIndex(Integer mostRelevantFlightIndex) {
        this.mostRelevantFlightIndex = mostRelevantFlightIndex;
    }

}
