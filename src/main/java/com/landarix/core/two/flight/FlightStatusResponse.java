/*
 * Response model, implementing ConvoResponseModel, that carries SearchResult entries under the
 * JSON key "FlightStatusSearchResults". The list starts as an empty ArrayList, but the setter and
 * FlightStatusResponse$$Parcelable.read can both set it to null.
 */
package com.landarix.core.two.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
@SanityCheck
public class FlightStatusResponse implements ConvoResponseModel {

    @JsonProperty("FlightStatusSearchResults")
    List<SearchResult> flightStatusSearchResults = new ArrayList<>();

    public List<SearchResult> getFlightStatusSearchResults() {
        return flightStatusSearchResults;
    }

    public void setFlightStatusSearchResults(List<SearchResult> flightStatusSearchResults) {
        this.flightStatusSearchResults = flightStatusSearchResults;
    }
}
