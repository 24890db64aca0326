/*
 * Holds one flight search response, a list of flight statuses and an optional index, each bound by
 * Jackson to a JSON key and read or replaced through plain accessors.
 */
package com.landarix.core.two.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck public class SearchResult {
    @JsonProperty("FlightStatuses") List<SingleFlightStatus> flightStatuses;
    /**
     * Integer rather than int, so a missing value stays null, which the parcel wrapper writes as
     * -1.
     */
    @JsonProperty("MostRelevantFlightIndex") Integer mostRelevantFlightIndex;

    public List<SingleFlightStatus> getFlightStatuses() {
        return flightStatuses;
    }

    public Integer getMostRelevantFlightIndex() {
        return mostRelevantFlightIndex;
    }

    public void setFlightStatuses(List<SingleFlightStatus> flightStatuses) {
        this.flightStatuses = flightStatuses;
    }

    public void setMostRelevantFlightIndex(Integer mostRelevantFlightIndex) {
        this.mostRelevantFlightIndex = mostRelevantFlightIndex;
    }


}
